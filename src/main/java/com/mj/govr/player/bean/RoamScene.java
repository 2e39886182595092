/*
 * Serializable description of one roam scene: name, title, type, image url, default audio, the
 * starting view angles as three floats and its RoamHotspot list. view and hotspots start as a
 * three-element array and an empty list, so they are not null unless a setter passes null. The
 * getters return the stored objects, not copies.
 */
package com.mj.govr.player.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 单个漫游场景的封装
 *
 */
public class RoamScene implements Serializable {
    private String name;    // 场景名称
    private String title;    // 场景标题
    private String type;    // 场景类型
    private String url;    // 场景图片
    private String mp3;    // 当前场景默认的音频
    private float[] view = new float[3];    // 进入该场景时，默认的场景角度
    private ArrayList<RoamHotspot> hotspots = new ArrayList<>();    // 场景热点的集合

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public float[] getView() {
        return view;
    }

    public void setView(float[] view) {
        this.view = view;
    }

    public ArrayList<RoamHotspot> getHotspots() {
        return hotspots;
    }

    public void setHotspots(ArrayList<RoamHotspot> hotspots) {
        this.hotspots = hotspots;
    }
}
