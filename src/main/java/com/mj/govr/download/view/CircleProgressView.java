/*
 * Draws a 270-degree ring with a centered icon, and in type 0 a blue arc over the ring that grows
 * with the download percentage. setProgress stores the value and requests a redraw, onLayout
 * supplies the radius that onDraw needs, and setDownloadType switches between the outlined
 * progress ring and a filled blue arc with the icon moved back to center.
 */
package com.mj.govr.download.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mj.govr.R;

/**
 * 自定义View显示圆环进度
 * 
 */
public class CircleProgressView extends View {
	private int viewWidth; // view的宽度
	private int viewHeight;// view的高度
	private float progress;// 下载进度
	private float radius; // 圆的半径
	private Paint paint;  // 绘图类
	private Context context; // 上下文
	private Bitmap bitmap;   // 位图
	private int RX; // 位图x的偏移量，默认为7，downloadType为1时为0
	private int downloadType;

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		RX = 7;
		paint = new Paint();
		initPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//图片
		if(bitmap != null){
			// The icon is centered in the circle, then shifted right by RX pixels; the integer
			// halving of the bitmap size can drop half a pixel.
			int lft = (int)(radius - bitmap.getWidth()/2);
			int top = (int)(radius - bitmap.getHeight()/2);
			float left = lft + RX;
			canvas.drawBitmap(bitmap, left, top, paint);
		}
		
		//圆
		RectF rectF = new RectF(4, 4, radius * 2 - 4, radius * 2 - 4);
		if(downloadType == 0){
			paint.setStrokeWidth(4);
			paint.setStyle(Style.STROKE);
			paint.setARGB(205,205,205,255);
		}else if(downloadType == 1){
			paint.setStyle(Style.FILL);
			paint.setStrokeWidth(0);
			paint.setARGB(255,14,144,238);
		}
		
		// Starting at 135 degrees and sweeping 270 leaves a 90-degree gap centered at the bottom
		// of the ring.
		canvas.drawArc(rectF, 135, 270, false, paint);
		
		if (downloadType == 0) { // 进度条
			paint.setARGB(255,14,144,238);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth(4);
			// progress is a percentage: 50 gives 135 degrees, half the track, and 100 fills it.
			float sweepAngle = (progress / 100) * 270;
			float start = 135;
			canvas.drawArc(rectF, start, sweepAngle, false, paint);
		}

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		viewWidth = this.getMeasuredWidth();
		viewHeight = this.getMeasuredHeight();
		radius = viewWidth / 2f;
	}

	// 初始化画圆，bitmap
	private void initPaint() {
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(25);
		bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.download_start);
	}

	public void setProgress(final float progress) {
		this.progress = progress;
		// postInvalidate, so progress may be reported from a worker thread.
		this.postInvalidate();
	}
	
	public void setDownloadType(int downloadType) {
		// Only type 1 changes RX; setting type 0 afterwards leaves RX at 0.
		if(downloadType == 1){
			RX = 0;
		}
		this.downloadType = downloadType;
	}

}
