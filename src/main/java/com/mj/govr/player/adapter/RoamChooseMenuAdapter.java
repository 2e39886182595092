/*
 * Adapter listing RoamMenuBean scene entries, one title per row, with the entry whose isChoose is
 * set drawn activated. Rows are inflated from item_roam_menu and reused through a ViewHolder kept
 * in the view's tag. setData swaps the list and refreshes the attached view; getCount reports zero
 * until data is set.
 */
package com.mj.govr.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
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
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; passing parent with attachToRoot false
        // applies its layout params without adding the row to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roam_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RoamMenuBean bean = data.get(position);
        holder.titleView.setText(bean.title);
        // 当前场景高亮
        holder.titleView.setActivated(bean.isChoose);
        return convertView;
    }

    public void setData(List<RoamMenuBean> data) {
        // Keeps the caller's list reference, so later edits to that list show up after the next
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }
    public List<RoamMenuBean> getData() {
        return data;
    }

    public class ViewHolder {
        private TextView titleView;
        RoamChooseMenuAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{9315, 1});
        }

        public ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.roam_menu_title);
        }
    }
}
