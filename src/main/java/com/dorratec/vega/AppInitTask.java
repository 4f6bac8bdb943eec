/*
 * Crash listener that calls MainApplication.setupPush when the crash handler reports a crash.
 */
package com.dorratec.vega;

import app.core.CrashHandler;

public final class AppInitTask implements CrashHandler.CrashListener {
    public AppInitTask() {}

    @Override
    public final void onCrash() {
        MainApplication.setupPush();
    }

    public AppInitTask(int ignored) {}
}
