/*
 * Defines the operations a peer-to-peer device link offers its callers. They start and stop the
 * network environment from a config path, search a subnet for friend devices from the current IP
 * and mask, and connect to or drop a peer by id. Once connected, a caller can exchange command
 * messages, confirmations, shared and media info, directory listings, and push or pull file
 * transfers. The device IP, mask and MAC getters supply the values a search needs.
 */
package com.lorririx.bfprotocol.core;

import com.lorririx.bfprotocol.listener.BFProtocolConnectListener;
import com.lorririx.bfprotocol.listener.BFProtocolSearchFriendListener;
import com.lorririx.smart.core.NetworkCore;

/**
 * Of its 22 methods, the three device getters return strings, setBFProtocolConnectListener returns
 * nothing, and the rest report their outcome as a boolean. The search listener travels with each
 * findFriends call, while the connect listener has its own setter.
 */
public interface BFProtocol {

	/**
	 * 初始化网络相关的上下文环境
	 * 
	 * @return 调用成功返回true
	 */
	public abstract boolean netWorkInit(String cfgPath);

	/**
	 * 结束网络环境，需要和netWorkInit配套
	 * 
	 * @return 销毁成功返回true
	 */
	public abstract boolean netWorkDown();

	/**
	 * 返回netWorkInit是否已经调用成功 true表示已经调用成功，false表示没有调用，或者调用失败
	 */
	public abstract boolean isNetworkInited();

	/**
	 * 搜索朋友设备
	 */
	public abstract boolean findFriends(String currentIp, String mask,
			BFProtocolSearchFriendListener recvinfolistener);

	/**
	 * 取消findFriends过程
	 */
	public abstract boolean stopFindFriends();

	/**
	 * 连接朋友
	 */
	public abstract boolean connectFriend(String peerid,
			NetworkCore.ServiceInterface serviceandroidfile);

	/**
	 * 断开朋友
	 */
	public abstract boolean stopConnectFriend(String peerid);

	/**
	 * 更新共享路径
	 */
	public abstract boolean updateSharedPath(String szSharedDir);

	/**
	 * client端发送Cmd类型消息
	 */
	public abstract boolean ConnectionSendCmdUMsg(String id, String data);

	/**
	 * 来自service端的cmd消息
	 */
	public abstract boolean ServiceSendCmdUMsg(String id, String data);

	/**
	 * service端服务确认
	 */
	public abstract boolean ConnectionConfirm(String id, String szCusConfirm);

	/**
	 * 客户端确认，自己发起确认请求
	 */
	public abstract boolean ConnectionFind(String id);

	/**
	 * service端主动更新自己的信息
	 */
	public abstract boolean UpdateSharedInfo(String szFilePath);

	/**
	 * 获取共享信息
	 */
	public abstract boolean ConnectionGetSharedInfo(String szFielPath, int iMsg);

	/**
	 * 客户端请求获取服务端的多媒体信息
	 */
	public abstract boolean connectionGetMediaInfo(String szFilePath, String iMsg);

	/**
	 * 获取服务端远程文件目录信息
	 */
	public abstract boolean connectReadDir(String id, String path, int type);

	/**
	 * push
	 */
	public abstract boolean connectionPush(String id, String szLocalPath,
			String szRemotePath);

	/**
	 * pull
	 */
	public abstract boolean connectionPull(String id, String szLocalPath,
			String szRemotePath);

	/**
	 * 获取设备MAC地址
	 */
	public abstract String getDevMacAddr();

	/**
	 * 获取设备ip
	 */
	public abstract String getDevIpStr();

	/**
	 * 设置协议连接时的监听
	 */
	public abstract void setBFProtocolConnectListener(
			BFProtocolConnectListener connectListener);

	/**
	 * 获取设备子网掩码
	 */
	public abstract String getDevIpMaskStr();

}
