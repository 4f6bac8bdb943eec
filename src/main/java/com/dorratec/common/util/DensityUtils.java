/*
 * Converts dp and sp to pixels using Resources.getSystem() metrics, which describe the whole
 * display and ignore any per-context override. The int-returning variants all round through
 * dpToPx, and isTablet reads the given context's screen size class.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * dp and sp conversions with the display metrics of the system resources.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dp(float dpValue) {
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1.5 dp at
        // density 3 gives 4.5, then 5.0, then 5.
        return (int) (dp(dpValue) + 0.5f);
    }

    public static int dpToPx(int dpValue) {
        return dpToPx((float) dpValue);
    }

    public static int dp2px(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dp2px(int dpValue) {
        return dpToPx((float) dpValue);
    }

    public static float sp(float spValue) {
        return spValue * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static boolean isTablet(Context context) {
        // Only the LARGE and XLARGE size classes reach this threshold, so normal and small screens
        // are not tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
