/*
 * Thin wrappers over resource look-ups, plus toBitmap, which reuses a BitmapDrawable's own bitmap
 * or else draws the drawable once onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Resource look-ups and a drawable-to-bitmap conversion.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static String getString(Resources resources, int id) {
        return resources.getString(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned, not a copy, so drawing on the result changes what
        // the drawable shows.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables report -1 for their intrinsic size, and the clamp turns that
        // into a 1×1 bitmap rather than a failed createBitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and these stay in place after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
