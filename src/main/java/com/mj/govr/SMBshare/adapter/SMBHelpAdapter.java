package com.mj.govr.SMBshare.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

import java.util.List;

public class SMBHelpAdapter extends PagerAdapter {

    List<View> pageViews;

    static {
        fixHelper.fixfunc(new int[]{9725, 9726, 9727, 9728, 9729, 9730});
    }

    public SMBHelpAdapter() {
        super();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setData(List<View> list){
        this.pageViews= list;
        this.notifyDataSetChanged();
    }

}
