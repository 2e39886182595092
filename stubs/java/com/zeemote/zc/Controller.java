// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc;

import com.zeemote.zc.event.BatteryEvent;
import com.zeemote.zc.event.ButtonEvent;
import com.zeemote.zc.event.ControllerEvent;
import com.zeemote.zc.event.DisconnectEvent;
import com.zeemote.zc.event.IButtonListener;
import com.zeemote.zc.event.IJoystickListener;
import com.zeemote.zc.event.IStatusListener;
import com.zeemote.zc.event.JoystickEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One JS1 controller. Its reports are [length][0xA1][report id][data]: 0x07 the pressed button ids (0xFE: none),
 * 0x08 the stick (unused, x, y as signed bytes), 0x11 the battery (millivolts, big endian).
 */
public class Controller {
    private final int id;
    private final CopyOnWriteArrayList<IButtonListener> buttonListeners = new CopyOnWriteArrayList<IButtonListener>();
    private final CopyOnWriteArrayList<IJoystickListener> joystickListeners = new CopyOnWriteArrayList<IJoystickListener>();
    private final CopyOnWriteArrayList<IStatusListener> statusListeners = new CopyOnWriteArrayList<IStatusListener>();
    private IStreamConnector connector;
    private Thread reader;
    private final ArrayList<Integer> pressed = new ArrayList<Integer>();

    public Controller(int id) {
        this.id = id;
    }

    public void addButtonListener(IButtonListener l) {
        buttonListeners.add(l);
    }

    public void removeButtonListener(IButtonListener l) {
        buttonListeners.remove(l);
    }

    public void addJoystickListener(IJoystickListener l) {
        joystickListeners.add(l);
    }

    public void removeJoystickListener(IJoystickListener l) {
        joystickListeners.remove(l);
    }

    public void addStatusListener(IStatusListener l) {
        statusListeners.add(l);
    }

    public void removeStatusListener(IStatusListener l) {
        statusListeners.remove(l);
    }

    public void connect(IStreamConnector streamConnector) throws IOException {
        final InputStream in = streamConnector.openInputStream();
        connector = streamConnector;
        for (IStatusListener l : statusListeners) {
            l.connected(new ControllerEvent(this));
        }
        reader = new Thread("zeemote-" + id) {
            public void run() {
                boolean unexpected = true;
                try {
                    for (int len; (len = in.read()) >= 0; ) {
                        byte[] report = new byte[len];
                        for (int got = 0, n; got < len; got += n) {
                            if ((n = in.read(report, got, len - got)) < 0) {
                                throw new IOException("end of stream");
                            }
                        }
                        if (len >= 2 && (report[0] & 0xFF) == 0xA1) {
                            onReport(report);
                        }
                    }
                } catch (IOException e) {
                    unexpected = connector != null;
                }
                if (connector != null) {
                    connector = null;
                    for (IStatusListener l : statusListeners) {
                        l.disconnected(new DisconnectEvent(Controller.this, unexpected));
                    }
                }
            }
        };
        reader.start();
    }

    private void onReport(byte[] r) {
        if (r[1] == 0x07) {
            ArrayList<Integer> now = new ArrayList<Integer>();
            for (int i = 2; i < r.length; i++) {
                if ((r[i] & 0xFF) != 0xFE) {
                    now.add(r[i] & 0xFF);
                }
            }
            for (Integer b : new ArrayList<Integer>(pressed)) {
                if (!now.contains(b)) {
                    pressed.remove(b);
                    for (IButtonListener l : buttonListeners) {
                        l.buttonReleased(new ButtonEvent(this, b));
                    }
                }
            }
            for (Integer b : now) {
                if (!pressed.contains(b)) {
                    pressed.add(b);
                    for (IButtonListener l : buttonListeners) {
                        l.buttonPressed(new ButtonEvent(this, b));
                    }
                }
            }
        } else if (r[1] == 0x08 && r.length >= 5) {
            for (IJoystickListener l : joystickListeners) {
                l.joystickMoved(new JoystickEvent(this, r[3], r[4]));
            }
        } else if (r[1] == 0x11 && r.length >= 4) {
            int mv = (r[2] & 0xFF) << 8 | (r[3] & 0xFF);
            for (IStatusListener l : statusListeners) {
                l.batteryUpdate(new BatteryEvent(this, mv, 2000, 3000));
            }
        }
    }

    public void disconnect() throws IOException {
        IStreamConnector c = connector;
        connector = null;
        if (c != null) {
            c.close();
            for (IStatusListener l : statusListeners) {
                l.disconnected(new DisconnectEvent(this, false));
            }
        }
    }
}
