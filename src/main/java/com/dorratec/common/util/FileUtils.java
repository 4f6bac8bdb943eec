package com.dorratec.common.util;

import java.io.File;

/**
 * Folder and path helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the folder and its parents when missing; true when it exists afterwards.
     */
    public static boolean makeDirs(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * True when the path names a readable file or folder.
     */
    public static boolean isAvailable(String path) {
        return path != null && new File(path).canRead();
    }
}
