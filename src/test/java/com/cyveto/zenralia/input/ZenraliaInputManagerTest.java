package com.cyveto.zenralia.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.cyveto.zenralia.input.base.ZenraliaInputCallback;
import com.cyveto.zenralia.input.bluetooth.Zenralia3;
import com.cyveto.zenralia.input.bluetooth.ZenraliaBluetoothFactoryNew;
import com.cyveto.zenralia.input.controller.IMjControllerListener;
import com.cyveto.zenralia.input.controller.IMjControllerService;
import com.cyveto.zenralia.input.controller.MjControllerEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZenraliaInputManagerTest {
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final ZenraliaInputManager manager = ZenraliaInputManager.getZenraliaInputManager();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final ZenraliaInputCallback callback = new ZenraliaInputCallback() {
        public void onZenraliaDeviceAttached(String d) {
            events.add("attached " + d);
        }

        public void onZenraliaDeviceDetached(String d) {
            events.add("detached " + d);
        }

        public boolean onZenraliaKeyDown(String d, int key) {
            return events.add("down " + key);
        }

        public boolean onZenraliaKeyUp(String d, int key) {
            return events.add("up " + key);
        }

        public boolean onZenraliaKeyLongPress(String d, int key) {
            return events.add("long " + key);
        }

        public boolean onZenraliaMove(String d, int axis, float v) {
            return events.add("move " + axis + " " + v);
        }

        public boolean onZenraliaMove(String d, int axis, float x, float y, float z) {
            return events.add("move " + axis + " " + x + " " + y);
        }

        public void onBluetoothAdapterStateChanged(int state) {
            events.add("bluetooth " + state);
        }

        public void onTouchPadStatusChange(String d, boolean down) {
            events.add("touch " + down);
        }

        public void onTouchPadPos(String d, float x, float y) {
            events.add("pos " + x + " " + y);
        }
    };

    private void connect(String protocol) {
        manager.AddProtocal(protocol);
        manager.setCallback(callback);
        manager.Connect(activity, null);
        ShadowLooper.idleMainLooper();
    }

    private void await(String event) throws InterruptedException {
        for (int i = 0; i < 200 && !events.contains(event); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(events + " has no " + event, events.contains(event));
    }

    @After
    public void tearDown() {
        manager.Disconnect();
        manager.RevmoveProtocal(ZenraliaInputManager.Protocol_Bluetooth);
        manager.RevmoveProtocal(ZenraliaInputManager.Protocol_OverNet);
    }

    @Test
    public void hidPadKeysAndStickReachTheCallback() {
        InputDevice pad = new InputDevice.Builder().setId(7).setName("Pad").setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).build();
        shadowOf((InputManager) activity.getSystemService(Context.INPUT_SERVICE)).addInputDevice(pad);
        connect(ZenraliaInputManager.Protocol_Bluetooth);
        long t = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 7, 0);
        assertTrue(manager.dispatchKeyEvent(down));
        manager.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, t + 1000, 1));
        manager.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, 1f);
        MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
        MotionEvent stick = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[]{props},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 7, 0, InputDevice.SOURCE_JOYSTICK, 0);
        assertTrue(manager.dispatchGenericMotionEvent(stick));
        ZenraliaBluetoothFactoryNew.getZenraliaBluetoothFactory().onInputDeviceRemoved(7);
        ShadowLooper.idleMainLooper();
        assertEquals("[attached Pad_7, down 23, long 23, up 23, move 0 1.0 0.0, down 22, detached Pad_7]", events.toString());
    }

    @Test
    public void sppPadFramesArriveAsKeysAndMoves() throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Zenralia3");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        connect(ZenraliaInputManager.Protocol_Bluetooth);
        assertEquals("[attached Zenralia3_00:11:22:33:44:55]", events.toString());
        Zenralia3 pad = (Zenralia3) manager.GetDevice("Zenralia3_00:11:22:33:44:55");
        OutputStream frames = shadowOf((BluetoothSocket) ReflectionHelpers.getField(pad, "btSocket")).getInputStreamFeeder();
        frames.write(new byte[]{0x7f, 0x7f, 2, (byte) 0x00});
        frames.write(new byte[]{(byte) 0xff, 0x7f, 0, 0x7e});
        frames.flush();
        await("down 22");
        assertEquals("[attached Zenralia3_00:11:22:33:44:55, down 4, up 4, move 0 1.0 " + (-1f + 127f * 2f / 255f) + ", down 22]",
                events.toString());
    }

    private int udpPort() throws Exception {
        DatagramSocket probe = new DatagramSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        System.setProperty("zenralia.overnet.port", String.valueOf(port));
        return port;
    }

    /** A controller packet at the given time: pad A on, OK down, touch at (1, 0), orientation x 1 */
    private void sendUdp(int port, long time) throws Exception {
        byte[] packet = new byte[111];
        packet[0] = 'M';
        packet[1] = 'J';
        packet[2] = 1;
        packet[4] = 1;
        byte[] a = {0, 1, 1 | 16, (byte) 255, 0, 127, 0, 0, 0};
        System.arraycopy(a, 0, packet, 6, a.length);
        ByteBuffer.wrap(packet, 54, 8).putLong(time);
        try (DatagramSocket sender = new DatagramSocket()) {
            sender.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), port));
        }
    }

    @Test
    public void aPairedPadSeenAsHidIsAttachedOnce() {
        InputDevice pad = new InputDevice.Builder().setId(8).setName("Zenralia3").setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD).build();
        shadowOf((InputManager) activity.getSystemService(Context.INPUT_SERVICE)).addInputDevice(pad);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(device).setName("Zenralia3");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        connect(ZenraliaInputManager.Protocol_Bluetooth);
        assertEquals("[attached Zenralia3_8]", events.toString());
    }

    @Test
    public void udpControllerPacketsArriveAsMovesAndKeys() throws Exception {
        int port = udpPort();
        connect(ZenraliaInputManager.Protocol_OverNet);
        sendUdp(port, 1);
        await("move 32 1.0 0.0");
        assertEquals("[attached zenralia-motion_A, down 23, touch true, pos 1.0 0.0, move 32 1.0 0.0]", events.toString());
    }

    @Test
    public void aRestartedUdpControllerIsHeardAfterAReconnect() throws Exception {
        int port = udpPort();
        connect(ZenraliaInputManager.Protocol_OverNet);
        sendUdp(port, 50);
        await("move 32 1.0 0.0");
        manager.Disconnect();
        events.clear();
        connect(ZenraliaInputManager.Protocol_OverNet);
        sendUdp(port, 1); // the restarted controller counts its time from zero again
        await("move 32 1.0 0.0");
    }

    @Test
    public void bluetoothTurnedOffReachesTheCallback() {
        connect(ZenraliaInputManager.Protocol_Bluetooth);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(events.toString(), events.contains("bluetooth " + BluetoothAdapter.STATE_OFF));
    }

    /** Stands in for the controller service app (com.cyveto.mj) */
    private static class ControllerService extends IMjControllerService.Stub {
        IMjControllerListener listener;

        public int initialize(int value) {
            return 0;
        }

        public boolean registerListener(int id, String name, IMjControllerListener l) {
            listener = l;
            return true;
        }

        public boolean unregisterListener(String name) {
            listener = null;
            return true;
        }
    }

    @Test
    public void controllerServiceEventsArriveAsKeysAndTouches() throws Exception {
        String action = "com.google.vr.vrcore.controller.BIND_MJSDK";
        ComponentName name = new ComponentName("com.cyveto.mj", "com.cyveto.mj.ControllerService");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(name, new IntentFilter(action));
        ControllerService service = new ControllerService();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage("com.cyveto.mj").putExtra("isZenraliaSdk", true), name, service);
        connect(ZenraliaInputManager.Protocol_OverNet);
        MjControllerEvent event = new MjControllerEvent();
        event.setControllerId(1);
        event.setTimestamp(5);
        event.setKeyState(2);
        event.setTouched(1);
        event.setTouchpadX(0.5f);
        event.setTouchpadY(0.25f);
        service.listener.onControllerEventPacket(event);
        event.setTimestamp(4);
        event.setKeyState(0);
        service.listener.onControllerEventPacket(event);
        ShadowLooper.idleMainLooper();
        assertEquals("[attached zenralia-motion_1, down 82, touch true, pos 0.5 0.25, move 32 0.0 0.0]", events.toString());
    }
}
