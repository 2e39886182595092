/*
 * Draws a progress bar as a background image view plus a second image view whose width follows a
 * value from 0 to 100, with an optional image that spins in place. Children are positioned from
 * this view's own X and Y, so setLayoutParams, setMargin and initDraw each run the bounds code
 * again. Once setImageViewBar has been called, every draw pass adds speed degrees to the angle
 * until removeRotate stops it.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.render.GLConstant;
import com.jalvarix.viewcore.view.GLGroupView;
import com.jalvarix.viewcore.view.GLRectView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetProgressView extends GLGroupView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{1669, 1670, 1671, 1672, 1673, 1674, 1675, 1676, 1677, 1678, 1679, 1680, 1681, 1682,
                1683, 1684, 1685, 1686, 1687, 1688});
    }

    private float process;

    private GLColor processColor;

    private float width, height;

    //图片背景
    private GLResetImageView barBackgroundView;
    //背景色
    private GLColor barBackgroundColor;
    //图片进度框
    private GLResetImageView barImageView;
    private GLConstant.GLProcessMode processMode;

    private Context context;
    public GLResetProgressView(Context context) {
        super(context);
        this.context = context;
        processMode = GLConstant.GLProcessMode.RECTANGLE;
        barBackgroundView = new GLResetImageView(context);
        barImageView = new GLResetImageView(context);
        addView(barBackgroundView);
        addView(barImageView);
    }

    private GLResetImageView imageViewBar;

    /**
     * The spinner image is created once and reused; its size comes from the current width and
     * height, so setting layout params first gives it a non-zero size.
     */
    public void setImageViewBar(int resId) {
        if (imageViewBar == null) {
            imageViewBar = new GLResetImageView(context);
            addView(imageViewBar);
        }
        imageViewBar.setImage(resId);
        setViewBounds(imageViewBar, 0, 0, width, height);
        initRotation();
    }

    public float getAngle() {
        return angle;
    }

    private float angle;

    private int speed;
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    private boolean rotating;

    /**
     * Stops spinning and resets the angle to 0; the mode stays CIRCLE.
     */
    public void removeRotate() {
        rotating = false;
        animating = false;
        setAngle(0);
    }

    private boolean animating;
    private void initRotation() {
        processMode = GLConstant.GLProcessMode.CIRCLE;
        // A zero speed becomes 6 degrees per draw pass.
        if (speed == 0) {
            speed = 6;
        }
        rotating = true;
        animating = true;
    }

    public void setAngle(float angle) {
        // The remainder keeps the angle within plus or minus 360: 357 plus 6 gives 363, stored as
        // 3; the turn is about the z axis.
        this.angle = angle % 360;
        if (imageViewBar != null) {
            imageViewBar.rotate(this.angle, 0, 0, 1);
        }
    }

    public void setBarBackground(int color) {
        barBackgroundColor = new GLColor(color);
        barBackgroundView.setBackground(barBackgroundColor);
    }

    /**
     * Positions are this view's current X and Y plus the offset, so children go stale when this
     * view moves until their bounds are set again.
     */
    private void setViewBounds(GLRectView view, float x, float y, float width, float height) {
        view.setX(getX() + x);
        view.setY(getY() + y);
        view.setLayoutParams(width, height);
    }

    public void setProcess(float process) {
        // Clamped to 0..100, then scaled: width 400 and process 25 give a bar 100 wide; 150 is
        // stored as 100.
        this.process = Math.max(0, Math.min(100, process));
        setViewBounds(barImageView, 0, 0, width * this.process / 100f, height);
    }

    public void setProcess(int process) {
        setProcess((float) process);
    }

    public float getProcess() {
        return process;
    }

    @Override
    public void draw(boolean isFirst) {
        // True only after setImageViewBar and before removeRotate; the angle advances once per
        // frame drawn, not per unit of time.
        if (rotating && animating) {
            setAngle(angle + speed);
        }
        super.draw(isFirst);
    }

    public void setProcessColor(GLColor color) {
        processColor = color;
        barImageView.setBackground(color);
    }

    @Override
    public void initDraw() {
        super.initDraw();
        setProcess(process);
    }

    @Override
    public void setLayoutParams(float width, float height) {
        changeLayoutParams(width, height, true);
    }

    /**
     * Stores the size before resizing children so setProcess scales against it; passing false
     * leaves the bar width as it was.
     */
    public void changeLayoutParams(float width, float height, boolean process) {
        super.setLayoutParams(width, height);
        this.width = width;
        this.height = height;
        setViewBounds(barBackgroundView, 0, 0, width, height);
        if (imageViewBar != null) {
            setViewBounds(imageViewBar, 0, 0, width, height);
        }
        if (process) {
            setProcess(this.process);
        }
    }

    @Override
    public void setMargin(float left, float top, float right, float bottom) {
        // Reapplies the stored size so children follow the new position.
        super.setMargin(left, top, right, bottom);
        changeLayoutParams(width, height, true);
    }

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
    }

}
