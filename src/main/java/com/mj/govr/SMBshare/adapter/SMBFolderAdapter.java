package com.mj.govr.SMBshare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.SMBshare.bean.SMBFolderBean;

import java.util.List;

public class SMBFolderAdapter extends BaseAdapter {

    private Context mContext;

    private List<SMBFolderBean> folders;

    static {
        fixHelper.fixfunc(new int[]{9580, 9581, 9582, 9583, 9584, 9585, 9586, 9587});
    }

    public SMBFolderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return folders != null ? folders.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.g_smb_folder_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SMBFolderBean folder = folders.get(position);
        holder.icon.setImageResource(folder.type == 0 ? R.drawable.smb_folder : folder.type == 1 ? R.drawable.smb_video : R.drawable.smb_file);
        holder.nameText.setText(folder.filename);
        holder.modifiedText.setText(folder.modified);
        return convertView;
    }

    public void setData(List<SMBFolderBean> objs) {
        this.folders = objs;
        this.notifyDataSetChanged();
    }

    @Override
    public SMBFolderBean getItem(int pos) {
        return folders.get(pos);
    }

    public List<SMBFolderBean> getData() {
        return folders;
    }

    public class ViewHolder {

        private ImageView icon;
        private TextView nameText;
        private TextView modifiedText;

        static {
            fixHelper.fixfunc(new int[]{9357, 1});
        }

        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.ic_folder);
            nameText = (TextView) view.findViewById(R.id.text_folder_name);
            modifiedText = (TextView) view.findViewById(R.id.text_modified_time);
        }
    }

}
