/*
 * Thin wrappers that draw a string on a Canvas at a baseline point with the given Paint; the class
 * cannot be instantiated because its constructor throws.
 */
package com.dorratec.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 绘制文本帮助类
 */
public class TextDrawUtils {
    public static final boolean ENABLED = false;

    public TextDrawUtils() {
        throw new AssertionError("no instance");
    }

    public static void drawText(String text, float x, float y, Paint bitmapPaint, Canvas canvas) {
        canvas.drawText(text, x, y, bitmapPaint);
    }

    /**
     * Draws with one Canvas.drawText call, the same call drawText makes.
     */
    public static void drawTextSpaced(String text, float x, float y, Paint bitmapPaint,
                                      Canvas canvas, float tracking) {
        canvas.drawText(text, x, y, bitmapPaint);
    }
}
