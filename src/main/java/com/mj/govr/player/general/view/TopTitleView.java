package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import com.mj.govr.R;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.player.qiu.activity.QiuVideoActivity;
import com.mj.govr.player.general.interfaces.IChangeVRListener;
import com.mj.govr.player.general.interfaces.IResetCountListener;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import com.mj.govr.publicc.view.PlayModePopWindow;

public class TopTitleView extends RelativeLayout{
    private Context context;
    private TextView titleView;
    private ImageView backIcon;
    private ImageView moreIcon;
    private ImageView vrIcon;
    private TextView qiuModeText;
    private TextView systemModeText;
    private PlayModePopWindow playModePopWindow;
    private SystemPlayerView systemPlayerView;
    private PanoramVideoPlayerView panoramPlayerView;
    private IChangeVRListener changeVRListener;
    public int currentMode;
    public boolean isVR;
    public String videoPath;
    public String videoName;
    public String videoFormat;
    private IResetCountListener resetCountListener;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{6874, 6875, 6876, 6877, 6878, 6879, 6880, 6881, 6882, 6883, 6884, 6885, 6886, 6887,
                6888, 6889, 6890, 6891, 6892, 6893, 6894, 6895, 6896});
    }

    static Context access$2700(TopTitleView view) {
        return view.context;
    }

    static void access$2800(TopTitleView view, int mode) {
        view.updateMode(mode);
    }

    static void access$2900(TopTitleView view, String title) {
        view.updateTitle(title);
    }

    static PlayModePopWindow access$3000(TopTitleView view) {
        return view.playModePopWindow;
    }

    static IResetCountListener access$3100(TopTitleView view) {
        return view.resetCountListener;
    }

    static void access$3200(TopTitleView view) {
        view.resetPlayMode();
    }

    static IChangeVRListener access$3300(TopTitleView view) {
        return view.changeVRListener;
    }

    public TopTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initViews();
        initListeners();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_top_title, this);
        titleView = (TextView) findViewById(R.id.top_title);
        backIcon = (ImageView) findViewById(R.id.top_back);
        moreIcon = (ImageView) findViewById(R.id.top_more);
        vrIcon = (ImageView) findViewById(R.id.top_vr);
        qiuModeText = (TextView) findViewById(R.id.top_qiu_mode);
        systemModeText = (TextView) findViewById(R.id.top_system_mode);
        playModePopWindow = new PlayModePopWindow(context);
        currentMode = 1;
    }

    public void setTitle(String title) {
        videoName = title;
        updateTitle(title);
    }

    public void setPath(String mediaPath) {
        videoPath = mediaPath;
        videoFormat = null;
        String format = getVideoFormat();
        currentMode = "180".equals(format) ? 7 : "360".equals(format) ? 4 : "3d".equals(format) ? 2 : 1;
        moreIcon.setVisibility(mediaPath != null && mediaPath.startsWith("http") ? View.VISIBLE : View.GONE);
        resetPlayMode();
    }

    public void setMode(int mode) {
        post(new TopTitleViewClosure2(this, mode));
    }

    public String getVideoFormat() {
        if (videoFormat == null && videoPath != null) {
            String name = videoPath.substring(videoPath.lastIndexOf('/') + 1).toLowerCase();
            videoFormat = name.contains("180") ? "180" : name.contains("360") || name.contains("pano") ? "360"
                    : name.contains("3d") || name.contains("_lr") ? "3d" : "2d";
        }
        return videoFormat;
    }

    public void setVR(boolean isVR) {
        this.isVR = isVR;
        vrIcon.setSelected(isVR);
    }

    public void setPanoramVideoPlayerView(PanoramVideoPlayerView playerView) {
        panoramPlayerView = playerView;
        systemPlayerView = null;
    }

    public void setSystemPlayerView(SystemPlayerView systemPlayerView) {
        this.systemPlayerView = systemPlayerView;
        panoramPlayerView = null;
    }

    private void initListeners() {
        backIcon.setOnClickListener(new TopTitleViewClosure(this));
        vrIcon.setOnClickListener(new TopTitleViewClosure3(this));
        qiuModeText.setOnClickListener(new TopTitleViewClosure5(this));
        systemModeText.setOnClickListener(new TopTitleViewClosure5(this));
        moreIcon.setOnClickListener(new TopTitleViewClosure6(this));
        playModePopWindow.setIChangeModeListener(new TopTitleViewClosure4(this));
        DownloadBusiness.getInstance(context).setIDownloadFinishListener(new TopTitleViewClosure7(this));
    }

    private void updateTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }

    private void updateMode(int mode) {
        dismissPop();
        boolean qiuMode = mode >= 4;
        if (qiuMode != currentMode >= 4) {
            currentMode = mode;
        }
        if (qiuMode && systemPlayerView != null) {
            chooseQiuMode(systemPlayerView.getCurrentPosition());
        } else if (!qiuMode && panoramPlayerView != null) {
            chooseSystemMode(panoramPlayerView.getCurrentPosition());
        } else {
            post(new TopTitleViewClosure10(this, mode));
        }
    }

    public void hideMode() {
        qiuModeText.setVisibility(View.GONE);
        systemModeText.setVisibility(View.GONE);
    }

    private void resetPlayMode() {
        boolean qiuMode = currentMode >= 4;
        String[] names = context.getResources().getStringArray(R.array.player_mode_names);
        TextView shown = qiuMode ? qiuModeText : systemModeText;
        shown.setText(names[Math.max(0, Math.min(names.length - 1, currentMode - 1))]);
        shown.setVisibility(View.VISIBLE);
        (qiuMode ? systemModeText : qiuModeText).setVisibility(View.GONE);
        if (systemPlayerView != null && !qiuMode) {
            systemPlayerView.setPlayMode(currentMode);
        } else if (panoramPlayerView != null && qiuMode) {
            panoramPlayerView.setPlayMode(currentMode);
        }
    }

    public void setIChangeVRListener(IChangeVRListener changeVRListener) {
        this.changeVRListener = changeVRListener;
    }

    public PlayModePopWindow getPlayModePopWindow() {
        return playModePopWindow;
    }

    public void setIResetCountListener(IResetCountListener resetCountListener) {
        this.resetCountListener = resetCountListener;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void dismissPop() {
        if (playModePopWindow.isShowing()) {
            playModePopWindow.dismiss();
        }
    }

    public void chooseQiuMode(int position) {
        post(new TopTitleViewClosure8(this, position));
    }

    public void chooseSystemMode(int position) {
        post(new TopTitleViewClosure9(this, position));
    }

    public void intentQiuPlayer(int position) {
        startPlayer(QiuVideoActivity.class, position);
    }

    public void intentSystemPlayer(int position) {
        startPlayer(GeneralPlayerActivity.class, position);
    }

    // 带着当前位置切换到另一个播放器
    private void startPlayer(Class<?> cls, int position) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("videoName", videoName);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("position", position);
        intent.putExtra("playMode", currentMode);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
