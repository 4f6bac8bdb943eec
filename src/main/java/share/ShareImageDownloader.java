/*
 * Supplies a file path for an image to share: a given local path is reported straight back,
 * otherwise the URL is downloaded into a share folder under the app's external files directory via
 * SingleDownloadManager. Every outcome reaches the caller through ImageResultCallback.onResult as
 * success flag, path and message. One shared instance comes from getInstance, created when
 * InstanceHolder is first loaded.
 */
package share;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import callback.ImageResultCallback;

import com.dorratec.net.download.DownloadListener;
import com.dorratec.net.download.SingleDownloadManager;

import java.io.File;

/**
 * @desc 图片下载器
 */
public class ShareImageDownloader {

    /**
     * Set only when this instance's mkdir succeeds; if the folder already existed it stays false
     * and the existence check repeats on every download.
     */
    public boolean dirCreated;

    public ShareImageDownloader() { }

    public ShareImageDownloader(int i) { }

    public static class InstanceHolder {
        public static final ShareImageDownloader INSTANCE = new ShareImageDownloader(0);

        public static ShareImageDownloader getInstance() {
            return INSTANCE;
        }
    }

    public static ShareImageDownloader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void downloadImage(Activity activity, String url, String fileName, @NonNull ImageResultCallback callback) {
        String shareDir = activity.getExternalFilesDir(null) + "/share/";
        if (!dirCreated) {
            File file = new File(shareDir);
            if (!file.exists()) {
                // mkdir creates only the last level, so the external files directory itself must
                // already exist.
                dirCreated = file.mkdir();
            }
        }

        // The folder is prepared before this check, so an empty URL still creates it before
        // failing.
        if (TextUtils.isEmpty(url)) {
            callback.onResult(false, "", "图片链接不存在");
            return;
        }
        SingleDownloadManager.getInstance(activity).startDownload(url, shareDir, fileName, new DownloadListener() {
            @Override
            public void onCancel() {
                // A cancel reports failure with an empty message; pause and progress events are
                // ignored.
                callback.onResult(false, "", "");
            }

            @Override
            public void onFail() {
                callback.onResult(false, "", "图片文件下载失败");
            }

            @Override
            public void onPause() { }

            @Override
            public void onProgress(float progress) { }

            @Override
            public void onSuccess(String filePath) {
                callback.onResult(true, filePath, "");
            }
        });
    }

    /**
     * @desc 获取分享的图片
     * @param activity 当前activity实例
     * @param localPath 本地图片路径
     * @param url 图片网络地址
     * @param cacheFileName 下载后保存的文件名
     * @param callback 回调
     */
    public void shareImage(Activity activity, String localPath, String url, String cacheFileName, ImageResultCallback callback) {
        if (!TextUtils.isEmpty(localPath)) {
            callback.onResult(true, localPath, "");
        } else {
            downloadImage(activity, url, cacheFileName, callback);
        }
    }

}
