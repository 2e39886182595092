/*
 * Gives the CyvetoPlayerListener methods neutral defaults so a player can call them
 * unconditionally: lookups return null, the codec check false, canStart true, and the two event
 * callbacks do nothing; subclasses override only what they need.
 */
package com.lorririx.smart.play.call;

/**
 * 虚拟Listener，实现接口的所有方法，便于Player里面统一处理，不需要if-else来判断
 *
 */
public abstract class SimpleCyvetoListener implements CyvetoPlayerListener {
    public SimpleCyvetoListener() {
    }

    @Override
    public String getCompleteUrl(String url) {
        return null;
    }

    @Override
    public boolean isCodecLibraryInstalled() {
        return false;
    }

    @Override
    public String getSite() {
        return null;
    }

    @Override
    public boolean canStart() {
        return true;
    }

    @Override
    public void onP2pLocalToOnline() {
        
    }

    @Override
    public void onPlayerStop() {
        
    }

}
