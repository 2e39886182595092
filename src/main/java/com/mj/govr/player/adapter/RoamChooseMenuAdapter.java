package com.mj.govr.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.bean.RoamMenuBean;

import java.util.List;

/**
 * 漫游模式下，场景选择菜单的适配器
 *
 */
public class RoamChooseMenuAdapter extends BaseAdapter {

    private Context context;
    private List<RoamMenuBean> data;

    static {
        fixHelper.fixfunc(new int[]{534, 535, 536, 537, 538, 539, 540});
    }

    public RoamChooseMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native void setData(List<RoamMenuBean> data);
    public native List<RoamMenuBean> getData();

    public class ViewHolder {
        private TextView titleView;
        RoamChooseMenuAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{9315, 1});
        }

        public ViewHolder(View view) {
        }
    }
}
