package com.dorratec.common.util;

import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The system bars of an activity's window: their colours, the shade of the status bar icons and
 * whether the status bar shows.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setStatusBarColor(@NonNull Window window, @ColorInt int color) {
        window.setStatusBarColor(color);
    }

    public static void setNavigationBarColor(@NonNull Window window, @ColorInt int color) {
        window.setNavigationBarColor(color);
    }

    /**
     * @param light true for a light status bar (dark icons, for a light page), false for light
     *              icons on a dark page
     */
    public static void setLightStatusBarIcons(@NonNull Window window, boolean light) {
        controller(window).setAppearanceLightStatusBars(light);
    }

    public static void setStatusBarVisible(@NonNull Window window, boolean visible) {
        WindowInsetsControllerCompat controller = controller(window);
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    private static WindowInsetsControllerCompat controller(Window window) {
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }
}
