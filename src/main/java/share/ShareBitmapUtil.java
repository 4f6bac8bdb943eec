/*
 * Helpers for preparing share images: compressing a Bitmap to PNG bytes, decoding an image file at
 * reduced size with an optional centred crop, and copying an InputStream into a file. The methods
 * keep no state and only read MAX_PIXELS and TAG. decodeSampledBitmap works in two passes, first
 * reading the image bounds alone, then decoding with a sample size chosen from them.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareBitmapUtil {
    /**
     * 1280 * 2160 = 2,764,800 pixels.
     */
    public static final int MAX_PIXELS = 1280 * 2160;
    public static final String TAG = " SHARE_COMMON_UTIL";

    /**
     * @desc 将bitmap转换为byte数组
     * @param bitmap 被转换的bitmap
     * @param needRecycle true: 调用该方法后会回收bitmap对象<br/>
     *                    false: 调用该方法不会回收bitmap对象
     * @return byte数据
     */

    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, output);
        if (needRecycle) {
            // compress has already written all bytes to output, so recycling here leaves the
            // result intact; with needRecycle true the caller must not use the bitmap afterwards.
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @desc 解析一定大小的Bitmap
     * @param path bitmap图片路径
     * @param targetHeight 目标图片高度
     * @param shortWidth 目标图片宽度
     * @param center 是否按照中心裁剪
     * @return bitmap 返回一定大小的bitmap 内存溢出或者解析失败 返回null
     */
    public static Bitmap decodeSampledBitmap(String path, int targetHeight, int shortWidth, boolean center) {
        Bitmap original = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        try {
            opt.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, the decoder only fills outWidth and outHeight and
            // allocates no pixels, so original is normally null.
            original = BitmapFactory.decodeFile(path, opt);
            if (original != null) {
                original.recycle();
            }
            double widthRatio = opt.outWidth * 1.0 / shortWidth;
            double heightRatio = opt.outHeight * 1.0 / targetHeight;
            // Example: a 4000x3000 image with targets 1000x1000 gives ratios 4.0 and 3.0; center
            // keeps the smaller (3), otherwise the larger (4). Ratios below 1 truncate to 0 and
            // are raised to 1 next.
            opt.inSampleSize = (int) (center ? Math.min(heightRatio, widthRatio): Math.max(heightRatio, widthRatio));
            if (opt.inSampleSize <= 1) {
                opt.inSampleSize = 1;
            }
            // The pixel count is divided by the sample size: 12,000,000 / 3 = 4,000,000 exceeds
            // MAX_PIXELS, so it rises to 4 (3,000,000), then 5 (2,400,000), where the loop stops.
            while ((opt.outHeight * opt.outWidth) / opt.inSampleSize > MAX_PIXELS) {
                opt.inSampleSize++;
            }
            opt.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
            if (bitmap == null) {
                AppLogger.log("%sbitmap decode failed", TAG);
                return null;
            }
            //按照大小裁剪
            if (!center || (shortWidth == bitmap.getWidth() && targetHeight == bitmap.getHeight())) {
                return bitmap;
            }
            // The offsets center the crop box. If the decoded bitmap is smaller than the target,
            // the crop box is limited to the bitmap size so the offsets never go negative.
            int cropWidth = Math.min(shortWidth, bitmap.getWidth());
            int cropHeight = Math.min(targetHeight, bitmap.getHeight());
            Bitmap result = Bitmap.createBitmap(bitmap,
                    (bitmap.getWidth() - cropWidth) >> 1,
                    (bitmap.getHeight() - cropHeight) >> 1,
                    cropWidth, cropHeight);
            // createBitmap can return the source itself when the crop covers it whole; returning
            // here keeps the recycle below from destroying the returned bitmap.
            if (result == null || result == bitmap) {
                return bitmap;
            }
            bitmap.recycle();
            return result;
        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught; other exceptions reach the caller.
            AppLogger.log(TAG + "decode bitmap failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * @desc 将输入流写入文件 并关闭流
     * @param path 文件写入地址
     * @param is   输入流
     * @return true: 文件生成成功 <br/>
     * false: 文件生成失败
     */
    public static boolean writeStreamToFile(String path, InputStream is) {
        FileOutputStream fos = null;
        if (is == null) {
            return false;
        }
        byte[] buffer = new byte[2048];
        int len;
        File file = new File(path);
        try {
            // Creates or truncates the file; a missing parent directory throws here and the method
            // returns false.
            fos = new FileOutputStream(file);
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
