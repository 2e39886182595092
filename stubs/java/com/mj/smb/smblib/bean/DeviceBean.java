// Stand-in for Baofeng's private SMB helper library (smblib): a server found on the LAN.
package com.mj.smb.smblib.bean;

public class DeviceBean {
	public String ip;
	public String name;
}
