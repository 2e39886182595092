/*
 * Holds the state the app keeps for one video episode: album identity and sequence number,
 * per-quality MP4, FLV, M3U8 and 3GP addresses with their sizes, download progress and mode,
 * playback state, ad data, danmaku flags and a list of alternative site entries for the same
 * episode. Nearly every member is a plain accessor, and the logic sits in a few places. setSite
 * stores site names in lowercase, and getSiteWebItem searches the alternative list either by exact
 * site name or by picking an unplayed entry of the same P2P kind before the other kind. clone
 * gives the copy fresh collection containers, while copyFromSiteWebItems moves fields from another
 * instance and shares its list references.
 */
package com.lorririx.smart.domain;

import android.text.TextUtils;

import com.lorririx.smart.common.utils.P2pUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Because the class is Serializable, every non-static field is written out when an instance is
 * serialized, including the nested lists, the map and adInfo, so the element types they hold must
 * be serializable too. Implementing Cloneable is what lets clone call super.clone without it
 * throwing.
 */
public class WebItem implements Serializable, Cloneable {
    /**
     * Kept fixed so that serialized instances can still be read after compatible field changes;
     * changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private boolean ulike;

    public boolean isUlike() {
        return ulike;
    }

    public void setUlike(boolean ulike) {
        this.ulike = ulike;
    }
    private String mediaType;

    public WebItem() {

    }

    /**
     * Goes through the setters, so the site is lowercased and a null site is ignored, and the int
     * seq is widened to the long field. For example, new WebItem("a1", "t", "ABC", 3) stores site
     * "abc" and seq 3L.
     */
    public WebItem(String albumId, String albumTitle, String site, int seq) {
        this.setAlbumId(albumId);
        this.setAlbumTitle(albumTitle);
        this.setSite(site);
        this.setSeq(seq);
    }

    // 缓存信息
    private long totlength;// 总长度
    private long seq;// 视频ID
    private int defination; // 清晰度
    private String defaultMp4Url;
    private String lMp4Url;
    private String hMp4Url;
    private String mMp4Url;
    private String threeGpUri;
    private String defaultFlvUrl;
    private String mFlvUrl;
    private String hFlvUrl;
    private String lFlvUrl;
    private String lM3u8Url;
    private String hM3u8Url;
    private String mM3u8Url;
    private String defaultM3u8Url;

    //m3u8下载模式  0:默认  代表lm3u8下载方式 1:分段下载  2:从头下载
    private int m3u8Mode = 0;
    // 记录当前m3u8 切片顺序
    private int m3u8Time = 0;

    private boolean isDownloadCrack = false;// 用于标注当前下载的清晰度选择的是破解链接还是官方链接.
    // 本地地址

    private String bshPath; // 软课的路径
    // 记录使用
    private String pageUrl; // 直接播放的开始地址

    private String coverUrl;

    private AdInfo adInfo;

    /**
     * Starts as null and is filled in lazily by getUainfo, so reading the field directly can
     * differ from what the getter returns.
     */
    private String uainfo = null;
    /**
     * Starts as null; getFrom replaces an empty or null value with "other" on first read.
     */
    private String from = null;
    private String userId;
    private String userOs;
    /**
     * An int flag rather than a boolean, with a default of 1; the matching getter is named
     * isSyncSuccessful but returns this int.
     */
    private int isSyncSuccessful = 1;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    // 声明一个HashMap来记录下载队列名称
    private HashMap<Integer, SubItem> subItemMap;
    private int albumCount;
    private int animationCount;
    private int varietyCount;
    private int sportCount;
    private int classCount;
    private int moveCount;

    private String albumId;
    private String albumTitle;
    /**
     * Whatever reaches this field through setSite or the four-argument constructor is lowercased,
     * which getSiteWebItem relies on when it compares names.
     */
    private String site;// 下载网站
    private int currentPosition;// 播放位置
    private String imageUrl;
    /**
     * Defaults to true, so a new item counts as having data until setHasData(false) is called.
     */
    private boolean isHasData = true;
    private String pyName;
    private String channelType;// 频道分类，与云端字段相同
    private long lastestSeq = 0;// 缓存最新视频ID
    private boolean finish;
    private boolean isOnline;
    private long totalSeq = 0;// 视频总集数
    private boolean isUpdate; // 日志标记字段,表示该集是否在列表中更新过.
    private int fileSize;// 文件数量
    private String tvSeries; // 最新集数
    private String rating;
    private long crackTime; // 破解失效判断时间

    private long duration;

    public String getAveSpeed() {
        return aveSpeed;
    }

    public void setAveSpeed(String aveSpeed) {
        this.aveSpeed = aveSpeed;
    }

    private long loadingTime;
    private String aveSpeed;

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    // 第三方地址
    private String frameUrl;//下载使用，当下载页面播放出错时，有可能当前的url还是http://www.sohu.com/xxx.html 这个地址

    /**
     * Each size pairs with the address of the same format and quality (h, m, l, and d for
     * default); copyFromSiteWebItems copies each size right after its address, and g3_size pairs
     * with threeGpUri.
     */
    private long mp4_h_size;
    private long mp4_m_size;
    private long mp4_l_size;
    private long mp4_d_size;
    private long g3_size;

    private long   flv_h_size;
    private long   flv_m_size;
    private long   flv_l_size;
    private long   flv_d_size;

    private long   m3u8_h_size;
    private long   m3u8_m_size;
    private long   m3u8_l_size;
    private long   m3u8_d_size;


    private String mFakeUri;//这个是我们自己加工的第一个uri，一般指的是播放器一开始仅仅是展示图片的uri
    private String mUri;//这个是真正的播放的uri，根据mFakeUri提交第三方得到的uri
    private boolean mIsPlaying;//这个用来标注当前的这个uri是不是指向了正在播放的视频。值得注意的是：这个是判断当前如果是网络视频会没有用，你不能拿来判断视频是否真的在走
    private int mUriType;//这个标注的是网络视频还是本地视频，大部分情况下这个和mIsPlaying是等效的，统一用来标记音量问题的。
    private boolean mIsNextUri;//这个不用了


    /**
     * clone gives the copy its own ArrayList holding the same DramaItem objects, so adding to one
     * list does not change the other, but changing an element is seen by both.
     */
    private ArrayList<DramaItem> dramaItemArrayList;

    public ArrayList<DramaItem> getDramaItemArrayList() {
        return dramaItemArrayList;
    }

    public void setDramaItemArrayList(ArrayList<DramaItem> dramaItemArrayList) {
        this.dramaItemArrayList = dramaItemArrayList;
    }

    private boolean isItemPlayed;

    /**
     * 放置所有相同专辑的网站列表，方便切换.
     * 规则:当前所播放的线路和列表中的线路有一个对应类型相同的线路没有被播放到，则切换到此线路进行播放。
     */
    private ArrayList<WebItem> siteWebItems;
    /**
     * P2P的URL
     */
    private ArrayList<String> p2pUrls;

    public ArrayList<String> getP2pUrls() {
        return p2pUrls;
    }

    public void setP2pUrls(ArrayList<String> p2pUrls) {
        this.p2pUrls = p2pUrls;
    }

    //ptype=005成功,ptype=0062修改失败,ptype=0060没加密,ptype=0061修改成功
    private int ptype;

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    //整个视频的时长
    private int stime;

    public int getStime() {
        return stime;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    /**
     * Like the other list fields, clone copies the container but not the strings it holds.
     */
    private ArrayList<String> siteArrayList;//当超出四个集时，可传入此字段来获取选集列表

    public ArrayList<String> getSiteArrayList() {
        return siteArrayList;
    }

    public void setSiteArrayList(ArrayList<String> siteArrayList) {
        this.siteArrayList = siteArrayList;
    }

    private ArrayList<DramaBrowserItem> sites_mode;

    public ArrayList<DramaBrowserItem> getSites_mode() {
        return sites_mode;
    }

    public void setSites_mode(ArrayList<DramaBrowserItem> sites_mode) {
        this.sites_mode = sites_mode;
    }

    /**
     * clone gives the copy a separate list of the same Long values.
     */
    private ArrayList<Long> unsaveableSeq;//提供给普通用户，获取不可下载的选集

    public ArrayList<Long> getUnsaveableSeq() {
        return unsaveableSeq;
    }

    public void setUnsaveableSeq(ArrayList<Long> unsaveableSeq) {
        this.unsaveableSeq = unsaveableSeq;
    }

    private boolean isSelected;//用来前端使用，表示该数据是否选中

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    private String topicId;//专题ID

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    private int videoHeight; // 视频高度

    private int videoId;
    private String fileType; // 视频关键字
    private String parent;

    private int threeD;
    private int curSection; // 生成M3U8的当前切片分段

    private long curLength;
    private boolean isDownload;

    private int playStyle = 1;// 标记播放态 0有广告全貌、1只有视频全貌、2有广告无视频、3只有视频无广告、4有广告有视频、5视频转场态

    public int getDefination() {
        return defination;
    }

    public void setDefination(int defination) {
        this.defination = defination;
    }

    public long getSeq() {
        return this.seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getSite() {
        return site;
    }

    /**
     * A null argument is ignored and the old site is kept, so this setter can never clear the
     * field back to null. Any other value, including an empty string, is stored lowercased.
     */
    public void setSite(String siteName) {
        // 判断 site 是否为空，如果是空则方法将直接 return
        if (siteName == null) {
            return;
        }
        // Lowercasing with a fixed locale gives the same result on every device language; for
        // example "ABC" is stored as "abc". Lookups through getSiteWebItem compare with
        // case-sensitive equals, so callers must pass the lowercase form.
        this.site = siteName.toLowerCase(Locale.CHINA);
    }

    public String gethMp4Url() {
        return hMp4Url;
    }

    public void sethMp4Url(String hMp4Url) {
        this.hMp4Url = hMp4Url;
    }

    public String getlMp4Url() {
        return lMp4Url;
    }

    public void setlMp4Url(String lMp4Url) {
        this.lMp4Url = lMp4Url;
    }

    public String getmMp4Url() {
        return mMp4Url;
    }

    public void setmMp4Url(String mMp4Url) {
        this.mMp4Url = mMp4Url;
    }

    public String getDefaultMp4Url() {
        return defaultMp4Url;
    }

    public void setDefaultMp4Url(String defaultMp4Url) {
        this.defaultMp4Url = defaultMp4Url;
    }

    public String getmFlvUrl() {
        return mFlvUrl;
    }

    public void setmFlvUrl(String mFlvUrl) {
        this.mFlvUrl = mFlvUrl;
    }

    public String getlM3u8Url() {
        return lM3u8Url;
    }

    public void setlM3u8Url(String lM3u8Url) {
        this.lM3u8Url = lM3u8Url;
    }

    public String gethM3u8Url() {
        return hM3u8Url;
    }

    public void sethM3u8Url(String hM3u8Url) {
        this.hM3u8Url = hM3u8Url;
    }

    public String getDefaultFlvUrl() {
        return defaultFlvUrl;
    }

    public void setDefaultFlvUrl(String defaultFlvUrl) {
        this.defaultFlvUrl = defaultFlvUrl;
    }

    public String getlFlvUrl() {
        return lFlvUrl;
    }

    public void setlFlvUrl(String lFlvUrl) {
        this.lFlvUrl = lFlvUrl;
    }

    public String gethFlvUrl() {
        return hFlvUrl;
    }

    public void sethFlvUrl(String hFlvUrl) {
        this.hFlvUrl = hFlvUrl;
    }




    public long getFlv_d_size() {
        return flv_d_size;
    }

    public void setFlv_d_size(long flv_d_size) {
        this.flv_d_size = flv_d_size;
    }

    public long getFlv_m_size() {
        return flv_m_size;
    }

    public void setFlv_m_size(long flv_m_size) {
        this.flv_m_size = flv_m_size;
    }

    public long getMp4_l_size() {
        return mp4_l_size;
    }

    public void setMp4_l_size(long mp4_l_size) {
        this.mp4_l_size = mp4_l_size;
    }

    public long getM3u8_d_size() {
        return m3u8_d_size;
    }

    public void setM3u8_d_size(long m3u8_d_size) {
        this.m3u8_d_size = m3u8_d_size;
    }

    public long getM3u8_h_size() {
        return m3u8_h_size;
    }

    public void setM3u8_h_size(long m3u8_h_size) {
        this.m3u8_h_size = m3u8_h_size;
    }

    public long getMp4_h_size() {
        return mp4_h_size;
    }

    public void setMp4_h_size(long mp4_h_size) {
        this.mp4_h_size = mp4_h_size;
    }

    public long getM3u8_m_size() {
        return m3u8_m_size;
    }

    public void setM3u8_m_size(long m3u8_m_size) {
        this.m3u8_m_size = m3u8_m_size;
    }

    public long getFlv_l_size() {
        return flv_l_size;
    }

    public void setFlv_l_size(long flv_l_size) {
        this.flv_l_size = flv_l_size;
    }

    public long getMp4_d_size() {
        return mp4_d_size;
    }

    public void setMp4_d_size(long mp4_d_size) {
        this.mp4_d_size = mp4_d_size;
    }

    public long getMp4_m_size() {
        return mp4_m_size;
    }

    public void setMp4_m_size(long mp4_m_size) {
        this.mp4_m_size = mp4_m_size;
    }

    public long getFlv_h_size() {
        return flv_h_size;
    }

    public long getM3u8_l_size() {
        return m3u8_l_size;
    }

    public void setM3u8_l_size(long m3u8_l_size) {
        this.m3u8_l_size = m3u8_l_size;
    }

    public void setFlv_h_size(long flv_h_size) {
        this.flv_h_size = flv_h_size;
    }

    public String getmM3u8Url() {
        return mM3u8Url;
    }

    public void setmM3u8Url(String mM3u8Url) {
        this.mM3u8Url = mM3u8Url;
    }

    public boolean isDownloadCrack() {
        return isDownloadCrack;
    }

    public void setDownloadCrack(boolean isDownloadCrack) {
        this.isDownloadCrack = isDownloadCrack;
    }

    public String getBshPath() {
        return bshPath;
    }

    public void setBshPath(String bshPath) {
        this.bshPath = bshPath;
    }

    public String getThreeGpUri() {
        return threeGpUri;
    }

    public void setThreeGpUri(String threeGpUri) {
        this.threeGpUri = threeGpUri;
    }

    public long getTotlength() {
        return totlength;
    }

    public void setTotlength(long totlength) {
        this.totlength = totlength;
    }

    public long getCurLength() {
        return curLength;
    }

    public void setCurLength(long curLength) {
        this.curLength = curLength;
    }

    public int getCurSection() {
        return curSection;
    }

    public void setCurSection(int curSection) {
        this.curSection = curSection;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public int getMoveCount() {
        return moveCount;
    }

    public void setMoveCount(int moveCount) {
        this.moveCount = moveCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getAnimationCount() {
        return animationCount;
    }

    public void setAnimationCount(int animationCount) {
        this.animationCount = animationCount;
    }

    public int getVarietyCount() {
        return varietyCount;
    }

    public void setVarietyCount(int varietyCount) {
        this.varietyCount = varietyCount;
    }

    public int getSportCount() {
        return sportCount;
    }

    public void setSportCount(int sportCount) {
        this.sportCount = sportCount;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public boolean ismIsPlaying() {
        return mIsPlaying;
    }

    public void setmIsPlaying(boolean mIsPlaying) {
        this.mIsPlaying = mIsPlaying;
    }

    public String getmFakeUri() {
        return mFakeUri;
    }

    public void setmFakeUri(String mFakeUri) {
        this.mFakeUri = mFakeUri;
    }

    public String getmUri() {
        return mUri;
    }

    public void setmUri(String mUri) {
        this.mUri = mUri;
    }

    public int getmUriType() {
        return mUriType;
    }

    public void setmUriType(int mUriType) {
        this.mUriType = mUriType;
    }

    public boolean ismIsNextUri() {
        return mIsNextUri;
    }

    public void setmIsNextUri(boolean mIsNextUri) {
        this.mIsNextUri = mIsNextUri;
    }

    public long getCrackTime() {
        return this.crackTime;
    }

    public void setCrackTime(long time) {
        this.crackTime = time;
    }

    /**
     * Returns null until setSubItemMap has been called, because the field has no initializer;
     * after any call to the setter it is non-null.
     */
    public HashMap<Integer, SubItem> getSubItemMap() {
        return subItemMap;
    }

    /**
     * Replaces a null argument with a new empty map, so after this call getSubItemMap returns a
     * non-null map. A non-null map is stored by reference, so later changes made through the
     * caller's map show up here.
     */
    public void setSubItemMap(HashMap<Integer, SubItem> subItemMap) {
        if (null == subItemMap) {
            this.subItemMap = new HashMap<Integer, SubItem>();
        } else {
            this.subItemMap = subItemMap;
        }
        return;
    }

    public long getG3_size() {
        return g3_size;
    }

    public void setG3_size(long g3_size) {
        this.g3_size = g3_size;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getPyName() {
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    public int getThreeD() {
        return threeD;
    }

    public void setThreeD(int threeD) {
        this.threeD = threeD;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isHasData() {
        return isHasData;
    }

    public void setHasData(boolean isHasData) {
        this.isHasData = isHasData;
    }

    public boolean isCurrentDownloading() {
        return isCurrentDownloading;
    }

    public void setCurrentDownloading(boolean isCurrentDownloading) {
        this.isCurrentDownloading = isCurrentDownloading;
    }

    private boolean isCurrentDownloading;   // 正在下载标志

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public boolean isSysDecodeing() {
        return isSysDecodeing;
    }

    public void setSysDecodeing(boolean isSysDecodeing) {
        this.isSysDecodeing = isSysDecodeing;
    }

    private boolean isSysDecodeing;   // 真机解码

    public long getLastestSeq() {
        return lastestSeq;
    }

    public void setLastestSeq(long lastestSeq) {
        this.lastestSeq = lastestSeq;
    }

    public String getTvSeries() {
        return tvSeries;
    }

    public void setTvSeries(String tvSeries) {
        this.tvSeries = tvSeries;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public long getTotalSeq() {
        return totalSeq;
    }

    public void setTotalSeq(long totalSeq) {
        this.totalSeq = totalSeq;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    /**
     * Fills the field with a built-in mobile browser user-agent when it is null or empty and then
     * returns it. Because the default is written back, this getter changes the object, and later
     * reads of the field return the same default.
     */
    public String getUainfo() {
        if (TextUtils.isEmpty(this.uainfo)) {
            String defaultUA = "Mozilla/5.0 (Linux; U; Android 4.0.2; en-us; Galaxy Nexus Build/ICL53F) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
            this.uainfo = defaultUA;
        }
        return this.uainfo;
    }

    public void setUainfo(String uainfo) {
        this.uainfo = uainfo;
    }

    /**
     * Works like getUainfo: a null or empty value is replaced with "other" and saved, so the
     * result is never empty.
     */
    public String getFrom() {
        if (TextUtils.isEmpty(this.from)) {
            this.from = "other";
        }
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Covers only identity, progress and danmaku fields; addresses, sizes, user fields and
     * playback state are left out. A sample result is "WebItem [albumId=a1, albumTitle=t,
     * site=abc, seq=3, channelType=null, lastestSeq=0, totalSeq=0 isFinish=false, danmaku=0,
     * barrage=0]", where a space rather than a comma follows totalSeq.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebItem [");
        builder.append("albumId=");
        builder.append(albumId);
        builder.append(", ");

        builder.append("albumTitle=");
        builder.append(albumTitle);
        builder.append(", ");

        builder.append("site=");
        builder.append(site);
        builder.append(", ");

        builder.append("seq=");
        builder.append(seq);
        builder.append(", ");

        builder.append("channelType=");
        builder.append(channelType);
        builder.append(", ");

        builder.append("lastestSeq=");
        builder.append(lastestSeq);
        builder.append(", ");

        builder.append("totalSeq=");
        builder.append(totalSeq);
        builder.append(" ");

        builder.append("isFinish=");
        builder.append(finish);

        builder.append(", ");

        builder.append("danmaku=");
        builder.append(danmaku);

        builder.append(", ");

        builder.append("barrage=");
        builder.append(barrage);
        builder.append("]");
        return builder.toString();
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setIsItemPlayed(boolean isItemPlayed) {
        this.isItemPlayed = isItemPlayed;
    }

    /**
     * Reads the flag that getSwitchSiteWebItem checks to skip entries that have already been
     * played.
     */
    public boolean IsItemPlayed() {
        return this.isItemPlayed;
    }

    public void setSiteWebItems(ArrayList<WebItem> siteWebItems) {
        this.siteWebItems = siteWebItems;
    }

    public ArrayList<WebItem> getSiteWebItems() {
        return this.siteWebItems;
    }

    private long playTime;

    /**
     * Passes the stored, already lowercased site to P2pUtils, so the answer depends on how that
     * helper classifies the name.
     */
    public boolean isP2PSite(){
        return  P2pUtils.isP2PSite(getSite());
    }

    /**
     * Scans siteWebItems in list order and returns the first entry whose P2P kind equals isP2P,
     * that has not been played and that is not this very object, or null when none qualifies. For
     * example, with entries [this, A(P2P, played), B(P2P, not played)] and isP2P true, it returns
     * B.
     */
    private WebItem getSwitchSiteWebItem(boolean isP2P){
        WebItem play_item = null;
        // Reads siteWebItems without a null check; the only caller, getSiteWebItem, returns early
        // when the list is null.
        Iterator<WebItem> iterator = siteWebItems.iterator();
        while (iterator.hasNext()) {
            WebItem item = iterator.next();
            if (item.isP2PSite() == isP2P) {
                // Uses an identity comparison, so an entry that is a clone of this item or an
                // equal copy of it can still be chosen.
                if (!item.IsItemPlayed() && item != this) {
                    play_item = item;
                    break;
                }
            }
        }
        return play_item;
    }
    /**
     * With a non-empty site, this returns the first alternative whose stored site equals it
     * exactly, or null. With a null or empty site, it picks an automatic switch target: first an
     * unplayed entry of the same P2P kind as this item, and if none exists, an unplayed entry of
     * the other kind.
     */
    public WebItem getSiteWebItem(String site) {
        // Returns null before any search when no alternative list has been set, whatever site was
        // asked for.
        if (siteWebItems == null)
            return null;

        WebItem play_item = null;

        if (!TextUtils.isEmpty(site)) {
            for (WebItem item : siteWebItems) {
                // Calls equals on the argument, so an entry with a null site never matches and
                // cannot throw here.
                if (site.equals(item.getSite())) {
                    play_item = item;
                    break;
                }
            }
            return play_item;
        } else {
            // The current item's own kind decides which group is searched first.
            boolean isP2PPlaying = isP2PSite();
            //先换成同类型P2P or 同类型CRACK
            play_item = getSwitchSiteWebItem(isP2PPlaying);

            // The fallback searches only the opposite kind, so together the two calls cover every
            // entry except this one and those already marked as played.
            if(play_item == null){//如果没有同类型的了,那么切换到另一侧的
                play_item = getSwitchSiteWebItem(!isP2PPlaying);
            }
        }
        // 如果在多个站点都没有找到，则返回空
        return play_item;
    }
    
    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getPlayStyle() {
        return playStyle;
    }

    public void setPlayStyle(int playStyle) {
        this.playStyle = playStyle;
    }

    public String getDefaultM3u8Url() {
        return defaultM3u8Url;
    }

    public void setDefaultM3u8Url(String defaultM3u8Url) {
        this.defaultM3u8Url = defaultM3u8Url;
    }

    /**
     * Object.clone copies every field value, so strings, adInfo and the other object fields are
     * shared with the copy. The collection fields are then replaced with new containers that hold
     * the same elements.
     */
    @Override
    public WebItem clone() {
        WebItem o = null;
        try {
            // Because the class implements Cloneable, this call succeeds and copies all fields,
            // including playback flags and sizes, before the collections are separated.
            o = (WebItem) super.clone();
            if (this.siteWebItems != null) {
                // Uses a new list plus addAll instead of ArrayList.clone; the result is the same
                // kind of shallow copy, with the same WebItem objects in a separate list.
                o.siteWebItems = new ArrayList<WebItem>();
                o.siteWebItems.addAll(this.siteWebItems);
            }
            if (this.unsaveableSeq != null) {
                o.unsaveableSeq = (ArrayList<Long>) this.unsaveableSeq.clone();
            }
            if (this.sites_mode != null) {
                o.sites_mode = (ArrayList<DramaBrowserItem>) this.sites_mode.clone();
            }
            if (this.siteArrayList != null) {
                o.siteArrayList = (ArrayList<String>) this.siteArrayList.clone();
            }
            if (this.dramaItemArrayList != null) {
                o.dramaItemArrayList = (ArrayList<DramaItem>) this.dramaItemArrayList.clone();
            }
            if (this.subItemMap != null) {
                o.subItemMap = (HashMap<Integer, SubItem>) this.subItemMap.clone();
            }
            if (this.p2pUrls != null) {
                o.p2pUrls = (ArrayList<String>) this.p2pUrls.clone();
            }
        } catch (CloneNotSupportedException e) {
            // If cloning did fail, the exception is only printed and the method returns null, so
            // callers would receive null rather than an exception.
            e.printStackTrace();
        }
        return o;
    }

    public int getM3u8Mode() {
        return m3u8Mode;
    }

    /**
     * The value is stored as given with no range check; the field comment lists 0, 1 and 2 as the
     * meaningful modes.
     */
    public void setM3u8Mode(int m3u8Model) {
        this.m3u8Mode = m3u8Model;
    }

    public int getM3u8Time() {
        return m3u8Time;
    }

    public void setM3u8Time(int m3u8Time) {
        this.m3u8Time = m3u8Time;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Returns 0 when no ad info is attached and otherwise passes on AdInfo's own count, so callers
     * can use it without a null check.
     */
    public int getAdCount() {
        return adInfo == null ? 0 : adInfo.getAdCount();
    }

    /**
     * An int flag with a default of 0, shown in toString next to barrage.
     */
    private int danmaku = 0; // 是否有弹幕

    public int getDanmaku() {
        return danmaku;
    }

    public void setDanmaku(int danmaku) {
        this.danmaku = danmaku;
    }

    public int getBarrage() {
        return barrage;
    }

    public void setBarrage(int barrage) {
        this.barrage = barrage;
    }

    private int barrage = 0;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserOs() {
        return userOs;
    }

    public void setUserOs(String userOs) {
        this.userOs = userOs;
    }

    public int isSyncSuccessful() {
        return isSyncSuccessful;
    }

    public void setSyncSuccessful(int isSyncSuccessful) {
        this.isSyncSuccessful = isSyncSuccessful;
    }

    /**
     * Two items count as the same video when both the album id and the sequence number match; the
     * site and the stream addresses are not compared. A null argument returns false.
     */
    public boolean isSameVideo(WebItem item) {
        if (item == null) {
            return false;
        }
        String id = item.getAlbumId();
        long itemSeq = item.getSeq();
        // Calls equals on this item's albumId, so a null id on the other item gives false. For
        // example, albumId "a1" with seq 3 matches another item with "a1" and 3 even if the two
        // items come from different sites.
        return albumId.equals(id) && seq == itemSeq;
    }

    /**
     * Moves the site-specific identity, addresses, sizes and download-mode fields from item into
     * this object. The fields it does not touch, such as albumTitle, currentPosition, playback
     * flags and adInfo, keep this object's values. item must be non-null.
     */
    public void copyFromSiteWebItems(WebItem item) {
        // Stores the same list object, so both items then share one alternatives list, and changes
        // made through either are seen by the other.
        this.setSiteWebItems(item.getSiteWebItems());
        this.setVideoId(item.getVideoId());
        this.setAlbumId(item.getAlbumId());
        this.setSeq(item.getSeq());
        // Because setSite ignores null, a source with no site leaves this object's site unchanged
        // instead of clearing it.
        this.setSite(item.getSite());
        this.setPageUrl(item.getPageUrl());
        this.setBshPath(item.getBshPath());
        this.setImageUrl(item.getImageUrl());
        // getUainfo on the source fills in its default user-agent if it was empty, so this call
        // can change the source, and this object always receives a non-empty value.
        this.setUainfo(item.getUainfo());
        this.setDuration(item.getDuration());

        this.sethMp4Url(item.gethMp4Url());
        this.setMp4_h_size(item.getMp4_h_size());
        this.setmMp4Url(item.getmMp4Url());
        this.setMp4_m_size(item.getMp4_m_size());
        this.setlMp4Url(item.getlMp4Url());
        this.setMp4_l_size(item.getMp4_l_size());
        this.setDefaultMp4Url(item.getDefaultMp4Url());
        this.setMp4_d_size(item.getMp4_d_size());

        this.setThreeGpUri(item.getThreeGpUri());
        this.setG3_size(item.getG3_size());

        // Shares the source's P2P address list by reference rather than copying it.
        this.setP2pUrls(item.getP2pUrls());

        this.sethFlvUrl(item.gethFlvUrl());
        this.setFlv_h_size(item.getFlv_h_size());
        this.setmFlvUrl(item.getmFlvUrl());
        this.setFlv_m_size(item.getFlv_m_size());
        this.setlFlvUrl(item.getlFlvUrl());
        this.setFlv_l_size(item.getFlv_l_size());
        this.setDefaultFlvUrl(item.getDefaultFlvUrl());
        this.setFlv_d_size(item.getFlv_d_size());

        // A null map in the source becomes a new empty map here, while a non-null map is shared
        // with the source.
        this.setSubItemMap(item.getSubItemMap());

        this.sethM3u8Url(item.gethM3u8Url());
        this.setM3u8_h_size(item.getM3u8_h_size());
        this.setmM3u8Url(item.getmM3u8Url());
        this.setM3u8_m_size(item.getM3u8_m_size());
        this.setlM3u8Url(item.getlM3u8Url());
        this.setM3u8_l_size(item.getM3u8_l_size());
        this.setDefaultM3u8Url(item.getDefaultM3u8Url());
        this.setM3u8_d_size(item.getM3u8_d_size());

        // The M3U8 download mode and slice position are copied along with the M3U8 addresses and
        // sizes above, so all the M3U8 fields come from the same source item.
        this.setM3u8Mode(item.getM3u8Mode());
        this.setM3u8Time(item.getM3u8Time());

        this.setDanmaku(item.getDanmaku());

        this.setBarrage(item.getBarrage());
    }
}
