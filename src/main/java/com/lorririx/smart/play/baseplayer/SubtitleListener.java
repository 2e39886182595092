package com.lorririx.smart.play.baseplayer;

public interface SubtitleListener { 
    public void OpenSubtitlehCallback(int subType, int subId, int subKind); 
}
