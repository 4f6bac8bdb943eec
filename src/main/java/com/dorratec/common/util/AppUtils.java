/*
 * Reads the package name from the context that AppContextHolder holds; packageName is the same
 * call under a second name.
 */
package com.dorratec.common.util;

import app.core.AppContextHolder;

/**
 * Facts about the running app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getPackageName() {
        return AppContextHolder.getInstance().getContext().getPackageName();
    }

    public static String packageName() {
        return getPackageName();
    }
}
