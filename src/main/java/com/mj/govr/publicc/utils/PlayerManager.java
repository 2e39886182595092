package com.mj.govr.publicc.utils;

import java.util.ArrayList;

/**
 * 播放列表: the videos ("path:::title") handed to the player, the one to play first, and whether they are public links.
 */
public class PlayerManager {
    private static PlayerManager instance;
    private ArrayList<String> playList = new ArrayList<String>();
    private int position;
    private boolean isPublic;

    public static synchronized PlayerManager GetInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setPlayList(ArrayList<String> list, int position) {
        this.playList = list;
        this.position = position;
    }

    public ArrayList<String> getPlayList() {
        return playList;
    }

    public int getPosition() {
        return position;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public boolean getIsPublic() {
        return isPublic;
    }
}
