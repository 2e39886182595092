/*
 * Wraps a peer-to-peer video stream task whose work is done almost entirely in native methods. The
 * Java side keeps a lazily created shared instance and declares the callback interfaces the native
 * layer uses.
 */
package vendor.cloud.android.modules.p2p;

import com.ali.fixHelper;

import java.util.ArrayList;

public class P2pImp {
	static {
		fixHelper.fixfunc(new int[]{8590, 8591, 8592, 8593, 8594, 8595, 8596, 8597, 8598, 8599});
	}

	private int errorCode = 0;
	private int streamPort;
	private String sourceUrl;
	private boolean isLive;
	private MediaCenter mediaCenter;
	private StateHandler stateHandler;
	private ArrayList<MediaCenter.StreamInfo> streamInfos;
	public callback mStateCallback;
	public native int getErrorCode();
	private static P2pImp instance = null;
	/**
	 * Creates the instance on the first call only; later calls return it and ignore their
	 * arguments.
	 */
	public static P2pImp getInstance(String streamPort, int localport) {
		if (instance == null) {
			instance = new P2pImp(streamPort, localport);
		}
		return instance;
	}

	/**
	 * Stores neither argument, so every field keeps its default value.
	 */
	public P2pImp(String streamPort, int localport) {
	}
	public native void setIsLive(boolean isLive);
	public native void setCallback(callback mStateCallback);
	public native int startVodTask(String sourceUrl, String streamPort);
	public native int stopVodTask();
	public native int init();
	public native void uninit();
	public native int getDownloadSpeed();
	public native int getStreamPort();

	/**
	 * Receives MediaCenter state changes through a native handler.
	 */
	class StateHandler implements MediaCenter.HandleStateCallback {
		P2pImp owner;
		StateHandler() {
		}

		@Override
		public native void OnStateChanged(int arg0, int arg1, int arg2);
	}

	/**
	 * Callers implement this to get an integer state and pass it to setCallback.
	 */
	public interface callback {
		void stateCallback(int state);
	}
}
