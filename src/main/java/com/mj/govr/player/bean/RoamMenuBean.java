/*
 * Plain entry for the roam scene menu: a name, a shown title and whether it is the current scene.
 */
package com.mj.govr.player.bean;

import com.ali.fixHelper;

/**
 * 漫游模式下的详情场景菜单
 *
 */
public class RoamMenuBean {
    public String name;
    public String title;
    public boolean isChoose;

    static {
        fixHelper.fixfunc(new int[]{7246, 1});
    }

}
