// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/** The RFCOMM (serial port profile) link to a paired controller. */
public class BluetoothStreamConnector implements IStreamConnector {
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final BluetoothDevice device;
    private BluetoothSocket socket;

    public BluetoothStreamConnector(BluetoothDevice device) {
        this.device = device;
    }

    private BluetoothSocket socket() throws IOException {
        if (socket == null) {
            socket = device.createRfcommSocketToServiceRecord(SPP);
            socket.connect();
        }
        return socket;
    }

    public InputStream openInputStream() throws IOException {
        return socket().getInputStream();
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public String getName() {
        return device.getAddress();
    }
}
