package com.mj.govr.SMBshare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.smb.smblib.bean.DeviceBean;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private Context mContext;

    private List<DeviceBean> devices;

    static {
        fixHelper.fixfunc(new int[]{2954, 2955, 2956, 2957, 2958, 2959, 2960, 2961});
    }

    public DeviceListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return devices != null ? devices.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.g_smb_device_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DeviceBean device = devices.get(position);
        holder.nameText.setText(device.name);
        holder.ipText.setText(device.ip);
        return view;
    }

    public void setData(List<DeviceBean> objs) {
        this.devices = objs;
        this.notifyDataSetChanged();
    }

    @Override
    public DeviceBean getItem(int pos) {
        return devices.get(pos);
    }

    public List<DeviceBean> getData() {
        return devices;
    }

    public class ViewHolder {

        private TextView nameText;
        private TextView ipText;

        static {
            fixHelper.fixfunc(new int[]{2645, 1});
        }

        public ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.text_device_name);
            ipText = (TextView) view.findViewById(R.id.text_device_ip);
        }
    }

}
