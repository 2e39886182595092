package com.mj.govr.setting.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.publicc.utils.LanguageUtil;

public class LauguageActivity extends BasePlayerActivity {
    private TextView titleText;
    private ListView languageList;
    private ImageView selectedCheck;

    private LanguageAdapter languageAdapter;
    private LanguageUtil languageUtil;
    private String currentLanguage;
    private int[] languageCodes;
    private int selectedIndex;

    static {
        fixHelper.fixfunc(new int[]{7537, 7538, 7539, 7540, 7541, 7542});
    }

    static int access$2700(LauguageActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    static LanguageAdapter access$2800(LauguageActivity activity) {
        return activity.languageAdapter;
    }

    static int access$2900(LauguageActivity activity) {
        return activity.selectedIndex;
    }

    static LanguageUtil access$3000(LauguageActivity activity) {
        return activity.languageUtil;
    }

    static void access$3100(LauguageActivity activity) {
        activity.applyLanguage();
    }

    static int[] access$3200(LauguageActivity activity) {
        return activity.languageCodes;
    }

    public LauguageActivity() {

    }

    @Override
    public native void initLayout();

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    /**
     * 更改软件显示语言
     */
    private native void applyLanguage();

    private class ViewHolder {
        ImageView icon;
        TextView nameText;

        static {
            fixHelper.fixfunc(new int[]{5524, 1});
        }

        public ViewHolder(View view) {

        }
    }

    class LanguageAdapter extends BaseAdapter {
        public Context context;

        static {
            fixHelper.fixfunc(new int[]{5555, 5556, 5557, 5558, 5559});
        }

        public LanguageAdapter(Context context) {

        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }
}
