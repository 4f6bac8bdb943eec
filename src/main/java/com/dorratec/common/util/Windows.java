package com.dorratec.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes of the screen, the app window and the status bar, in pixels.
 */
public final class Windows {

    private Windows() {
    }

    /** The whole display, system bars included. */
    public static Size getScreenSize(Context context) {
        WindowManager manager = context.getSystemService(WindowManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = manager.getMaximumWindowMetrics().getBounds();
            return new Size(bounds.width(), bounds.height());
        }
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return new Size(point.x, point.y);
    }

    public static Size getDisplaySize(Context context) {
        return getScreenSize(context);
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).getHeight();
    }

    /** The window the app draws in. */
    public static Size getWindowSize(Context context) {
        WindowManager manager = context.getSystemService(WindowManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = manager.getCurrentWindowMetrics().getBounds();
            return new Size(bounds.width(), bounds.height());
        }
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        return new Size(point.x, point.y);
    }

    /** The size of the screen that the window is on. */
    public static Size screenSize(Window window) {
        return getScreenSize(window.getContext());
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }
}
