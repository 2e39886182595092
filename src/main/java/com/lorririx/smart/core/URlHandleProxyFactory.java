package com.lorririx.smart.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ali.fixHelper;

public class URlHandleProxyFactory {
	private static IProxy mProxy;
    private String mUrl;
	private Context context;

	static {
		fixHelper.fixfunc(new int[]{9141, 1});
	}

	public URlHandleProxyFactory() {
	}
	
	/**
	 * 判断是点播还是P2P播放并执行相应播放
	 * */
	public static int getIProxy(Context context , String mUrl){
		int ret = -1;
		// An empty or null URL returns -1 and leaves the current proxy running.
		if (TextUtils.isEmpty(mUrl)) {
			return ret;
		}
		// Releasing the old proxy before creating the new one keeps at most one proxy active.
		p2pUninit();
		if (mUrl.startsWith("yun://")||mUrl.startsWith("yunlive://")) {
			mProxy = BFCloudProxy.createInstance(context);
			mProxy.p2pInit();
			ret = mProxy.p2pStartPlay(mUrl);
		}else{
			mProxy = P2PProxy.createInstance(context);	
			mProxy.p2pInit();	
			ret = mProxy.p2pStartPlay(mUrl);
		}
		return ret;
	}

	public static IProxy getInstance(){
		return mProxy;
	}
	/**
	 * p2p的初始化，如果mProxy不为空，则会初始化，返回结果不会保存
	 */
	public static void p2pInit() {
		if (mProxy != null) {
			mProxy.p2pInit();
		}
	}

	/**
	 * 停止p2p服务并释放mProxy
	 */
	public static void p2pUninit() {
		if (mProxy!= null) {
			mProxy.p2pUninit();
			mProxy = null;
		}
	}

	/**
	 * 停止播放
	 */
	public static void p2pStopPlay() {
		if (mProxy != null) {
			mProxy.p2pStopPlay();
		}
	}

	public static int p2pStartPlay(String mUrl) {
		return mProxy != null ? mProxy.p2pStartPlay(mUrl) : 0;
	}

	public static int p2pGetSpeed(int index) {
		int p2pDownloadSped = 0;
		if (mProxy != null) {
			p2pDownloadSped = mProxy.p2pGetSpeed(index);
			Log.d("login", "---URLHandleProxyFactory = " + p2pDownloadSped);
		}
		return p2pDownloadSped;
	}
}
