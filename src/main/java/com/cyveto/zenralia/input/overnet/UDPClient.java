/*
 * Receives datagrams on a local port and passes each payload to onData on a background thread.
 * startClient binds the socket to the port set through setPort and starts UDPThread. stopClient
 * sets _exit and closes the socket, which makes a blocked receive fail and ends the thread.
 */
package com.cyveto.zenralia.input.overnet;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;

public class UDPClient extends DataClient {
    static {
        fixHelper.fixfunc(new int[]{4384, 4385, 4386, 4387, 4388, 4389});
        __clinit__();
    }

    static void __clinit__() {
        TAG = UDPClient.class.getSimpleName();
    }
    protected class UDPThread extends Thread {
        static {
            fixHelper.fixfunc(new int[]{8536, 8537});
        }

        public UDPThread() {
            super("dataclient");
        }

        public void run() {
            // One buffer is reused for every receive. Each payload is copied to its received
            // length, so onData gets its own array. Datagrams longer than 1024 bytes are cut
            // short.
            byte[] buffer = new byte[1024];
            while (!_exit) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException | NullPointerException e) {
                    break;
                }
                onData(Arrays.copyOf(buffer, packet.getLength()));
            }
        }
    }
    private static String TAG;
    private int port;
    private DatagramSocket socket;
    UDPThread _UDPThread;
    public volatile boolean _exit;
    public UDPClient() {
    }

    boolean _stopClient() {
        _exit = true;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        _UDPThread = null;
        return true;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    boolean startClient(IDataClient callback) {
        _dataCallback = callback;
        try {
            // Created unbound so that address reuse can be set before bind. Port 0, the default
            // when setPort is not called, takes any free port.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
        } catch (SocketException e) {
            _stopClient(); // closes the socket that failed to bind
            return false;
        }
        _exit = false;
        _UDPThread = new UDPThread();
        _UDPThread.start();
        return true;
    }

    boolean stopClient() {
        return _stopClient();
    }
}
