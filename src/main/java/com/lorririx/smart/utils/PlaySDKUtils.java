package com.lorririx.smart.utils;

import android.os.Build;

import com.lorririx.smart.core.StpNativeCore;

public class PlaySDKUtils {
    /** The decoder library flavour for this CPU: arm_v5/arm_v6/arm_v7/arm_v7_neon or x86. */
    public static String getCPUType() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return StpNativeCore.CPU_x86;
            }
            if (abi.startsWith("arm64") || abi.equals("armeabi-v7a")) {
                return StpNativeCore.CPU_ARMV7_NEON;
            }
            if (abi.equals("armeabi")) {
                return StpNativeCore.CPU_ARMV6;
            }
        }
        return StpNativeCore.CPU_ARMV7_NEON;
    }
}
