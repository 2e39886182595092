package com.mj.govr.SMBshare.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * 搜索状态图paint
 */
public class ScanView extends View {

    private Paint paint;
    private Bitmap bitmap;
    private Context context;
    private int viewWidth;
    private int viewHeight;
    private int scanY;
    private boolean scanning;
    private final Runnable scanStep = new ScanViewClosure(this); // 只有一条移动扫描线的步骤

    static {
        fixHelper.fixfunc(new int[]{3769, 3770, 3771, 3772, 3773, 3774, 3775, 3776});
    }

    // Accessors used by ScanViewClosure
    static int access$2700(ScanView view, int scanY) {
        view.scanY = scanY;
        return scanY;
    }

    static boolean access$2800(ScanView view) {
        return view.scanning;
    }

    static int access$2900(ScanView view) {
        return view.scanY;
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF33B5E5);
    }

    private void drawFrame(Canvas canvas) {
        // 雷达框: 500 像素见方, 居中
        int left = (viewWidth - 500) / 2;
        int top = (viewHeight - 500) / 2;
        canvas.drawRect(left, top, left + 500, top + 500, paint);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, 250, paint);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, 125, paint);
    }

    private void drawScanLine(Canvas canvas) {
        int left = (viewWidth - 500) / 2;
        canvas.drawLine(left, scanY, left + 500, scanY, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        scanY = (viewHeight - 500) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        if (scanning) {
            drawScanLine(canvas);
            removeCallbacks(scanStep);
            postDelayed(scanStep, 30);
        }
    }

    /**
     * 开始绘制搜索
     */
    public void startDrawScan() {
        scanning = true;
        invalidate();
    }

    /**
     * 停止绘制搜索
     */
    public void stopDrawScan() {
        scanning = false;
        invalidate();
    }
}
