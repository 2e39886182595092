package com.lorririx.smart.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background thread. */
public class BfExecutor {
    private static BfExecutor instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized BfExecutor getInstance() {
        if (instance == null) {
            instance = new BfExecutor();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
