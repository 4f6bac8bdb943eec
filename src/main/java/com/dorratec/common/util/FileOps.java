package com.dorratec.common.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File and folder operations, and content URIs of the app's FileProvider.
 */
public final class FileOps {

    private FileOps() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean mkdirs(String path) {
        return FileUtils.makeDirs(path);
    }

    public static boolean delete(String path) {
        return path != null && deleteRecursively(new File(path));
    }

    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Bytes of a file, or of everything in a folder. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static long getFileSize(File file) {
        return sizeOf(file);
    }

    /** The name of the file at the path, without its folder. */
    public static String fileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** A zip entry name without parent-folder steps, so that it stays inside the target folder. */
    public static String sanitizeName(String name) {
        String result = name.replace('\\', '/');
        while (result.contains("../")) {
            result = result.replace("../", "");
        }
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        return result;
    }

    /** The first file under the folder (searched depth-first) whose name ends with the suffix. */
    public static File findFileBySuffix(String dir, String suffix) {
        File[] children = dir == null ? null : new File(dir).listFiles();
        if (children == null) {
            return null;
        }
        for (File child : children) {
            if (child.isFile() && child.getName().endsWith(suffix)) {
                return child;
            }
            if (child.isDirectory()) {
                File found = findFileBySuffix(child.getPath(), suffix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first file directly in the folder whose name ends with the extension. */
    public static File findFirstFile(String dir, String extension) {
        File[] children = dir == null ? null : new File(dir).listFiles();
        if (children == null) {
            return null;
        }
        for (File child : children) {
            if (child.isFile() && child.getName().endsWith("." + extension)) {
                return child;
            }
        }
        return null;
    }

    public static boolean isUri(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }
}
