/*
 * Computes centered crop rectangles for bitmaps. A width-over-height ratio comes from a Rect, a
 * RectF or a plain number, and centerCropRect trims the bitmap's full bounds equally on both sides
 * of whichever dimension is too long for that ratio.
 */
package com.dorratec.common.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapCropUtils {

    /**
     * Constructing throws AssertionError, so the class is used only through its static methods.
     */
    public BitmapCropUtils() {
        throw new AssertionError("no instance");
    }

    public static float rectAspectRatio(Rect rect) {
        return rect.width() * 1.0f / rect.height();
    }

    public static float rectFAspectRatio(RectF rect) {
        return rect.width() * 1.0f / rect.height();
    }

    /**
     * 获得位图居中裁切矩形
     * @param bitmap 位图
     * @param targetAspectRatio 目标比例
     * @return 矩形
     */
    public static Rect centerCropRect(Bitmap bitmap, float targetAspectRatio) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect rect = new Rect(0, 0, w, h);
        int xInset = 0;
        int yInset = 0;
        // Example: a 400x200 bitmap with ratio 1 is too wide (2 > 1), so xInset = (400 - 200) / 2
        // = 100 and the rect becomes (100, 0, 300, 200); a 200x400 bitmap takes the else branch
        // with yInset 100.
        if (rectAspectRatio(rect) > targetAspectRatio) { // 相对于目标矩形，太宽
            xInset = (w - Math.round(h * targetAspectRatio)) / 2;
        } else {
            yInset = (h - Math.round(w / targetAspectRatio)) / 2;
        }
        rect.inset(xInset, yInset);
        return rect;
    }

    public static Rect centerCropRectF(Bitmap bitmap, RectF rectF) {
        float targetAspectRatio = rectFAspectRatio(rectF);
        return centerCropRect(bitmap, targetAspectRatio);
    }

}
