/*
 * Serializable public-field record for one recommended video: title, tags, picture path, video
 * path and length.
 */
package com.mj.govr.player.bean;

import java.io.Serializable;

/**
 * 视频详情推荐视频bean
 *
 */
public class VideoRecommendBean implements Serializable {
    public String title;
    public String tags;        // 视频标签
    public String pic_path;
    public String video_path;
    public String length;        // 时长
}
