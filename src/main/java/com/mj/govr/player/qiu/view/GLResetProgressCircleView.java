/*
 * Draws a circular progress ring into an ARGB bitmap with Android's Canvas and hands that bitmap
 * to the GL image view. setLayoutParams must run first: it sets the stroke, centre and radius,
 * builds the sweep gradient, allocates the bitmap and draws 0 percent. Each setProcess call then
 * clears that bitmap and redraws the track, the arc and, if showText is set, a percent label.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Shader;

import com.ali.fixHelper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.SweepGradient;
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
        // Both colours are ARGB ints: the bar is opaque, and the track's 0x66 alpha makes it about
        // 40 percent opaque.
        barColor = 0xFF2FA8E1;
        backgroundColor = 0x66FFFFFF;
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke-only paints draw rings, not filled discs; their widths are set later in
        // setLayoutParams.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(barColor);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(backgroundColor);
    }

    private Paint progressPaint;
    private int barColor;
    private int backgroundColor;

    private float radius;
    private float centerX;
    private float centerY;

    private Paint bgPaint;
    private Shader shader;

    public void setProcess(float process) {
        // draws the ring (and the percentage) into a bitmap that the GL image shows
        if (bitmap == null) {
            return;
        }
        // Clamped to 0..100, so 150 draws a full ring and -5 draws an empty one.
        float p = Math.max(0, Math.min(100, process));
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        // Starts at 12 o'clock and sweeps clockwise; 25 percent gives a 90-degree arc.
        canvas.drawArc(oval, -90, 360 * p / 100f, false, progressPaint);
        if (showText) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(radius / 2);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText((int) p + "%", centerX, centerY + radius / 6, textPaint);
        }
        setImage(bitmap);
    }

    public void setProcess(int process) {
        setProcess((float) process);
    }

    private Bitmap bitmap;

    public void setLayoutParams(float width, float height) {
        super.setLayoutParams(width, height);
        // A tenth of the shorter side, at least 1; e.g. 200x100 gives stroke 10, centre (100,50)
        // and radius 40.
        float stroke = Math.max(1, Math.min(width, height) / 10);
        progressPaint.setStrokeWidth(stroke);
        bgPaint.setStrokeWidth(stroke);
        centerX = width / 2;
        centerY = height / 2;
        radius = Math.min(width, height) / 2 - stroke;
        shader = new SweepGradient(centerX, centerY, barColor, Color.WHITE);
        progressPaint.setShader(shader);
        // At least 1x1, since createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        setProcess(0);
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public boolean isShowText() {
        return showText;
    }
}
