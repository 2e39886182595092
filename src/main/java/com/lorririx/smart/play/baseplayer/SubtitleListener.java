/*
 * Callback contract whose single method receives three integers: type, flag and size.
 */
package com.lorririx.smart.play.baseplayer;

public interface SubtitleListener { 
    public void OpenSubtitlehCallback(int type, int flag, int size); 
}
