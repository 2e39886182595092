package com.mj.govr.publicc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.publicc.view.LinkDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void h5PagePlaysAndShowsProgress() {
        WebPlayActivity activity = Robolectric.buildActivity(WebPlayActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(Contants.Url.INDEX, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("Android") == activity);
        assertEquals(UrlConfig.URL_BASE + "h5/video.mp4", activity.getVideoUrl());

        activity.findViewById(R.id.play_button).performClick();
        assertEquals("javascript:video()", web.getLastLoadedUrl());

        activity.onProgress(65.4f, 300f); // the page's timeupdate
        new WebPlayProgressTask(activity).run();
        ShadowLooper.idleMainLooper();
        assertEquals("01:05", ((TextView) activity.findViewById(R.id.time_text)).getText().toString());
        assertEquals("05:00", ((TextView) activity.findViewById(R.id.total_time_text)).getText().toString());
        assertEquals(View.GONE, activity.controlBar.getVisibility());

        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // a tap on the page
        new WebPlayProgressTask(activity).run();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.controlBar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_button).getVisibility());
        activity.hideTask.run(); // the delay is over
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.controlBar.getVisibility());
    }

    @Test
    public void timerCallsVideoOnTheUiThreadAfterTheIndexLoaded() throws Exception {
        WebPlayActivity activity = Robolectric.buildActivity(WebPlayActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        web.getWebViewClient().onPageFinished(activity.webView, Contants.Url.INDEX);
        activity.sleepTimer.schedule(new TimerTask() { // throws if the page load cancelled the timer
            public void run() {
            }
        }, 60000);

        Thread timerThread = new Thread(new WebPlayAutoPlayTask(activity));
        timerThread.start();
        timerThread.join();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:video()", web.getLastLoadedUrl());
    }

    @Test
    public void homeMenuOpensTheH5PageAndTheLinkDialog() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.h5_button).performClick();
        assertEquals(WebPlayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.link_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LinkDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backReturnsHome() {
        WebPlayActivity activity = Robolectric.buildActivity(WebPlayActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchLoadsTheSearchUrlForTheTypedWords() {
        WebSearchActivity activity = Robolectric.buildActivity(WebSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.web_search_text)).setText("sea view");
        activity.findViewById(R.id.web_search).performClick();
        ShadowWebView web = shadowOf(activity.mWebView);
        assertEquals(Contants.Url.SEARCH + "sea+view", web.getLastLoadedUrl());

        web.getWebViewClient().onPageStarted(activity.mWebView, web.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, activity.mPb.getVisibility());
        web.getWebViewClient().onPageFinished(activity.mWebView, web.getLastLoadedUrl());
        assertEquals(View.GONE, activity.mPb.getVisibility());
    }

    @Test
    public void aCertificateErrorCancelsTheLoadOnEachPage() {
        WebView[] views = {Robolectric.buildActivity(WebPlayActivity.class).setup().get().webView,
                Robolectric.buildActivity(WebSearchActivity.class).setup().get().mWebView,
                Robolectric.buildActivity(ShopWebActivity.class).setup().get().mWebView};
        for (WebView view : views) {
            final String[] answer = {null};
            shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler() {
                public void proceed() {
                    answer[0] = "proceed";
                }

                public void cancel() {
                    answer[0] = "cancel";
                }
            }, null);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("cancel", answer[0]);
        }
    }
}
