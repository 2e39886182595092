/*
 * Handler that, for any message, makes the renderer repaint its dialog Bitmap on this Handler's
 * looper thread.
 */
package com.zenralia.sdk.pay.widget;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ZenraliaPayValidationRender$1 extends Handler {
	ZenraliaPayValidationRender render;

	static {
		fixHelper.fixfunc(new int[]{2165, 2166});
	}

	ZenraliaPayValidationRender$1(ZenraliaPayValidationRender pRender) {
		render = pRender;
	}

	@Override
	public void handleMessage(Message msg) {
		render.renderToTexture();
	}
}
