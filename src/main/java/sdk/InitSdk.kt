package sdk

import android.app.Activity
import timber.log.Timber

/**
 * The set-up that MainActivity runs before its content is shown (BaseActivity.initSdk): the app's
 * log lines (Timber) get their output once per process.
 */
object InitSdk {

    @JvmStatic
    fun init(activity: Activity) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
