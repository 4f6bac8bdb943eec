/*
 * Downloads one URL per call into a file in a given folder, on a shared cached thread pool,
 * through one OkHttp client held by a lazily created singleton. Both startDownLoad overloads run
 * the same blocking download routine and differ only in how they report failure: the first sends
 * every exception to downloadFailed, while the second sends write and folder failures to
 * saveFailed. Progress, success and failure callbacks all run on the pool thread, not on the
 * caller's thread.
 */
package com.dorratec.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from a URL into a folder on a background thread and reports progress and the
 * saved path to a callback (firmware packages and preset files).
 */
public final class DownLoadHelper {
    /**
     * Volatile so that the double-checked getInstance below hands other threads a fully built
     * helper and never a half-constructed one.
     */
    private static volatile DownLoadHelper instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static DownLoadHelper getInstance() {
        if (instance == null) {
            synchronized (DownLoadHelper.class) {
                if (instance == null) {
                    instance = new DownLoadHelper();
                }
            }
        }
        return instance;
    }

    public void startDownLoad(String url, String dirPath, String fileName, OnDownloadCallback callback) {
        executor.execute(() -> {
            try {
                File file = download(url, dirPath, fileName, callback::downloadProgress);
                callback.downloadSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                // A write or folder failure arrives here still wrapped as a SaveException. Because
                // downloadSuccess is called inside the try, anything it throws also lands here, so
                // one callback can see both success and failure.
                callback.downloadFailed(e);
            }
        });
    }

    public void startDownLoad(String url, String dirPath, String fileName, OnDownloadFileCallback callback) {
        executor.execute(() -> {
            File file;
            try {
                file = download(url, dirPath, fileName, callback::downloadProgress);
            } catch (SaveException e) {
                // Passes the IOException that the SaveException wraps, not the wrapper itself.
                callback.saveFailed(e.getCause());
                return;
            } catch (Exception e) {
                callback.downloadFailed(e);
                return;
            }
            // Kept outside the try, so an exception thrown by downloadSuccess is not reported as a
            // download failure.
            callback.downloadSuccess(file.getAbsolutePath());
        });
    }

    private interface Progress {
        void onProgress(int percent);
    }

    private static final class SaveException extends Exception {
        SaveException(IOException cause) {
            super(cause);
        }
    }

    /**
     * Blocks on execute. A non-2xx status or a missing body throws a plain IOException before the
     * folder or the file is touched.
     */
    private File download(String url, String dirPath, String fileName, Progress progress) throws IOException, SaveException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File dir = new File(dirPath);
            // A folder that cannot be created counts as a save error, not a download error.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new SaveException(new IOException("cannot create " + dirPath));
            }
            File file = new File(dir, fileName);
            // OkHttp reports -1 when the length is unknown, and then every in-loop progress call
            // is skipped until the final 100.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        throw new SaveException(e);
                    }
                    done += read;
                    if (total > 0) {
                        // done is a long, so done * 100 stays exact for large files. For example,
                        // with total 20000 the reads of 8192, 8192 and 3616 bytes report 40, 81
                        // and 100.
                        progress.onProgress((int) (done * 100 / total));
                    }
                }
            }
            // Sent even when the loop has already reported 100, so a listener can receive 100
            // twice.
            progress.onProgress(100);
            return file;
        }
    }

    public interface OnDownloadCallback {
        void downloadFailed(Throwable e);

        void downloadProgress(int percent);

        void downloadSuccess(String path);
    }

    public interface OnDownloadFileCallback {
        void downloadCount(int count);

        void downloadProgress(int progress);

        void downloadFailed(Throwable e);

        void saveFailed(Throwable e);

        void downloadSuccess(String path);

        void cancel();
    }
}
