package com.zenralia.sdk.pay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.bluetooth.ZenraliaBluetoothFactoryNew;
import com.cyveto.zenralia.input.overnet.ZenraliaInputDeviceFactoryOverNet;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayValidationTest {

    private static <T extends Activity> T start(Class<T> screen, String sum, String screenType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("screenType", screenType);
        if (sum != null) intent.putExtra("sum", sum);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertResult(Activity screen, boolean confirmed) {
        assertTrue(screen.isFinishing());
        assertEquals(confirmed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(confirmed, shadowOf(screen).getResultIntent().getBooleanExtra("validated", !confirmed));
    }

    private static ImageView dialogView(Activity screen) {
        return (ImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Bitmap shown(Activity screen) {
        return ((BitmapDrawable) dialogView(screen).getDrawable()).getBitmap();
    }

    /** taps the middle of a button rectangle of the dialog bitmap */
    private static void tap(ZenraliaPayValidationSingleActivity screen, float left, float top, float right, float bottom) {
        ImageView view = dialogView(screen);
        float scale = view.getWidth() > 0 ? view.getWidth() / (float) shown(screen).getWidth() : 1;
        long now = SystemClock.uptimeMillis();
        screen.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (left + right) / 2 * scale,
                (top + bottom) / 2 * scale, 0));
    }

    @Test
    public void singleScreenShowsTheAmountAndConfirmsWithATapOnConfirm() {
        ZenraliaPayValidationSingleActivity screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "0");
        Bitmap shown = shown(screen);
        assertTrue(shown.sameAs(ZenraliaPaySdkCanvas.drawValidation(shown.getWidth(), shown.getHeight(), "Pay 12.5 coins?", 1)));
        assertFalse(shown.sameAs(ZenraliaPaySdkCanvas.drawValidation(shown.getWidth(), shown.getHeight(), "Pay 99 coins?", 1)));

        tap(screen, ZenraliaPaySdkCanvas.btnConfirmLeft, ZenraliaPaySdkCanvas.btnConfirmTop,
                ZenraliaPaySdkCanvas.btnConfirmRight, ZenraliaPaySdkCanvas.btnConfirmBottom);
        assertResult(screen, true);
        assertEquals("12.5", shadowOf(screen).getResultIntent().getStringExtra("sum"));
    }

    @Test
    public void singleScreenCancelButtonAndBackDoNotConfirm() {
        ZenraliaPayValidationSingleActivity screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "0");
        tap(screen, ZenraliaPaySdkCanvas.btnCancelLeft, ZenraliaPaySdkCanvas.btnCancelTop,
                ZenraliaPaySdkCanvas.btnCancelRight, ZenraliaPaySdkCanvas.btnCancelBottom);
        assertResult(screen, false);

        screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "0");
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertResult(screen, false);
    }

    /** a HID game pad (device 7) presses its OK button, after pushing its stick right if asked */
    private static void pad(Activity screen, boolean right) {
        long t = SystemClock.uptimeMillis();
        if (right) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.setAxisValue(MotionEvent.AXIS_X, 1f);
            screen.dispatchGenericMotionEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1,
                    new MotionEvent.PointerProperties[]{new MotionEvent.PointerProperties()},
                    new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 7, 0, InputDevice.SOURCE_JOYSTICK, 0));
            ShadowLooper.idleMainLooper();
        }
        screen.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 7, 0));
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void plugInAPad() {
        InputDevice pad = new InputDevice.Builder().setId(7).setName("Pad").setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).build();
        shadowOf((InputManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_SERVICE)).addInputDevice(pad);
    }

    @After
    public void unplug() {
        ZenraliaInputManager.getZenraliaInputManager().Disconnect();
        ZenraliaInputManager.getZenraliaInputManager().RevmoveProtocal(ZenraliaInputManager.Protocol_Bluetooth);
    }

    @Test
    public void singleScreenGamePadOkConfirmsOnlyOnConfirm() {
        ZenraliaPayValidationSingleActivity screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "0");
        pad(screen, false); // OK on the preselected Cancel
        assertResult(screen, false);

        screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "0");
        screen.onZenraliaKeyDown("Pad_7", KeyEvent.KEYCODE_DPAD_RIGHT);
        Bitmap shown = shown(screen);
        assertTrue(shown.sameAs(ZenraliaPaySdkCanvas.drawValidation(shown.getWidth(), shown.getHeight(), "Pay 12.5 coins?", 2)));
        pad(screen, false);
        assertResult(screen, true);
    }

    @Test
    public void gazeHeldOnConfirmConfirms() {
        ZenraliaPayValidationSingleActivity screen = start(ZenraliaPayValidationSingleActivity.class, "12.5", "2");
        Bitmap shown = shown(screen);
        float x = (ZenraliaPaySdkCanvas.btnConfirmLeft + ZenraliaPaySdkCanvas.btnConfirmRight) / 2 / shown.getWidth();
        float y = (ZenraliaPaySdkCanvas.btnConfirmTop + ZenraliaPaySdkCanvas.btnConfirmBottom) / 2 / shown.getHeight();
        screen.onZenraliaMove("headset", 0, 0f, y - 0.5f, x - 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertFalse(screen.isFinishing()); // still dwelling
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertResult(screen, true);
    }

    @Test
    public void leavingTheScreenOrNoSumDoesNotConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenraliaPayValidationSingleActivity.class)
                .putExtra("sum", "12.5");
        ActivityController<ZenraliaPayValidationSingleActivity> controller =
                Robolectric.buildActivity(ZenraliaPayValidationSingleActivity.class, intent).setup();
        controller.get().onZenraliaKeyDown("Pad_7", KeyEvent.KEYCODE_DPAD_RIGHT);
        controller.pause();
        assertResult(controller.get(), false);

        assertResult(start(ZenraliaPayValidationSingleActivity.class, null, "0"), false);
        assertResult(start(ZenraliaPayValidationActivity.class, "", "1"), false);
    }

    @Test
    public void aTouchPadControllerLostWhileOnConfirmCancels() {
        ZenraliaInputDeviceFactoryOverNet net = ZenraliaInputDeviceFactoryOverNet.getZenraliaBluetoothFactory();
        byte[] thumbOnConfirm = {0, 1, 16, (byte) 230, (byte) 128, 0, 0, 0, 0};
        for (Class<? extends Activity> type : List.of(ZenraliaPayValidationActivity.class, ZenraliaPayValidationSingleActivity.class)) {
            Activity screen = start(type, "8", "2");
            net.onDevcieAData(thumbOnConfirm);
            net.onDeviceAConnectStatusChange(false);
            ShadowLooper.idleMainLooper();
            assertResult(screen, false);
        }
    }

    @Test
    public void vrScreenConfirmsWithPadOkOrTouchPadAndCancelsOnBackOrDetach() {
        ZenraliaPayValidationActivity vr = start(ZenraliaPayValidationActivity.class, "8", "1");
        pad(vr, true);
        assertResult(vr, true);

        vr = start(ZenraliaPayValidationActivity.class, "8", "2");
        vr.onTouchPadPos("pad", 0.8f, 0.5f);
        vr.onTouchPadStatusChange("pad", false);
        assertResult(vr, true);

        vr = start(ZenraliaPayValidationActivity.class, "8", "1");
        vr.onZenraliaKeyDown("Pad_7", KeyEvent.KEYCODE_DPAD_RIGHT);
        vr.onBackPressed();
        assertResult(vr, false);

        vr = start(ZenraliaPayValidationActivity.class, "8", "1");
        vr.onZenraliaKeyDown("Pad_7", KeyEvent.KEYCODE_DPAD_RIGHT);
        ZenraliaBluetoothFactoryNew.getZenraliaBluetoothFactory().onInputDeviceRemoved(7);
        ShadowLooper.idleMainLooper();
        assertResult(vr, false);
    }
}
