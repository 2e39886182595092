/*
 * Serializable holder for one hotspot in a roam scene: its name, shown text, a click action string
 * and three-element float arrays for position, rotation and head-view rotation. The arrays start
 * at length three, and the getters return the stored array itself, so writing into a returned
 * array changes the hotspot.
 */
package com.mj.govr.player.bean;

import java.io.Serializable;

/**
 * 漫游热点
 *
 */

public class RoamHotspot implements Serializable{

    private String name;    // 热点名称
    private String onclick;    // 热点点击触发的事件
    private String text;    // 热点文字
    private float[] position = new float[3];    // 热点的坐标
    private float[] rotate = new float[3];    // 热点的旋转角度
    private float[] headviewRotate = new float[3];    // 头部方向的旋转角度

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float[] getPostion() {
        return position;
    }

    /**
     * Stores the given array reference as it is, with no length check.
     */
    public void setPostion(float[] postion) {
        this.position = postion;
    }

    public float[] getRotate() {
        return rotate;
    }

    public void setRotate(float[] rotate) {
        this.rotate = rotate;
    }

    public float[] getHeadviewRotate() {
        return headviewRotate;
    }

    public void setHeadviewRotate(float[] headViewRotate) {
        this.headviewRotate = headViewRotate;
    }
}
