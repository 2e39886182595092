/*
 * Draws a download progress bar. setProgress stores a percentage and requests a redraw, and
 * onLayout records the measured size. onDraw then fills a rounded bar from the left edge in
 * proportion to that percentage, and draws nothing while progress is zero or negative.
 */
package com.mj.govr.download.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DownloadBottomView extends View {
	private int viewWidth;  // view的宽度
	private int viewHeight; // view的高度
	private float progress; // 进度
	private Paint paint;    // 绘图类
	private Context context; // 上下文
	public DownloadBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		paint = new Paint();
		initPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (progress > 0) {  // 进度大于0
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStyle(Style.FILL);
			paint.setStrokeWidth(0);
			paint.setARGB(255,14,144,238);
			// Worked example: a 202 px wide view at progress 50 gives total 200 and p 100, so the
			// bar spans x 0 to 100 with 5 px corner radii.
			float total = viewWidth - 2;
			float p = total * progress / 100f;
			canvas.drawRoundRect(new RectF(0, 0, p,
					viewHeight), 5, 5, paint);
		}

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		viewWidth = this.getMeasuredWidth();
		viewHeight = this.getMeasuredHeight();
	}

	private void initPaint() { // 白色
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}

	public void setProgress(final float progress) {
		this.progress = progress;
		// postInvalidate works from any thread, so progress can be set without being on the UI
		// thread.
		this.postInvalidate();
		
	}

}
