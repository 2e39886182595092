package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Shader;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLImageView;

public class GLResetProgressCircleView extends GLImageView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{2441, 2442, 2443, 2444, 2445, 2446});
    }

    private boolean showText;

    private Context context;
    public GLResetProgressCircleView(Context context) {
        super(context);
        this.context = context;
    }

    private Paint progressPaint;
    private int barColor;
    private int backgroundColor;

    private float radius;
    private float centerX;
    private float centerY;

    private Paint bgPaint;
    private Shader shader;

    public native void setProcess(float process);

    public native void setProcess(int process);

    private Bitmap bitmap;

    public native void setLayoutParams(float width, float height);

    public native void setShowText(boolean showText);

    public native boolean isShowText();
}
