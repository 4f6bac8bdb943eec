/*
 * Copies, lists, opens and measures packaged asset files through the AssetManager of the context
 * held by AppContextHolder. copyAssetsTo checks its arguments and hands each path to copyAsset.
 * copyAsset recurses through directories and writes each file under the target directory with the
 * same relative path. Failed lookups return false, null or 0 rather than throwing.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import app.core.AppContextHolder;
import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

public class AssetUtils {

    /**
     * Any exception from open, including a missing file, yields false.
     */
    public static boolean assetExists(String file) {
        var assets = AppContextHolder.getInstance().getContext().getAssets();
        try {
            assets.open(file);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * AssetManager.list returns a non-empty array only for a directory that has entries, so that
     * case mirrors the directory and recurses on each child. Any other path is opened as a file,
     * and if it cannot be opened, onFail receives the path.
     */
    public static void copyAsset(AssetManager assets, String path, String targetDirPath, Consumer<String> onFail) throws IOException {
        String[] list = assets.list(path);
        if (list.length > 0) {
            // Example: path "fonts" under "/data/out" becomes "/data/out/fonts", and its child
            // "a.ttf" recurses as "fonts/a.ttf".
            var targetDirectory = targetDirPath + File.separator + path;
            FileUtils.makeDirs(targetDirectory);
            for (String file : list) {
                copyAsset(assets, path + File.separator + file, targetDirPath, onFail);
            }
        } else {
            InputStream in = openAssetStream(assets, path);
            if (in != null) {
                File f = new File(targetDirPath, path);
                FileUtils.makeDirs(f.getParent());
                FileOutputStream fos = new FileOutputStream(f);
                // Copies in 1 MiB (1,048,576-byte) chunks, writing only the len bytes that each
                // read returns.
                int buffersize = 1024 * 1024;
                byte[] buffer = new byte[buffersize];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                in.close();
                fos.close();
            } else if (onFail != null) {
                onFail.accept(path);
            }
        }
    }

    public static boolean copyAssets(String[] assetUris, String toDir) {
        return copyAssetsTo(assetUris, toDir, null);
    }

    /**
     * An IOException from any entry stops the loop and returns false, and earlier copies stay in
     * place. Assets that are only reported to onFail still allow a true result.
     */
    public static boolean copyAssetsTo(String[] assetUris, String toDir, @Nullable Consumer<String> onFail) {
        if (assetUris == null || assetUris.length == 0) {
            return false;
        }
        if (TextUtils.isEmpty(toDir)) {
            return false;
        }
        FileUtils.makeDirs(toDir);
        AssetManager assets = AppContextHolder.getInstance().getContext().getAssets();
        try {
            for (String uri : assetUris) {
                copyAsset(assets, uri, toDir, onFail);
            }
            return true;
        } catch (IOException e) {
            AppLogger.error(e);
            return false;
        }
    }


    public static String[] listAssets(String dir) {
        var assets = AppContextHolder.getInstance().getContext().getAssets();
        try {
            return assets.list(dir);
        } catch (IOException e) {
            return null;
        }
    }

    public static AssetFileDescriptor openAssetFd(String file) {
        Context appContext = AppContextHolder.getInstance().getContext();
        AssetManager am = appContext.getAssets();
        try {
            return am.openFd(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 when there is no AssetManager or when openFd throws. The length is narrowed to int
     * before it is returned as a long.
     */
    public static long getAssetLength(String file) {
        AssetManager am = AppContextHolder.getInstance().getContext().getAssets();
        if (am == null) {
            return 0;
        }
        int length = 0;
        try {
            AssetFileDescriptor descriptor = am.openFd(file);
            length = (int) descriptor.getLength();
        } catch (IOException e) {
            AppLogger.error(e);
        }
        return length;
    }

    public static InputStream openAssetStream(AssetManager assets, String path) {
        try {
            return assets.open(path);
        } catch (Exception e) {
            return null;
        }
    }

}
