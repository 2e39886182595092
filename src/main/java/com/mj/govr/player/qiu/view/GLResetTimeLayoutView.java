/*
 * Row holding one 200x40 time label whose left margin places it just past a progress bar of a
 * given width. Colour, text and size are passed to the label, and the player view setters pass
 * their references on for the label's rotation.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetTimeLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{4902, 4903, 4904, 4905, 4906, 4907, 4908, 4909});
    }

    //布局控件
    private GLResetTextView timeText;
    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
        // timeText is always built by init in the constructor, so it exists here.
        timeText.setQiuView(qiuView);
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
        timeText.setSysView(sysView);
    }

    public GLResetTimeLayoutView(Context context) {
        super(context);
        // context must be set before init, because init builds the label with it.
        this.context = context;
        init();
    }

    private Context context;

    public void init() {
        layoutPadding = 10;
        timeText = new GLResetTextView(context);
        timeText.setLayoutParams(200, 40);
        timeText.setMargin(layoutPadding, 0, 0, 0);
        addView(timeText);
    }

    public void setTextColor(GLColor color) {
        timeText.setTextColor(color);
    }

    private int layoutPadding;

    private float progressWidth;
    public void setProgressWidth(float width) {
        progressWidth = width;
        // 时间文字放在进度条的右边
        timeText.setMargin(width + layoutPadding, 0, 0, 0);
    }

    @Override
    public void draw(boolean show) {
        super.draw(show);
    }

    public void setText(String time, float textSize) {
        timeText.setText(time);
        // The float size is truncated, so 18.7 becomes 18.
        timeText.setTextSize((int) textSize);
    }

}
