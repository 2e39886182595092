/*
 * Language picker that lists the names in LanguageUtil.NAMES and shows a check icon on the
 * selected entry. initData loads the saved language id as the selected index and remembers its
 * name. The list and confirm listener classes reach the index, the adapter and applyLanguage
 * through the static bridges. applyLanguage saves the choice and, only when it differs from the
 * language at opening, restarts the main screen before closing.
 */
package com.mj.govr.setting.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.MainActivity;
import android.content.Intent;
import android.view.LayoutInflater;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.publicc.utils.LanguageUtil;

public class LauguageActivity extends BasePlayerActivity {
    private TextView titleText;
    private ListView languageList;
    private ImageView selectedCheck;

    private LanguageAdapter languageAdapter;
    private LanguageUtil languageUtil;
    private String currentLanguage;
    private int[] languageNames;
    private int selectedIndex;

    static {
        fixHelper.fixfunc(new int[]{7537, 7538, 7539, 7540, 7541, 7542});
    }

    /**
     * Stores the index and returns it, the way an assignment expression yields its value.
     */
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
        return activity.languageNames;
    }

    public LauguageActivity() {

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_language);
    }

    @Override
    public void initView() {
        titleText = (TextView) findViewById(R.id.language_title);
        languageList = (ListView) findViewById(R.id.language_list);
        selectedCheck = (ImageView) findViewById(R.id.language_confirm);
    }

    @Override
    public void initData() {
        titleText.setText(R.string.setting_language);
        languageUtil = new LanguageUtil(this);
        languageNames = LanguageUtil.NAMES;
        // The saved id doubles as a list position, and getView compares each position against it
        // to place the check icon.
        selectedIndex = languageUtil.getLanguageId();
        // Captured once, so applyLanguage compares against the language that was in effect when
        // the screen opened.
        currentLanguage = languageUtil.getLanguageName(selectedIndex);
        languageAdapter = new LanguageAdapter(this);
        languageList.setAdapter(languageAdapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.language_back).setOnClickListener(new LauguageActivityClosure(this));
        languageList.setOnItemClickListener(new LauguageActivityClosure2(this));
        selectedCheck.setOnClickListener(new LauguageActivityClosure3(this));
    }

    /**
     * 更改软件显示语言
     */
    private void applyLanguage() {
        // Names are compared, not indexes, and the choice is saved even when it has not changed.
        boolean changed = !languageUtil.getLanguageName(selectedIndex).equals(currentLanguage);
        languageUtil.setLanguage(selectedIndex);
        if (changed) {
            Intent home = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes any activities above an existing main screen, so the stack returns
            // to it; with no change the picker simply finishes.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
        finish();
    }

    private class ViewHolder {
        ImageView icon;
        TextView nameText;

        static {
            fixHelper.fixfunc(new int[]{5524, 1});
        }

        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.language_icon);
            nameText = (TextView) view.findViewById(R.id.language_name);
            // Storing the holder as the view's tag is what lets getView fetch it again from
            // recycled rows.
            view.setTag(this);
        }
    }

    class LanguageAdapter extends BaseAdapter {
        public Context context;

        static {
            fixHelper.fixfunc(new int[]{5555, 5556, 5557, 5558, 5559});
        }

        public LanguageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count follows the length of the NAMES array, each entry of which is a string
            // resource id.
            return languageNames.length;
        }

        @Override
        public Object getItem(int position) {
            return context.getString(languageNames[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A holder is made only for freshly inflated rows, because recycled rows already
                // carry one in their tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
                new ViewHolder(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.nameText.setText(languageNames[position]);
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether a
            // row is checked or not.
            holder.icon.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
