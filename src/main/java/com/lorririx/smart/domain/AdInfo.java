/*
 * Serializable ad model: AdInfo holds the strings mg and ag and a list of AdNode, and each node
 * carries a MurlNode for media plus lists of PvNode and ClickNode tracking entries. isValid at
 * each level logs the first failed check through LogHelper and returns false. The node classes are
 * non-static inner classes, so each instance needs an enclosing AdInfo to be created. clone copies
 * the lists but not their elements.
 */
package com.lorririx.smart.domain;

import android.text.TextUtils;

import com.lorririx.smart.common.utils.LogHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class AdInfo implements Serializable,Cloneable{
	
	private static final String TAG = "AdInfo";
	
	private static final long serialVersionUID = 7931056720119678643L;
	
	private String mg;
	private String ag;
	private ArrayList<AdNode> adNodes;
	
	public String getMg() {
		return mg;
	}
	public void setMg(String mg) {
		this.mg = mg;
	}
	public String getAg() {
		return ag;
	}
	public void setAg(String ag) {
		this.ag = ag;
	}
	public ArrayList<AdNode> getAdNodes() {
		return adNodes;
	}
	public void setAdNodes(ArrayList<AdNode> adNodes) {
		this.adNodes = adNodes;
	}
	/**
	 * A null list counts as zero ads, so callers need no null check.
	 */
	public int getAdCount() {
		if (adNodes == null) {
			return 0;
		}
		return adNodes.size();
	}
	/**
	 * The copy gets its own ArrayList, so adding or removing nodes leaves the original alone, but
	 * both lists hold the same AdNode objects. Because the class implements Cloneable, the catch
	 * is not reached and the result is not null.
	 */
	@Override
	public AdInfo clone() {
		AdInfo o = null;
		try {
			o = (AdInfo) super.clone();
			if (adNodes != null) {
				o.adNodes = (ArrayList<AdNode>) adNodes.clone();
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	@Override
	public String toString() {
		return "AdInfo [mg=" + mg + ", ag=" + ag + ", adNodes=" + adNodes
				+ "]";
	}
	/**
	 * With no nodes, the info is valid whatever mg and ag hold; otherwise both must be non-empty.
	 * The nodes themselves are not checked here.
	 */
	public boolean isValid() {
		if(getAdCount() <= 0) {
			return true;
		}
		if(TextUtils.isEmpty(mg)) {
			LogHelper.e(TAG, "mg = " + mg);
			return false;
		}
		if(TextUtils.isEmpty(ag)) {
			LogHelper.e(TAG, "ag = " + ag);
			return false;
		}
		return true;
	}
	
	
	public class AdNode implements Serializable,Cloneable {
		
		private static final long serialVersionUID = 6098741100877240948L;
		
		private int adid;
		private int sid;
		private int aspid;
		private long expiredate;
		private int rtime;
		private int mid;
		private MurlNode murl;
		private String ldp;
		private ArrayList<PvNode> pvNodes;
		private ArrayList<ClickNode> clickNodes;
		
		private String type;
		private String packageName;
		private String title;
		
		@Override
		public AdNode clone() {
			AdNode o = null;
			try {
				o = (AdNode) super.clone();
				if (pvNodes != null) {
					o.pvNodes = (ArrayList<PvNode>) pvNodes.clone();
				}
				if (clickNodes != null) {
					o.clickNodes = (ArrayList<ClickNode>) clickNodes.clone();
				}
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return o;
		}
		
		public int getRtime() {
			return rtime;
		}
		public void setRtime(int rtime) {
			this.rtime = rtime;
		}
		public int getAdid() {
			return adid;
		}
		public void setAdid(int adid) {
			this.adid = adid;
		}
		public int getSid() {
			return sid;
		}
		public void setSid(int sid) {
			this.sid = sid;
		}
		public int getAspid() {
			return aspid;
		}
		public void setAspid(int aspid) {
			this.aspid = aspid;
		}
		public long getExpiredate() {
			return expiredate;
		}
		public void setExpiredate(long expiredate) {
			this.expiredate = expiredate;
		}
		public ArrayList<PvNode> getPvNodes() {
			return pvNodes;
		}
		public void setPvNodes(ArrayList<PvNode> pvNodes) {
			this.pvNodes = pvNodes;
		}
		public ArrayList<ClickNode> getClickNodes() {
			return clickNodes;
		}
		public void setClickNodes(ArrayList<ClickNode> clickNodes) {
			this.clickNodes = clickNodes;
		}
		public int getMid() {
			return mid;
		}
		public void setMid(int mid) {
			this.mid = mid;
		}
		public MurlNode getMurl() {
			return murl;
		}
		public void setMurl(MurlNode murl) {
			this.murl = murl;
		}
		public String getLdp() {
			return ldp;
		}
		public void setLdp(String ldp) {
			this.ldp = ldp;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getPackageName() {
			return packageName;
		}
		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		@Override
		public String toString() {
			return "AdNode [adid=" + adid + ", sid=" + sid + ", aspid="
					+ aspid + ", expiredate=" + expiredate + ", rtime=" + rtime
					+ ", mid=" + mid + ", murl=" + murl + ", ldp=" + ldp
					+ ", pvNodes=" + pvNodes + ", clickNode=" + clickNodes + ", type="
					+ type + ", packageName=" + packageName + ", title="
					+ title + "]";
		}
		/**
		 * Checks run in order and stop at the first failure: positive ids, a valid murl, a
		 * non-empty ldp, then expiry. expiredate is compared with System.currentTimeMillis, so it
		 * is epoch milliseconds, and an unset value of 0 always counts as expired.
		 */
		public boolean isValid() {
			if(adid <= 0) {
				LogHelper.e(TAG, "adid = " + adid);
				return false;
			} else if(sid <= 0) {
				LogHelper.e(TAG, "sid = " + sid);
				return false;
			} else if(mid <= 0) {
				LogHelper.e(TAG, "mid = " + mid);
				return false;
			} else if(murl == null) {
				LogHelper.e(TAG, "murl is null");
				return false;
			} else if(!murl.isValid()) {
				LogHelper.e(TAG, "murl is not valid: " + murl);
				return false;
			} else if(TextUtils.isEmpty(ldp)) {
				LogHelper.e(TAG, "ldp is empty");
				return false;
			} else if(expiredate <= System.currentTimeMillis()) {
				LogHelper.e(TAG, "ad is expired");
				return false;
			}
			// Null or empty tracking lists pass; one invalid entry fails the whole node.
			if(pvNodes != null) {
				for(PvNode pvNode : pvNodes) {
					if(!pvNode.isValid()) {
						LogHelper.e(TAG, "pvNode is not valid: " + pvNode);
						return false;
					}
				}
			}
			if(clickNodes != null) {
				for(ClickNode clickNode : clickNodes) {
					if(!clickNode.isValid()) {
						LogHelper.e(TAG, "clickNode is not valid: " + clickNode);
						return false;
					}
				}
			}
			return true;
		}
	}
	
	public class MurlNode implements Serializable {
		private static final long serialVersionUID = 8208643414699143393L;
		private String url;
		private int w;
		private int h;
		private int t;
		private String cacheFile;
		public MurlNode(String url, int w, int h, int t) {
			super();
			this.url = url;
			this.w = w;
			this.h = h;
			this.t = t;
		}
		
		/**
		 * A non-empty cacheFile is returned in place of the remote url, so setting it switches
		 * playback to the local copy.
		 */
		public String getPlayPath() {
			if(!TextUtils.isEmpty(cacheFile)) {
				return cacheFile;
			}
			return url;
		}
		
		public String getUrl() {
			return url;
		}
		public int getW() {
			return w;
		}
		public int getH() {
			return h;
		}
		public int getT() {
			return t;
		}
		public String getCacheFile() {
			return cacheFile;
		}
		public void setCacheFile(String cacheFile) {
			this.cacheFile = cacheFile;
		}
		/**
		 * cacheFile is left out of this string.
		 */
		@Override
		public String toString() {
			return "MurlNode [url=" + url + ", w=" + w + ", h=" + h + ", t="
					+ t + "]";
		}
		private boolean isUrlValid() {
			boolean flag = false;
			if(!TextUtils.isEmpty(url) && url.startsWith("http://")) {
				int postfixSymbol = url.lastIndexOf('.');
				if(postfixSymbol >= 0) {
					String postfix = url.substring(postfixSymbol + 1);
					if(postfix.compareToIgnoreCase("mp4") == 0) {
						flag = true;
					}
				}
			}
			return flag;
		}
		public boolean isValid() {
			if(!isUrlValid()) {
				return false;
			}
			// Width, height and t must all be positive; any zero or negative value makes the node
			// invalid.
			if(w <= 0 || h <= 0 || t <= 0) {
				return false;
			}
			return true;
		}
	}
	
	public class PvNode implements Serializable {
		private static final long serialVersionUID = 3865481186168043042L;
		private int s;
		private int time;
		private String url;
		/**
		 * Defaults to false and is changed only through setStatistic.
		 */
		private boolean isStatistic;
		public PvNode(int s, int time, String url) {
			super();
			this.s = s;
			this.time = time;
			this.url = url;
		}
		public int getS() {
			return s;
		}
		public int getTime() {
			return time;
		}
		public String getUrl() {
			return url;
		}
		@Override
		public String toString() {
			return "PvNode [s=" + s + ", time=" + time + ", url=" + url + "]";
		}
		public boolean isValid() {
			return !TextUtils.isEmpty(url);
		}
		public boolean isStatistic() {
			return isStatistic;
		}
		public void setStatistic(boolean isStatistic) {
			this.isStatistic = isStatistic;
		}
		/**
		 * time is seeded with start only while it is still 0, and length is then added on every
		 * call. For example, time 0, start 10, length 5 gives 15; a later call with start 20,
		 * length 5 gives 20. A time set non-zero by the constructor ignores start.
		 */
		public void calculateTime(int start, int length) {
			if(time == 0) {//排除重复执行
				time = start;
			}
			time += length;
		}
	}
	
	public class ClickNode implements Serializable {
		private static final long serialVersionUID = 8789491343745315748L;
		private int s;
		private String url;
		public ClickNode(int s, String url) {
			super();
			this.s = s;
			this.url = url;
		}
		public int getS() {
			return s;
		}
		public String getUrl() {
			return url;
		}
		@Override
		public String toString() {
			return "ClickNode [s=" + s + ", url=" + url + "]";
		}
		/**
		 * Only the url is checked; s may be any value.
		 */
		public boolean isValid() {
			return !TextUtils.isEmpty(url);
		}
	}
}
