/*
 * Settings screen with four tappable rows (language, score, share, Twitter), each with an arrow
 * image, plus back, about and two social icon views. initLayout sets the content view, initView
 * looks up the views and stores them in fields, initListener attaches click handlers and row touch
 * handlers, and initData shows the current language name. The separate listener classes reach this
 * activity's private methods through the static access$ forwarders. The four arrows share one
 * brightness state: updateArrow sets it and onResume resets it.
 */
package com.mj.govr.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.R;
import com.mj.govr.publicc.utils.LanguageUtil;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.TwitterUtil;
import com.mj.govr.setting.view.LanguageDialog;
import com.mj.govr.setting.view.ScoreDialog;
import com.mj.govr.setting.view.TwitterDialog;

public class SettingActivity extends BasePlayerActivity {
    /**
     * initView fills these and the arrow and icon fields, and initListener dereferences them, so
     * initListener must run after initView or it fails with null fields.
     */
    private RelativeLayout      languageLayout;
    private RelativeLayout      scoreLayout;
    private RelativeLayout      shareLayout;
    private RelativeLayout      twitterLayout;
    private ImageView           languageArrow;
    private ImageView           scoreArrow;
    private ImageView           shareArrow;
    private ImageView           twitterArrow;
    private ImageView           fbIcon;
    private ImageView           twitterIcon;

    static {
        fixHelper.fixfunc(new int[]{7585, 7586, 7587, 7588, 7589, 7590, 7591, 7592, 7593, 7594, 7595, 7596, 7597, 7598,
                7599});
    }

    /**
     * These static forwarders let listener classes in this package call the private methods below.
     * Each one only passes its arguments through.
     */
    static void access$2700(SettingActivity activity) {
        activity.showScoreDialog();
    }

    static void access$2800(SettingActivity activity, int index) {
        activity.updateArrow(index);
    }

    static void access$2900(SettingActivity activity, String url) {
        activity.openWebPage(url);
    }

    static void access$3000(SettingActivity activity) {
        activity.showLanguageDialog();
    }

    static void access$3100(SettingActivity activity, int index) {
        activity.setLanguage(index);
    }

    static void access$3200(SettingActivity activity) {
        activity.showShareDialog();
    }

    static void access$3300(SettingActivity activity) {
        activity.showTwitterDialog();
    }

    @Override
    public void initData() {
        // Looks up the stored language id and writes its display name into the language row, which
        // setLanguage later compares against.
        LanguageUtil languageUtil = new LanguageUtil(this);
        ((TextView) findViewById(R.id.setting_language_text)).setText(languageUtil.getLanguageName(languageUtil.getLanguageId()));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Index -1 matches no row, so every arrow is dimmed each time the screen returns to the
        // front.
        updateArrow(-1);
    }

    @Override
    public void initListener() {
        findViewById(R.id.setting_back).setOnClickListener(new SettingActivityClosure(this));
        languageLayout.setOnClickListener(new SettingActivityClosure2(this));
        scoreLayout.setOnClickListener(new SettingActivityClosure3(this));
        shareLayout.setOnClickListener(new SettingActivityClosure4(this));
        twitterLayout.setOnClickListener(new SettingActivityClosure5(this));
        fbIcon.setOnClickListener(new SettingActivityClosure6(this));
        twitterIcon.setOnClickListener(new SettingActivityClosure7(this));
        findViewById(R.id.setting_about_layout).setOnClickListener(new SettingActivityClosure8(this));
        // Only the four rows get a touch listener; the back, about and icon views have click
        // handlers only.
        setupRow(languageLayout);
        setupRow(scoreLayout);
        setupRow(shareLayout);
        setupRow(twitterLayout);
    }

    @Override
    public void initView() {
        languageLayout = (RelativeLayout) findViewById(R.id.setting_language_layout);
        scoreLayout = (RelativeLayout) findViewById(R.id.setting_score_layout);
        shareLayout = (RelativeLayout) findViewById(R.id.setting_share_layout);
        twitterLayout = (RelativeLayout) findViewById(R.id.setting_twitter_layout);
        languageArrow = (ImageView) findViewById(R.id.setting_language_arrow);
        scoreArrow = (ImageView) findViewById(R.id.setting_score_arrow);
        shareArrow = (ImageView) findViewById(R.id.setting_share_arrow);
        twitterArrow = (ImageView) findViewById(R.id.setting_twitter_arrow);
        fbIcon = (ImageView) findViewById(R.id.setting_fb_icon);
        twitterIcon = (ImageView) findViewById(R.id.setting_twitter_icon);
    }

    private void setupRow(RelativeLayout row) {
        row.setOnTouchListener(new SettingActivityClosure9(this));
    }

    /** Index of a row for updateArrow, -1 when it is none of the four. */
    int rowIndex(android.view.View row) {
        // Compares object identity against the layout fields. For example, shareLayout gives 2,
        // and any other view, such as the about row, gives -1.
        return row == languageLayout ? 0 : row == scoreLayout ? 1 : row == shareLayout ? 2 : row == twitterLayout ? 3 : -1;
    }

    private void updateArrow(int index) {
        // The array order must match rowIndex: language 0, score 1, share 2, twitter 3. For
        // example, index 2 sets shareArrow to alpha 1 and the other three to 0.5, while -1 dims
        // all four.
        ImageView[] arrows = {languageArrow, scoreArrow, shareArrow, twitterArrow};
        for (int i = 0; i < arrows.length; i++) {
            arrows[i].setAlpha(i == index ? 1f : 0.5f);
        }
    }

    private void showLanguageDialog() {
        LanguageDialog dialog = new LanguageDialog.Builder(this).create();
        // When the dialog closes, the stored language id is read back. -1 is returned when nothing
        // is stored, and setLanguage ignores it.
        dialog.setOnDismissListener(d -> setLanguage(PreferenceUtil.getInt(PreferenceUtil.KEY_LANGUAGE_ID, -1)));
        dialog.show();
    }

    /** After the dialog: a language was chosen, so the screen is built again in it. */
    private void setLanguage(int index) {
        // The screen is rebuilt only when the stored language's name differs from the label
        // initData set. Closing the dialog without changing the language therefore does not
        // recreate the activity.
        if (index >= 0 && !getString(LanguageUtil.NAMES[index]).equals(((TextView) findViewById(R.id.setting_language_text)).getText().toString())) {
            recreate();
        }
    }

    private void showShareDialog() {
        startActivity(new Intent(this, ShareActivity.class));
    }

    private void showScoreDialog() {
        new ScoreDialog(this).show();
    }

    private void openWebPage(String url) {
        openUrl(url);
    }

    private void showTwitterDialog() {
        String token = PreferenceUtil.instance(this).getTwitterAccessToken();
        // If the stored access token is null or empty, a token request starts instead of the
        // compose dialog.
        if (token == null || token.length() == 0) {
            TwitterUtil.getInstance(this).requestToken();
        } else {
            new TwitterDialog.Builder(this).create().show();
        }
    }

    private void openUrl(String url) {
        // Hands the parsed URL to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
