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

    private native void init();

    private native void drawFrame(Canvas canvas);

    private native void drawScanLine(Canvas canvas);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        scanY = (viewHeight - 500) / 2;
    }

    @Override
    protected native void onDraw(Canvas canvas);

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
    }
}
