/*
 * Implements BFProtocol as a process-wide singleton that is also a NetworkCore.ServiceInterface,
 * so one object both issues requests and receives the FriendNotify and ServiceNotify callbacks.
 * Because of that type, it can be passed to its own connectFriend as the service argument. Almost
 * every method is declared native, including those callbacks and the private per-event handlers.
 * The Java side keeps the first Context, the listeners, two cached strings and a Handler. It also
 * supplies two Wi-Fi helpers that read the MAC address and the DHCP netmask, and long2ip formats
 * the netmask.
 */
package com.lorririx.bfprotocol.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.lorririx.bfprotocol.listener.BFProtocolConnectListener;
import com.lorririx.bfprotocol.listener.BFProtocolSearchFriendListener;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.core.NetworkCore;
import com.lorririx.smart.domain.Friend;
import com.lorririx.smart.domain.RemoteFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 通讯协议关键代码
 * 
 */
public class BFProtocolImpl implements BFProtocol,
		NetworkCore.ServiceInterface {
	/**
	 * Private notification codes with distinct values, so a switch on a Message's what can tell
	 * every event apart. The client search codes are 513 to 515, and most connection codes sit
	 * between 517 and 535.
	 */
	private static final int STP_UI_NTFY_CLIENT_SEARCH_CURIP = 513;
	private static final int STP_UI_NTFY_CLIENT_SEARCH_END = 514;
	private static final int STP_UI_NTFY_CLIENT_SEARCH_FOUND = 515;
	private static final int STP_UI_NTFY_CLIENT_XLIV_CMDUMSG = 561;
	private static final int STP_UI_NTFY_CONNECTION_ADB_PERCENT = 532;
	private static final int STP_UI_NTFY_CONNECTION_ADB_PULL = 533;
	private static final int STP_UI_NTFY_CONNECTION_CONFIRM = 522;
	private static final int STP_UI_NTFY_CONNECTION_LOGIN = 519;
	private static final int STP_UI_NTFY_CONNECTION_LOGIN_FAILED = 521;
	private static final int STP_UI_NTFY_CONNECTION_LOGIN_SUCCESS = 520;
	private static final int STP_UI_NTFY_CONNECTION_READ_DIR = 529;
	private static final int STP_UI_NTFY_CONNECTION_READ_DIR_JSON = 6363;
	private static final int STP_UI_NTFY_CONNECTION_READ_DRIVERINFO = 531;
	private static final int STP_UI_NTFY_CONNECTION_READ_MEDIAINFO = 530;
	private static final int STP_UI_NTFY_CONNECTION_SHARED_INFO = 535;
	private static final int STP_UI_NTFY_CONNECTION_START = 517;
	private static final int STP_UI_NTFY_CONNECTION_STOP = 518;
	private static final int STP_UI_NTFY_SERVICE_CONNECTION_LOGIN = 565;
	private static final int STP_UI_NTFY_SERVICE_XLIV_CMDUMSG = 560;
	private static final String TAG = "BFProtocolCore";
	/**
	 * Created on the first getInstance call and then returned to every caller; the Context passed
	 * on later calls is ignored.
	 */
	private static BFProtocol instance = null;
	/**
	 * The Context from the first getInstance call, held for as long as the singleton lives.
	 */
	private Context context = null;

	private NetworkCore networkCore = null;
	/**
	 * 专门用来处理回调过程中handler的传递
	 */
	private Handler handler = null;

	/**
	 * 远端寻找到连接设备的回调
	 */
	private BFProtocolSearchFriendListener protocolListener;
	/**
	 * Registered through setBFProtocolConnectListener rather than passed with each request, as the
	 * search listener of findFriends is.
	 */
	private BFProtocolConnectListener connectListener;

	private String sharedInfoJson = null;
	private String remoteDirInfoString = null;

	static {
		// Runs once at class initialisation, before getInstance or any instance is first used,
		// passing a fixed list of ids to fixHelper.fixfunc.
		fixHelper.fixfunc(new int[]{7635, 7636, 7637, 7638, 7639, 7640, 7641, 7642, 7643, 7644, 7645, 7646, 7647, 7648,
				7649, 7650, 7651, 7652, 7653, 7654, 7655, 7656, 7657, 7658, 7659, 7660, 7661, 7662, 7663, 7664, 7665,
				7666, 7667, 7668, 7669, 7670, 7671, 7672, 7673, 7674, 7675, 7676, 7677, 7678, 7679, 7680, 7681, 7682,
				7683, 7684, 7685, 7686, 7687, 7688, 7689});
	}

	/**
	 * Static nested class that holds the impl only through a WeakReference, so messages waiting in
	 * its queue do not keep the BFProtocolImpl reachable. Once the impl is collected,
	 * thisLayout.get() returns null, and handleMessage has to allow for that.
	 */
	static class MyHandler extends Handler {

		WeakReference<BFProtocolImpl> thisLayout;

		static {
			fixHelper.fixfunc(new int[]{950, 951});
		}

		/**
		 * The implicit super() is Handler's no-argument constructor, which binds to the calling
		 * thread's Looper, so a MyHandler must be built on a thread that has one.
		 */
		MyHandler(BFProtocolImpl impl) {
			thisLayout = new WeakReference<BFProtocolImpl>(impl);
		}

		@Override
		public native void handleMessage(Message msg);
	}

	private BFProtocolImpl(Context context) {
		this.context = context;
	}

	/**
	 * Lazy singleton factory; the two log lines bracket the call whether or not a new instance was
	 * created.
	 */
	public static BFProtocol getInstance(Context context) {
		LogHelper.i(TAG, "BFProtocl getInstance start");
		if (null == instance) {
			instance = new BFProtocolImpl(context);
		}
		LogHelper.i(TAG, "BFProtocl getInstance end");
		return instance;
	}

	@Override
	public native boolean netWorkInit(String cfgPath);

	@Override
	public native boolean netWorkDown();

	@Override
	public native boolean isNetworkInited();

	@Override
	public native String getDevIpStr();

	// 获取设备id
	@Override
	public native String getDevMacAddr();

	@Override
	public native String getDevIpMaskStr();

	@Override
	public native boolean findFriends(String currentIp, String mask,
			BFProtocolSearchFriendListener recvinfolistener);

	@Override
	public native boolean stopFindFriends();

	/**
	 * 连接朋友
	 */
	@Override
	public native boolean connectFriend(String endpoint, NetworkCore.ServiceInterface serviceImpl);

	@Override
	public native boolean stopConnectFriend(String endpoint);

	@Override
	public native boolean updateSharedPath(String sharedDir);

	private native String getImei(Context context);

	/**
	 * 获取WiFi网卡的MAC地址
	 */
	private static String getMacAddr(Context context) {
		WifiManager wm = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		return wm.getConnectionInfo().getMacAddress();
	}

	/**
	 * 获得子网掩码
	 */
	private static String getIPMask(Context context) {
		WifiManager wm = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		return long2ip(wm.getDhcpInfo().netmask);
	}

	private static String long2ip(long ip) {
		StringBuffer sb = new StringBuffer();
		sb.append(String.valueOf((int) (ip & 0xff)));
		sb.append('.');
		sb.append(String.valueOf((int) ((ip >> 8) & 0xff)));
		sb.append('.');
		sb.append(String.valueOf((int) ((ip >> 16) & 0xff)));
		sb.append('.');
		sb.append(String.valueOf((int) ((ip >> 24) & 0xff)));
		return sb.toString();

	}

	/**
	 * Android获取本身WiFi IP方法
	 */
	private native String getLocalIpAddress(Context context);

	private native String int2ip(int ipInt);

	@Override
	public native boolean ConnectionSendCmdUMsg(String endpoint, String data);

	// 来自service端的cmd消息
	@Override
	public native boolean ServiceSendCmdUMsg(String endpoint, String data);

	@Override
	public native boolean ConnectionConfirm(String endpoint, String szCusConfirm);

	// 客户端确认，自己发起确认请求
	@Override
	public native boolean ConnectionFind(String endpoint);

	/**
	 * service端主动更新自己的信息
	 */
	@Override
	public native boolean UpdateSharedInfo(String endpoint);

	// 获取共享信息
	@Override
	public native boolean ConnectionGetSharedInfo(String type, int endpoint);

	// 获取多媒体信息
	@Override
	public native boolean connectionGetMediaInfo(String endpoint, String dataInfo);

	@Override
	public native boolean connectReadDir(String endpoint, String currentPath, int type);

	@Override
	public native boolean connectionPush(String endpoint, String localPath,
			String remoteFilePath);

	@Override
	public native boolean connectionPull(String endpoint, String localPath,
			String remoteFilePath);

	@Override
	public native void setBFProtocolConnectListener(
			BFProtocolConnectListener connectListener);

	/**
	 * 异步结果回调，callback为期望结果
	 */
	@Override
	public native int FriendNotify(int callback, int subsystem, String data);

	private native boolean needGetAnotherId(String android_information);

	/**
	 * 异步结果回调
	 */
	@Override
	public native int ServiceNotify(int what, int arg1, String arg2);

	/**
	 * GetDevIpStr, GetDevIpMaskStr and GetDevMacAddr differ from BFProtocol's getDevIpStr,
	 * getDevIpMaskStr and getDevMacAddr only in the case of the first letter. Java names are
	 * case-sensitive, so these are separate methods.
	 */
	@Override
	public native String GetDevIpStr();

	@Override
	public native String GetDevIpMaskStr();

	@Override
	public native String GetDevMacAddr();

	@Override
	public native String GetConfigPath();

	public native void onClientReceiveMessage(int type, String message);

	public native void onServiceConnectLogin(String data);

	public native void onServiceReceiveMessage(int type, String message);

	private native void connectADBPercent(int percent);

	private native void connectADBPull(int progress);

	private native void connectConfirm(int type, String data);

	private native void connectLoginFailed();

	private native void connectLoginSuccess(Friend friend);

	/**
	 * Overloads the public connectReadDir(String, String, int); the two are told apart by their
	 * parameter lists alone.
	 */
	private native void connectReadDir(ArrayList<RemoteFile> remoteFiles);

	private native void connectReadDirJson(String remoteDir);

	private native void connectReadDriverInfo(String driverInfo);

	private native void connectReadMediaInfo(String jsonStr);

	private native void connectSharedInfo(String json);

	private native void connectStart(int status);

	private native void connectStop(String endpoint);

	private native void findFriendOver();

	private native void findOneFriend(Message msg);

	private native void onSearching(Message msg);

	private native Friend parseFriend(String data);

	private native ArrayList<RemoteFile> parseRometeDir(String data);

	private native void readRemoteDirInfo(int what, int arg1, String data);

	private native void sendMsg(int what, int arg1, Object obj);

}
