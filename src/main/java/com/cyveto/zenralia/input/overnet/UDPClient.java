package com.cyveto.zenralia.input.overnet;

import com.ali.fixHelper;

import java.net.DatagramSocket;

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

        public native void run();
    }
    private static String TAG;
    private int port;
    private DatagramSocket socket;
    UDPThread _UDPThread;
    public volatile boolean _exit;
    public UDPClient() {
    }

    native boolean _stopClient();

    public native void setPort(int port);

    public native int getPort();

    native boolean startClient(IDataClient callback);

    native boolean stopClient();
}
