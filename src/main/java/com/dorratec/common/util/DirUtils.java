package com.dorratec.common.util;

import java.io.File;

import app.core.AppContextHolder;

/**
 * The app's own folders.
 */
public final class DirUtils {

    private DirUtils() {
    }

    /** Where resumable uploads keep their progress records. */
    public static File getRecordDir() {
        File dir = new File(AppContextHolder.getInstance().getContext().getFilesDir(), "oss_record");
        dir.mkdirs();
        return dir;
    }
}
