package com.lorririx.smart.utils;

/** One audio stream of the opened media (from the decoder's stream table). */
public class MediaAudioInfo {
    public int id;
    public int codec;
    public int channels;
    public int sampleRate;
    public String language;
}
