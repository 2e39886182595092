package com.mj.govr.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.TwitterUtil;
import com.mj.govr.setting.view.ScoreDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private HttpServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        PreferenceUtil.removeAll();
        TwitterUtil.instance = null;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        Locale.setDefault(Locale.US);
    }

    /** A loopback server answering each path with the given body and noting "path body" of each request. */
    private String serve(String... pathsAndAnswers) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < pathsAndAnswers.length; i += 2) {
            byte[] answer = pathsAndAnswers[i + 1].getBytes(StandardCharsets.UTF_8);
            server.createContext(pathsAndAnswers[i], exchange -> {
                requests.add(exchange.getRequestURI().getPath() + " "
                        + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
        }
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void homeSettingsButtonOpensSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.setting_button).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageDialogStoresTheChoiceAndTheStringsChange() {
        SettingActivity activity = settings();
        assertEquals("English", ((TextView) activity.findViewById(R.id.setting_language_text)).getText().toString());
        activity.findViewById(R.id.setting_language_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.language_group)).check(2);
        dialog.findViewById(R.id.language_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("zh-CN", PreferenceUtil.getString(PreferenceUtil.KEY_LANGUAGE, ""));
        assertEquals(1, PreferenceUtil.getInt(PreferenceUtil.KEY_LANGUAGE_ID, -1));
        assertEquals("设置", RuntimeEnvironment.getApplication().getString(R.string.setting_title));
        assertEquals("设置", ((TextView) settings().findViewById(R.id.setting_title)).getText().toString());
    }

    @Test
    public void languageScreenAppliesTheSelectedRowAndRestartsHome() {
        LauguageActivity activity = Robolectric.buildActivity(LauguageActivity.class).setup().get();
        android.widget.ListView list = activity.findViewById(R.id.language_list);
        shadowOf(list).performItemClick(2);
        activity.findViewById(R.id.language_confirm).performClick();
        assertEquals("zh-TW", PreferenceUtil.getString(PreferenceUtil.KEY_LANGUAGE, ""));
        assertEquals("設定", activity.getString(R.string.setting_title));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreDialogOpensTheStorePage() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.setting_score_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.score_go).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mj.govr", store.getDataString());
        assertTrue(PreferenceUtil.instance(activity).getIsScoreShow());
    }

    @Test
    public void ratingPromptComesOnceAtTheFifthStartOfAVersion() {
        for (int start = 1; start <= ScoreDialog.PROMPT_AFTER_STARTS + 1; start++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(start == ScoreDialog.PROMPT_AFTER_STARTS, shown instanceof ScoreDialog && shown.isShowing());
            if (shown != null) shown.dismiss();
        }
    }

    @Test
    public void shareScreenSendsMailAndSmsAndCopiesTheLink() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.setting_share_layout).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        String link = activity.getString(R.string.share_link);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        share.findViewById(R.id.share_mail).performClick();
        Intent mail = shadowOf(share).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        share.findViewById(R.id.share_message).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(link));

        share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        share.findViewById(R.id.share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(share.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a tablet with no messaging app
        share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        share.findViewById(R.id.share_message).performClick();
        assertEquals(share.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookShareReportsTheResult() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.share_facebook).performClick();
        Intent facebook = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(share.getString(R.string.share_link), facebook.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(share).receiveResult(facebook, Activity.RESULT_OK, new Intent());
        assertEquals(share.getString(R.string.share_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tweetGoesThroughTwitter4jToTheServer() throws Exception {
        TwitterUtil.TWITTER_API_URL = serve("/1.1/statuses/update.json",
                "{\"id\":1,\"text\":\"hello VR\",\"user\":{\"id\":2,\"screen_name\":\"govr\"}}");
        PreferenceUtil.instance(null).setTwitterAccessToken("token");
        PreferenceUtil.instance(null).setTwitterAccessTokenSecret("secret");
        SettingActivity activity = settings();
        activity.findViewById(R.id.setting_twitter_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.twitter_edit)).setText("hello VR");
        assertEquals("132", ((TextView) dialog.findViewById(R.id.twitter_count)).getText().toString());
        dialog.findViewById(R.id.twitter_send).performClick();
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request, request.startsWith("/1.1/statuses/update.json") && request.contains("status=hello VR"));
        idleUntil(() -> activity.getString(R.string.twitter_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void twitterSignInKeepsTheAccessToken() throws Exception {
        TwitterUtil.TWITTER_API_URL = serve(
                "/oauth/request_token", "oauth_token=rt&oauth_token_secret=rs&oauth_callback_confirmed=true",
                "/oauth/access_token", "oauth_token=at&oauth_token_secret=as&user_id=2&screen_name=govr");
        SettingActivity activity = settings();
        activity.findViewById(R.id.setting_twitter_layout).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TwitterWebActivity.class.getName(), web.getComponent().getClassName());
        TwitterWebActivity page = Robolectric.buildActivity(TwitterWebActivity.class, web).setup().get();
        assertEquals(TwitterUtil.TWITTER_API_URL + "oauth/authenticate?oauth_token=rt", shadowOf(page.webView).getLastLoadedUrl());
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, TwitterUtil.TWITTER_CALLBACK_URL + "?oauth_verifier=v1");
        assertTrue(page.isFinishing());
        idleUntil(() -> "as".equals(PreferenceUtil.instance(null).getTwitterAccessTokenSecret()));
        assertEquals("at", PreferenceUtil.instance(null).getTwitterAccessToken());
    }

    @Test
    public void aboutShowsTheVersionAndOpensFeedbackAndIntroduction() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.setting_about_layout).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.about_feedback_layout).performClick();
        Intent feedback = shadowOf(about).getNextStartedActivity();
        assertEquals(WebReportActivity.class.getName(), feedback.getComponent().getClassName());
        about.findViewById(R.id.about_intro_layout).performClick();
        Intent intro = shadowOf(about).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        IntroductionActivity introduction = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get();
        introduction.findViewById(R.id.intro_image).performClick();
        assertTrue(introduction.isFinishing());
        WebReportActivity report = Robolectric.buildActivity(WebReportActivity.class, feedback).setup().get();
        assertEquals(UrlConfig.URL_BASE + "feedback", shadowOf((android.webkit.WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void updateCheckOpensTheNewerVersion() throws Exception {
        String base = UrlConfig.URL_BASE;
        UrlConfig.URL_BASE = serve("/update", "{\"version\":\"1.0.10\",\"url\":\"http://127.0.0.1/govr.apk\"}");
        try {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            about.findViewById(R.id.about_update_layout).performClick();
            idleUntil(() -> about.getString(R.string.about_update_new).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("http://127.0.0.1/govr.apk", shadowOf(about).getNextStartedActivity().getDataString());
            assertTrue(requests.poll().contains("ver=1.0.0"));
        } finally {
            UrlConfig.URL_BASE = base;
        }
    }
}
