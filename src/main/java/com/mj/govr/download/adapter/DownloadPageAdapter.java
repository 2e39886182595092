package com.mj.govr.download.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.mj.govr.download.fragment.BaseDownloadFragment;

import java.util.ArrayList;

/**
 * 下载管理页面适配器
 */
public class DownloadPageAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseDownloadFragment> fragments; // 每个Fragment对应一个Page

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{8985, 8986, 8987, 8988, 8989, 8990});
    }

    public DownloadPageAdapter(FragmentManager fm, ArrayList<BaseDownloadFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) { // 根据位置得到对应的Fragment
        // FragmentPagerAdapter calls this only when no fragment is registered under the page's
        // tag. After that the registered fragment is reused.
        return fragments.get(position);
    }

    @Override
    public int getCount() {	// 得到Item的个数
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base class only detaches the fragment, which stays in the FragmentManager.
        super.destroyItem(container, position, object);
        if (!fragments.contains(object)) { // a page that setList replaced: its position's tag would bring it back
            ((Fragment) object).getFragmentManager().beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(Object object) { // a fragment no longer in the list leaves its page
        // The default getItemPosition returns POSITION_UNCHANGED. With it, pages replaced by
        // setList would never be dropped.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    public ArrayList<BaseDownloadFragment> getList() {
        return fragments;
    }

    /**
     * notifyDataSetChanged makes the pager call getItemPosition for every page it holds.
     */
    public void setList(ArrayList<BaseDownloadFragment> list) {
        this.fragments = list;
        notifyDataSetChanged();
    }
}
