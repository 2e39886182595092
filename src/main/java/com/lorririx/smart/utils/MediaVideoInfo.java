package com.lorririx.smart.utils;

/** One video stream of the opened media (from the decoder's stream table). */
public class MediaVideoInfo {
    public int id;
    public int width;
    public int height;
    public int rotation;
    public int codec;
    public int fps;
    public int bitsPerPixel;
}
