package base.activity;

import android.app.Activity;

/**
 * Activity helpers of the account screens.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** Finishes the activity unless it is already finishing. */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
