/*
 * Clears and measures the app's cache, covering the internal cache directory and, only while
 * external storage reports MEDIA_MOUNTED, the external one too. Both paths get their Context from
 * the Application held by AppContextHolder.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.os.Environment;
import app.core.AppContextHolder;

/**
 * 缓存清理工具类
 */

public class CacheUtils {
    public static void clearCache() {
        // When external storage is not mounted, only the internal cache below is deleted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOps.deleteRecursively(getContext().getExternalCacheDir());
        }
        FileOps.deleteRecursively(getContext().getCacheDir());
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplication();
    }

    /**
     * Sums external then internal sizes; if a call throws, the sum gathered so far is returned,
     * e.g. external measured then internal failing gives the external size alone.
     */
    public static long getCacheSize() {
        long result = 0;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                result += FileOps.sizeOf(getContext().getExternalCacheDir());
            }

            result += FileOps.sizeOf(getContext().getCacheDir());

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
