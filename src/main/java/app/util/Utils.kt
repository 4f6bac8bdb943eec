package app.util

import android.os.Looper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Small helpers of the image request code. */
object Utils {
    /** Whether the caller runs on the main (UI) thread. */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** The result of [deferred] if it has completed with one, else null (still running, failed or cancelled). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> getCompletedOrNull(deferred: Deferred<T>): T? =
        if (deferred.isCompleted) runCatching { deferred.getCompleted() }.getOrNull() else null
}
