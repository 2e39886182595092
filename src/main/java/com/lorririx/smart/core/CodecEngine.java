package com.lorririx.smart.core;

/** The MediaCodec bridge the native core drives; here the core's stand-in decodes by itself. */
public class CodecEngine {
}
