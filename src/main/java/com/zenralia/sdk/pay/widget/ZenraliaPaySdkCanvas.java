/*
 * Draws a payment confirmation panel into a new ARGB bitmap. The panel has a rounded background, a
 * centred wrapped message, and cancel and confirm buttons side by side; step 1 highlights cancel
 * and step 2 highlights confirm. The full-screen layout dims the whole area, places the panel in
 * the middle and can overlay a tracker dot and arc. The landscape and portrait variants size the
 * bitmap to the panel alone. Every drawing method writes its button rectangles into the public
 * static btnCancel and btnConfirm fields, so those fields describe only the most recent draw.
 * trackerXY and sweepAngle are static inputs that callers set before calling the full-screen
 * method.
 */
package com.zenralia.sdk.pay.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ali.fixHelper;
import com.zenralia.sdk.pay.i18n.MjI18N;

/**
 * All members are static, so every call reads and overwrites the same shared fields.
 */
public class ZenraliaPaySdkCanvas {
	static {
		fixHelper.fixfunc(new int[]{2405, 1});
	}

	/**
	 * The selected border and the selected fill use the same colour string, so a selected button
	 * draws as one solid rounded block. An unselected button shows a border ring around a darker
	 * inset fill.
	 */
	private static int selectedBorderColor = Color.parseColor("#157DB1");
	private static int borderColor = Color.parseColor("#9FAAAE");
	private static int selectedFillColor = Color.parseColor("#157DB1");
	private static int fillColor = Color.parseColor("#011F2C");
	private static int selectedTextColor = Color.parseColor("#D5E9F4");
	/**
	 * The same colour serves for the message text and for unselected labels, and it matches the
	 * unselected border.
	 */
	private static int textColor = Color.parseColor("#9FAAAE");
	/**
	 * Every drawing method overwrites these. They are in the coordinate space of the bitmap that
	 * was just returned: the whole area for the full-screen layout, and the panel's own top-left
	 * origin for the landscape and portrait layouts.
	 */
	public static float btnCancelLeft;
	public static float btnCancelTop;
	public static float btnCancelRight;
	public static float btnCancelBottom;

	/**
	 * These follow the same rule as the cancel bounds: the last draw wins, in that bitmap's
	 * coordinates.
	 */
	public static float btnConfirmLeft;
	public static float btnConfirmTop;
	public static float btnConfirmRight;
	public static float btnConfirmBottom;
	
	/**
	 * These are expected as two fractions of the bitmap's width and height. Null, or any length
	 * other than 2, turns the tracker marker off. Only the full-screen drawValidation reads this
	 * field.
	 */
	public static float[] trackerXY = null;
	/**
	 * This is the arc length in degrees, drawn clockwise from the 3 o'clock position around the
	 * tracker point. For example, 180 traces the lower half of the ring and 360 a full circle.
	 */
	public static float sweepAngle = 0;

	/**
	 * This overload does not use the landscape flag; it always goes to the full-screen
	 * four-argument form. The overload that takes landscape last is the one that chooses between
	 * the panel-sized variants.
	 */
	public static Bitmap drawValidation(boolean landscape, int totalWidth,
			int totalHeight, String s, int step) {
		return drawValidation(totalWidth, totalHeight, s, step);
	}

	public static Bitmap drawValidation(int totalWidth, int totalHeight,
			String s, int step, boolean landscape) {
		return landscape ? drawValidationForLandscape(totalWidth, totalHeight,
				s, step) : drawValidationForPortrait(totalWidth, totalHeight, s,
				step);
	}

	/**
	 * The bitmap covers the whole given area and the panel sits inside it. The panel spans the
	 * middle half horizontally and runs from totalHeight/3.5 to totalHeight minus that value
	 * vertically. For 1920x1080 the panel is left 480, right 1440, top 308.57 and bottom 771.43.
	 */
	public static Bitmap drawValidation(int totalWidth, int totalHeight,
			String s, int step) {
		Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// draw bg
		{
			// Fills the full bitmap with translucent black, so the area around the panel is
			// darkened rather than left clear.
			canvas.drawColor(Color.parseColor("#60000000"));
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.parseColor("#083241"));
			paint.setStyle(Paint.Style.FILL);
			paint.setAlpha(0xff);
			RectF bgRect = new RectF();
			// totalWidth / 4 is integer division done before the conversion to float, while
			// totalHeight / 3.5 is floating division. Horizontal edges are therefore whole pixels,
			// but vertical edges can be fractional.
			bgRect.left = totalWidth / 4;
			bgRect.top = (float) (totalHeight / 3.5);
			bgRect.right = totalWidth - totalWidth / 4;
			bgRect.bottom = (float) (totalHeight - totalHeight / 3.5);
			canvas.drawRoundRect(bgRect, 20, 20, paint);

			float pointY = 0;
			float pointX = 0;

			// Clamping writes back into the shared array, so the caller's values change: [1.2,
			// -0.1] becomes [1, 0].
			if (trackerXY != null && trackerXY.length == 2) {
				if (trackerXY[0] > 1) {
					trackerXY[0] = 1;
				}
				if (trackerXY[0] < 0) {
					trackerXY[0] = 0;
				}
				if (trackerXY[1] > 1) {
					trackerXY[1] = 1;
				}
				if (trackerXY[1] < 0) {
					trackerXY[1] = 0;
				}
			}
			if (trackerXY != null && trackerXY.length == 2) {
				// The point is scaled to the whole bitmap, not to the panel. For example, 0.5 on a
				// width of 1920 gives x 960.
				pointX = totalWidth * trackerXY[0];
				pointY = totalHeight * trackerXY[1];
			}

			// draw text
			TextPaint textPaint = new TextPaint();
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(40);
			textPaint.setColor(textColor);

			// The message is wrapped to the panel width minus 10 and each line is centred. No
			// height limit is applied, so more lines extend further down.
			StaticLayout layout = new StaticLayout(s, textPaint,
					(int) (bgRect.right - bgRect.left - 10),
					Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
			// StaticLayout draws at the canvas origin, so the canvas is shifted to the panel's
			// left edge and a fifth of the way down plus 10. The matching negative translate
			// afterwards restores the origin so the button rectangles below use untranslated
			// coordinates. For 1920x1080 the text starts at y 308.57 + 92.57 + 10 = 411.14.
			canvas.translate(bgRect.left,
					bgRect.top + (bgRect.bottom - bgRect.top) / 5 + 10);
			layout.draw(canvas);
			canvas.translate(-bgRect.left,
					-(bgRect.top + (bgRect.bottom - bgRect.top) / 5 + 10));

			// draw cancel button border
			if (step == 1) {
				paint.setColor(selectedBorderColor);
			} else {
				paint.setColor(borderColor);
			}

			paint.setStyle(Paint.Style.STROKE);
			paint.setAlpha(0xff);
			paint.setStrokeWidth(3);
			RectF cancelRectF = new RectF();
			// Cancel starts a tenth of the panel width in from the left and is 7/20 of the panel
			// wide. Its top is two fifths of the panel height above the bottom, and it is one
			// fifth tall. For the 960x462.86 panel at (480, 308.57), that gives left 576, right
			// 912, top 586.29 and bottom 678.86.
			cancelRectF.left = bgRect.left + (bgRect.right - bgRect.left) / 10;
			cancelRectF.top = bgRect.bottom - (bgRect.bottom - bgRect.top) / 5
					* 2;
			cancelRectF.right = cancelRectF.left + (bgRect.right - bgRect.left)
					/ 10 * 7 / 2;
			cancelRectF.bottom = cancelRectF.top + (bgRect.bottom - bgRect.top)
					/ 5;
			canvas.drawRoundRect(cancelRectF, 20, 20, paint);
			// draw cancel button fill
			paint.setStyle(Paint.Style.FILL);
			// The selected fill covers the whole rectangle. The unselected fill is inset by 3 px
			// on each side so the stroked border drawn just before stays visible around it.
			if (step == 1) {
				paint.setColor(selectedFillColor);
				canvas.drawRoundRect(cancelRectF, 20, 20, paint);
			} else {
				paint.setColor(fillColor);
				RectF fillRectF = new RectF(cancelRectF);
				fillRectF.left += 3;
				fillRectF.top += 3;
				fillRectF.right -= 3;
				fillRectF.bottom -= 3;
				canvas.drawRoundRect(fillRectF, 20, 20, paint);
			}
			// Recorded in full-bitmap coordinates after drawing.
			btnCancelLeft = cancelRectF.left;
			btnCancelTop = cancelRectF.top;
			btnCancelRight = cancelRectF.right;
			btnCancelBottom = cancelRectF.bottom;

			// draw confirm button border
			if (step == 2) {
				paint.setColor(selectedBorderColor);
			} else {
				paint.setColor(borderColor);
			}

			paint.setStyle(Paint.Style.STROKE);
			paint.setAlpha(0xff);
			paint.setStrokeWidth(3);
			RectF fillRectFConfirm = new RectF();
			// Confirm mirrors cancel from the right edge: right is computed first, then left from
			// the same 7/20 width. This leaves a gap of one tenth of the panel between the two
			// buttons; with the 960-wide panel, confirm spans 1008 to 1344.
			fillRectFConfirm.right = bgRect.right
					- (bgRect.right - bgRect.left) / 10;
			fillRectFConfirm.top = bgRect.bottom
					- (bgRect.bottom - bgRect.top) / 5 * 2;
			fillRectFConfirm.left = fillRectFConfirm.right
					- (bgRect.right - bgRect.left) / 10 * 7 / 2;
			fillRectFConfirm.bottom = fillRectFConfirm.top
					+ (bgRect.bottom - bgRect.top) / 5;
			canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
			// draw confirm button fill
			paint.setStyle(Paint.Style.FILL);
			if (step == 2) {
				paint.setColor(selectedFillColor);
				canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
			} else {
				paint.setColor(fillColor);
				RectF fillRectF = new RectF(fillRectFConfirm);
				fillRectF.left += 3;
				fillRectF.top += 3;
				fillRectF.right -= 3;
				fillRectF.bottom -= 3;
				canvas.drawRoundRect(fillRectF, 20, 20, paint);
			}
			btnConfirmLeft = fillRectFConfirm.left;
			btnConfirmTop = fillRectFConfirm.top;
			btnConfirmRight = fillRectFConfirm.right;
			btnConfirmBottom = fillRectFConfirm.bottom;

			Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

			// draw text in button
			{
				if (step == 1) {
					paint.setColor(selectedTextColor);
				} else {
					paint.setColor(textColor);
				}
				paint.setTextSize(30);
				paint.setTypeface(typeface);
				// CENTER alignment makes x the horizontal middle of the label rather than its left
				// edge.
				paint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetricsInt fontMetricsInt;
				Rect rect = new Rect();
				String str2 = MjI18N.getInstance().getI18NString("confirm");
				paint.getTextBounds(str2, 0, str2.length(), rect);
				fontMetricsInt = paint.getFontMetricsInt();

				// The baseline is placed so the font's ascent-to-descent box is centred on the
				// button. Because ascent is negative, descent minus ascent is the full text
				// height, and the int fields make the halving integer division. For example, with
				// ascent -28 and descent 7, 35/2 is 17, so y is the button centre - 7 + 17 =
				// centre + 10.
				float x = cancelRectF.left + (cancelRectF.right - cancelRectF.left) / 2;
				float y = cancelRectF.top
						+ (cancelRectF.bottom - cancelRectF.top) / 2 - fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;

				canvas.drawText(MjI18N.getInstance().getI18NString("cancel"), x, y,
						paint);
			}
			{
				if (step == 2) {
					paint.setColor(selectedTextColor);
				} else {
					paint.setColor(textColor);
				}
				paint.setTextSize(30);
				paint.setTypeface(typeface);
				paint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetricsInt fontMetricsInt;
				Rect rect = new Rect();
				String str2 = MjI18N.getInstance().getI18NString("confirm");
				paint.getTextBounds(str2, 0, str2.length(), rect);
				fontMetricsInt = paint.getFontMetricsInt();

				float x = fillRectFConfirm.left + (fillRectFConfirm.right - fillRectFConfirm.left) / 2;
				float y = fillRectFConfirm.top
						+ (fillRectFConfirm.bottom - fillRectFConfirm.top) / 2 - fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;

				canvas.drawText(MjI18N.getInstance().getI18NString("confirm"), x, y,
						paint);
			}

			// The marker is drawn last so it sits above the buttons. It is a 3 px dot with a ring
			// of radius 15 around it, and the ring keeps the stroke width of 3.
			if (trackerXY != null && trackerXY.length == 2) {
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				paint.setColor(Color.parseColor("#FFFF00"));
				canvas.drawCircle(pointX, pointY, 3, paint);

				int r = 15;
				paint.setStrokeWidth(3);
				paint.setStyle(Paint.Style.STROKE);
				RectF rectF = new RectF();
				rectF.left = pointX - r;
				rectF.top = pointY - r;
				rectF.right = pointX + r;
				rectF.bottom = pointY + r;
				canvas.drawArc(rectF, 0, sweepAngle, false, paint);
			}

		}

		return bitmap;
	}

	/**
	 * The panel is the same size as in the full-screen layout, but the bitmap holds only the
	 * panel, with no surrounding area and no tracker. Text is larger here, 60 and 45 against 40
	 * and 30. For 1920x1080 the bitmap is 960 by (int)(1080 - 617.14) = 462.
	 */
	public static Bitmap drawValidationForLandscape(int totalWidth,
			int totalHeight, String s, int step) {
		int width = totalWidth / 2;
		int height = (int) (totalHeight - totalHeight / 3.5 * 2);
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// draw bg
		{
			// The opaque rounded rectangle then covers everything except the rounded corners,
			// which keep this translucent black.
			canvas.drawColor(Color.parseColor("#60000000"));
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.parseColor("#083241"));
			paint.setStyle(Paint.Style.FILL);
			paint.setAlpha(0xff);
			RectF bgRect = new RectF();
			bgRect.left = 0;
			bgRect.top = 0;
			bgRect.right = width;
			bgRect.bottom = height;
			canvas.drawRoundRect(bgRect, 20, 20, paint);

			// draw text
			{
				TextPaint textPaint = new TextPaint();
				textPaint.setAntiAlias(true);
				textPaint.setTextSize(60);
				textPaint.setColor(textColor);

				StaticLayout layout = new StaticLayout(s, textPaint,
						bitmap.getWidth() - 15, Layout.Alignment.ALIGN_CENTER, 1.0f,
						0.0f, false);
				// height / 5 is integer division; with a height of 462 the text starts 92 px down,
				// and the negative translate restores the origin.
				canvas.translate(0, height / 5);
				layout.draw(canvas);
				canvas.translate(0, -height / 5);
			}

			// draw cancel button border
			if (step == 1) {
				paint.setColor(selectedBorderColor);
			} else {
				paint.setColor(borderColor);
			}

			paint.setStyle(Paint.Style.STROKE);
			paint.setAlpha(0xff);
			paint.setStrokeWidth(3);
			// This rectangle is the cancel button, using the full-screen proportions but measured
			// from the panel origin. With a 960x462 panel that gives left 96, right 432, top 277.2
			// and bottom 369.6.
			RectF fillRectF = new RectF();
			fillRectF.left = bgRect.left + (bgRect.right - bgRect.left) / 10;
			fillRectF.top = bgRect.bottom - (bgRect.bottom - bgRect.top) / 5
					* 2;
			fillRectF.right = fillRectF.left + (bgRect.right - bgRect.left) / 10
					* 7 / 2;
			fillRectF.bottom = fillRectF.top + (bgRect.bottom - bgRect.top) / 5;
			canvas.drawRoundRect(fillRectF, 20, 20, paint);
			// These bounds are relative to this bitmap's top-left corner, not to the screen. They
			// are recorded before the fill, which does not change the rectangle.
			btnCancelLeft = fillRectF.left;
			btnCancelTop = fillRectF.top;
			btnCancelRight = fillRectF.right;
			btnCancelBottom = fillRectF.bottom;

			paint.setStyle(Paint.Style.FILL);
			// draw cancel button fill
			if (step == 1) {
				paint.setColor(selectedFillColor);
				canvas.drawRoundRect(fillRectF, 20, 20, paint);
			} else {
				paint.setColor(fillColor);
				RectF tmpRectF = new RectF(fillRectF);
				tmpRectF.left += 3;
				tmpRectF.top += 3;
				tmpRectF.right -= 3;
				tmpRectF.bottom -= 3;
				canvas.drawRoundRect(tmpRectF, 20, 20, paint);
			}

			// draw confirm button border
			if (step == 2) {
				paint.setColor(selectedBorderColor);
			} else {
				paint.setColor(borderColor);
			}

			paint.setStyle(Paint.Style.STROKE);
			paint.setAlpha(0xff);
			paint.setStrokeWidth(3);
			RectF fillRectFConfirm = new RectF();
			fillRectFConfirm.right = bgRect.right
					- (bgRect.right - bgRect.left) / 10;
			fillRectFConfirm.top = bgRect.bottom
					- (bgRect.bottom - bgRect.top) / 5 * 2;
			fillRectFConfirm.left = fillRectFConfirm.right
					- (bgRect.right - bgRect.left) / 10 * 7 / 2;
			fillRectFConfirm.bottom = fillRectFConfirm.top
					+ (bgRect.bottom - bgRect.top) / 5;
			canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
			btnConfirmLeft = fillRectFConfirm.left;
			btnConfirmTop = fillRectFConfirm.top;
			btnConfirmRight = fillRectFConfirm.right;
			btnConfirmBottom = fillRectFConfirm.bottom;

			paint.setStyle(Paint.Style.FILL);

			// draw confirm button fill
			if (step == 2) {
				paint.setColor(selectedFillColor);
				canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
			} else {
				paint.setColor(fillColor);
				RectF tmpRectF = new RectF(fillRectFConfirm);
				tmpRectF.left += 3;
				tmpRectF.top += 3;
				tmpRectF.right -= 3;
				tmpRectF.bottom -= 3;
				canvas.drawRoundRect(tmpRectF, 20, 20, paint);
			}

			Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

			{
				if (step == 1) {
					paint.setColor(selectedTextColor);
				} else {
					paint.setColor(textColor);
				}
				paint.setTextSize(45);
				paint.setTypeface(typeface);
				paint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetricsInt fontMetricsInt;
				Rect rect = new Rect();
				String str2 = MjI18N.getInstance().getI18NString("confirm");
				paint.getTextBounds(str2, 0, str2.length(), rect);
				fontMetricsInt = paint.getFontMetricsInt();

				float x = fillRectF.left + (fillRectF.right - fillRectF.left) / 2;
				// Uses the same baseline centring as the full-screen layout, applied to the cancel
				// rectangle.
				float y = fillRectF.top	+ (fillRectF.bottom - fillRectF.top) / 2 - fontMetricsInt.descent
						+ (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
				canvas.drawText(MjI18N.getInstance().getI18NString("cancel"), x, y,
						paint);
			}
			{
				if (step == 2) {
					paint.setColor(selectedTextColor);
				} else {
					paint.setColor(textColor);
				}
				paint.setTextSize(45);
				paint.setTypeface(typeface);
				paint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetricsInt fontMetricsInt;
				Rect rect = new Rect();
				String str2 = MjI18N.getInstance().getI18NString("confirm");
				paint.getTextBounds(str2, 0, str2.length(), rect);
				fontMetricsInt = paint.getFontMetricsInt();

				float x = fillRectFConfirm.left + (fillRectFConfirm.right - fillRectFConfirm.left) / 2;
				float y = fillRectFConfirm.top
						+ (fillRectFConfirm.bottom - fillRectFConfirm.top) / 2
						- fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;

				canvas.drawText(MjI18N.getInstance().getI18NString("confirm"), x, y,
						paint);
			}
		}

		return bitmap;
	}

	/**
	 * Width is totalWidth minus an integer fifth. Height is totalHeight minus six integer eighths,
	 * so it is at least a quarter of totalHeight. For 1080x1920 this gives 864 by 1920 - 1440 =
	 * 480.
	 */
	public static Bitmap drawValidationForPortrait(int totalWidth,
			int totalHeight, String s, int step) {
		int width = totalWidth - totalWidth / 5;
		int height = totalHeight - totalHeight / 8 * 6;
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		// draw bg
		canvas.drawColor(Color.parseColor("#00000000"));
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#083241"));
		paint.setStyle(Paint.Style.FILL);
		paint.setAlpha(0xff);
		RectF bgRect = new RectF();
		bgRect.left = 0;
		bgRect.top = 0;
		bgRect.right = width;
		bgRect.bottom = height;
		canvas.drawRoundRect(bgRect, 20, 20, paint);

		// draw text
		{
			TextPaint textPaint = new TextPaint();
			textPaint.setTextSize(60);
			textPaint.setColor(textColor);
			textPaint.setAntiAlias(true);

			// The message is wrapped to the bitmap width minus 8, starting at x 0, and lines are
			// centred within that width.
			StaticLayout layout = new StaticLayout(s, textPaint,
					bitmap.getWidth() - 8, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f,
					false);
			canvas.translate(0, height / 5);
			layout.draw(canvas);
			canvas.translate(0, -height / 5);
		}

		// draw cancel button border
		if (step == 1) {
			paint.setColor(selectedBorderColor);
		} else {
			paint.setColor(borderColor);
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setAlpha(0xff);
		paint.setStrokeWidth(3);
		RectF fillRectF = new RectF();
		fillRectF.left = bgRect.left + (bgRect.right - bgRect.left) / 10;
		// This uses the same two-fifths and one-fifth vertical split as the other layouts. With a
		// height of 480 the buttons run from y 288 to 384.
		fillRectF.top = bgRect.bottom - (bgRect.bottom - bgRect.top) / 5 * 2;
		fillRectF.right = fillRectF.left + (bgRect.right - bgRect.left) / 10 * 7
				/ 2;
		fillRectF.bottom = fillRectF.top + (bgRect.bottom - bgRect.top) / 5;
		canvas.drawRoundRect(fillRectF, 20, 20, paint);
		btnCancelLeft = fillRectF.left;
		btnCancelTop = fillRectF.top;
		btnCancelRight = fillRectF.right;
		btnCancelBottom = fillRectF.bottom;

		paint.setStyle(Paint.Style.FILL);
		// draw cancel button fill
		if (step == 1) {
			paint.setColor(selectedFillColor);
			canvas.drawRoundRect(fillRectF, 20, 20, paint);
		} else {
			paint.setColor(fillColor);
			RectF tmpRectF = new RectF(fillRectF);
			tmpRectF.left += 3;
			tmpRectF.top += 3;
			tmpRectF.right -= 3;
			tmpRectF.bottom -= 3;
			canvas.drawRoundRect(tmpRectF, 20, 20, paint);
		}

		// draw confirm button border
		if (step == 2) {
			paint.setColor(selectedBorderColor);
		} else {
			paint.setColor(borderColor);
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setAlpha(0xff);
		paint.setStrokeWidth(3);
		RectF fillRectFConfirm = new RectF();
		fillRectFConfirm.right = bgRect.right
				- (bgRect.right - bgRect.left) / 10;
		fillRectFConfirm.top = bgRect.bottom - (bgRect.bottom - bgRect.top) / 5
				* 2;
		fillRectFConfirm.left = fillRectFConfirm.right
				- (bgRect.right - bgRect.left) / 10 * 7 / 2;
		fillRectFConfirm.bottom = fillRectFConfirm.top
				+ (bgRect.bottom - bgRect.top) / 5;
		canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
		btnConfirmLeft = fillRectFConfirm.left;
		btnConfirmTop = fillRectFConfirm.top;
		btnConfirmRight = fillRectFConfirm.right;
		btnConfirmBottom = fillRectFConfirm.bottom;

		paint.setStyle(Paint.Style.FILL);
		// draw confirm button fill
		if (step == 2) {
			paint.setColor(selectedFillColor);
			canvas.drawRoundRect(fillRectFConfirm, 20, 20, paint);
		} else {
			paint.setColor(fillColor);
			RectF tmpRectF = new RectF(fillRectFConfirm);
			tmpRectF.left += 3;
			tmpRectF.top += 3;
			tmpRectF.right -= 3;
			tmpRectF.bottom -= 3;
			canvas.drawRoundRect(tmpRectF, 20, 20, paint);
		}

		Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

		{
			if (step == 1) {
				paint.setColor(selectedTextColor);
			} else {
				paint.setColor(textColor);
			}
			paint.setTextSize(45);
			paint.setTypeface(typeface);
			paint.setTextAlign(Paint.Align.CENTER);
			Paint.FontMetricsInt fontMetricsInt;
			Rect rect = new Rect();
			String str1 = MjI18N.getInstance().getI18NString("cancel");
			paint.getTextBounds(str1, 0, str1.length(), rect);
			fontMetricsInt = paint.getFontMetricsInt();

			float x = fillRectF.left + (fillRectF.right - fillRectF.left) / 2;
			float y = fillRectF.top + (fillRectF.bottom - fillRectF.top)
					/ 2 - fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;

			canvas.drawText(MjI18N.getInstance().getI18NString("cancel"), x, y, paint);
		}
		{
			if (step == 2) {
				paint.setColor(selectedTextColor);
			} else {
				paint.setColor(textColor);
			}
			paint.setTextSize(45);
			paint.setTypeface(typeface);
			paint.setTextAlign(Paint.Align.CENTER);
			Paint.FontMetricsInt fontMetricsInt;
			Rect rect = new Rect();
			String str1 = MjI18N.getInstance().getI18NString("confirm");
			paint.getTextBounds(str1, 0, str1.length(), rect);
			fontMetricsInt = paint.getFontMetricsInt();

			float x = fillRectFConfirm.left + (fillRectFConfirm.right - fillRectFConfirm.left) / 2;
			float y = fillRectFConfirm.top
					+ (fillRectFConfirm.bottom - fillRectFConfirm.top) / 2
					- fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
			canvas.drawText(MjI18N.getInstance().getI18NString("confirm"), x, y, paint);

		}

		return bitmap;
	}
}
