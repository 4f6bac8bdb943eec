/*
 * A lazily created singleton holding one single-thread executor, so every task given to
 * getBackground runs one at a time in the order it was submitted.
 */
package com.dorratec.common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one background thread for work off the caller's thread.
 */
public final class AppExecutors {

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AppExecutors instance;

    private final Executor background = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor getBackground() {
        return background;
    }
}
