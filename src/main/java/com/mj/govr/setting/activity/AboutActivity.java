/*
 * About screen showing the app version and rows for an update check, feedback and an introduction;
 * the back arrow and the logo share one click listener class. initListener and onResume use the
 * views found in initView, so that hook must run first. The click listeners call back through the
 * static bridges. The update path posts the installed version, compares the server's answer with
 * isNewer, reports the result as a toast and may open a download link.
 */
package com.mj.govr.setting.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.publicc.utils.MJOkHttpUtil;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Request;
import org.json.JSONException;
import org.json.JSONObject;
import com.mj.govr.publicc.utils.PackageUtil;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class AboutActivity extends BasePlayerActivity {
    private ImageView logoImage;
    private ImageView backImage;
    private RelativeLayout updateLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout introLayout;

    static {
        fixHelper.fixfunc(new int[]{396, 397, 398, 399, 400, 401, 402, 403, 404, 405, 406, 407, 408});
    }

    /**
     * Static bridges for the listener classes; access$2800 takes one of the MSG codes below, while
     * access$3000 takes a string resource id directly.
     */
    static void access$2700(AboutActivity activity) {
        activity.checkUpdate();
    }

    static void access$2800(AboutActivity activity, int msgId) {
        activity.showToast(msgId);
    }

    static void access$2900(AboutActivity activity) {
        activity.openFeedback();
    }

    static void access$3000(AboutActivity activity, int msgId) {
        activity.showMessageRes(msgId);
    }

    static void access$3100(AboutActivity activity) {
        activity.shareApp();
    }

    public AboutActivity() {

    }

    /**
     * Result codes for showToast; any other value is shown as a failure.
     */
    static final int MSG_LATEST = 0;
    static final int MSG_NEW_VERSION = 1;
    static final int MSG_FAILED = 2;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        logoImage = (ImageView) findViewById(R.id.about_logo);
        backImage = (ImageView) findViewById(R.id.about_back);
        updateLayout = (RelativeLayout) findViewById(R.id.about_update_layout);
        feedbackLayout = (RelativeLayout) findViewById(R.id.about_feedback_layout);
        introLayout = (RelativeLayout) findViewById(R.id.about_intro_layout);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, PackageUtil.getVersion(this)));
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(new AboutActivityClosure(this));
        logoImage.setOnClickListener(new AboutActivityClosure(this));
        updateLayout.setOnClickListener(new AboutActivityClosure2(this));
        feedbackLayout.setOnClickListener(new AboutActivityClosure3(this));
        introLayout.setOnClickListener(new AboutActivityClosure4(this));
        highlightLayout(updateLayout);
        highlightLayout(feedbackLayout);
        highlightLayout(introLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any pressed highlight left on the rows when the screen returns to the foreground.
        updateLayout.setPressed(false);
        feedbackLayout.setPressed(false);
        introLayout.setPressed(false);
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        final String current = PackageUtil.getVersion(this);
        Map<String, String> params = new HashMap<>();
        // The installed version and a fixed platform value of "1" are sent as form parameters to
        // the update endpoint.
        params.put("ver", current);
        params.put("platform", "1");
        MJOkHttpUtil.postAsyn(UrlConfig.URL_BASE + "update", new MJOkHttpUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                showToast(MSG_FAILED);
            }

            @Override
            public void onResponse(String response, String raw) {
                try {
                    // The raw body is parsed instead of the typed response; a missing "version"
                    // key throws JSONException and leads to the failure toast.
                    JSONObject answer = new JSONObject(raw);
                    if (!isNewer(answer.getString("version"), current)) {
                        showToast(MSG_LATEST);
                        return;
                    }
                    showToast(MSG_NEW_VERSION);
                    // The link is opened only for a newer version with a non-empty url. If no app
                    // can view it, startActivity throws a RuntimeException that is caught below,
                    // so a failure toast follows the new-version toast.
                    if (answer.optString("url").length() > 0) openUrl(answer.getString("url"));
                } catch (JSONException | RuntimeException e) {
                    showToast(MSG_FAILED);
                }
            }
        }, params);
    }

    /** Whether version a (like 1.2.10) is after version b, part by part. */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0, q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    /**
     * 显示整形种类提示语
     */
    private void showToast(int msgId) {
        switch (msgId) {
            case MSG_LATEST:
                showMessageRes(R.string.about_update_latest);
                break;
            case MSG_NEW_VERSION:
                showMessageRes(R.string.about_update_new);
                break;
            default:
                showMessageRes(R.string.about_update_failed);
        }
    }

    /**
     * 高亮提示相应触摸
     */
    private void highlightLayout(RelativeLayout layout) {
        // Each row gets its own touch listener, which tints the row while it is pressed.
        layout.setOnTouchListener(new AboutActivityClosure5(this));
    }

    /**
     * 打开目标链接
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 分享应用
     */
    private void shareApp() {
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * 根据消息整形种类显示提示语
     */
    private void showMessageRes(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开反馈窗口
     */
    private void openFeedback() {
        startActivity(new Intent(this, WebReportActivity.class));
    }
}
