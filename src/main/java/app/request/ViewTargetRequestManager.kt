package app.request

import android.view.View
import androidx.annotation.MainThread
import app.util.Utils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracks the request attached to a [View] and follows the view's attach state.
 */
internal class ViewTargetRequestManager(
    private val view: View,
) : View.OnAttachStateChangeListener {

    private var request: ViewTargetRequestDelegate? = null
    private var job: Job? = null
    private var lifecycleObserver: DialogColorListGuideBinding? = null
    private var isAttached = false

    /** Dispose the current request. */
    @Synchronized
    fun dispose() {
        // Cancel any pending clear.
        job?.cancel()
        // Clearing the observer runs on the main dispatcher because setLifecycleObserver is
        // main-thread only, while dispose may be called from any thread.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setLifecycleObserver(null)
        }
        request = null
    }

    /** Reuse the current request for [deferred] if the view was just re-attached, otherwise create a new one. */
    @Synchronized
    fun track(deferred: Deferred<BaseFragment>): ViewTargetRequestDelegate {
        val existing = request
        // An existing request is reused only for the first track on the main thread after a
        // re-attach. isAttached is reset so later calls create a new delegate.
        if (existing != null && Utils.isMainThread() && isAttached) {
            isAttached = false
            existing.job = deferred
            return existing
        }

        // Cancel any pending clear.
        job?.cancel()
        // A new request keeps the current observer, so a clear queued by dispose must not run.
        job = null

        val new = ViewTargetRequestDelegate(view, deferred)
        request = new
        return new
    }

    /** Return the result of the current request if it has completed. */
    @Synchronized
    fun getResult(): BaseFragment? {
        val deferred = request?.job ?: return null
        return Utils.getCompletedOrNull(deferred)
    }

    /** Return true if [disposable] is not the most recent request. */
    @Synchronized
    fun isStale(disposable: ViewTargetRequestDelegate): Boolean {
        // Compared by identity, so only the exact delegate returned by the latest track is
        // current.
        val stale = disposable !== request
        return stale
    }

    @MainThread
    fun setLifecycleObserver(observer: DialogColorListGuideBinding?) {
        // The previous observer is always stopped before it is replaced, including when the new
        // one is null.
        lifecycleObserver?.onStop()
        lifecycleObserver = observer
    }

    @MainThread
    override fun onViewAttachedToWindow(v: View) {
        // isAttached is set only while an observer is registered, so reuse in track depends on
        // one.
        val lifecycle = lifecycleObserver ?: return
        isAttached = true

        // Restart the lifecycle.
        lifecycle.onStart()
    }

    @MainThread
    override fun onViewDetachedFromWindow(v: View) {
        lifecycleObserver?.onStop()
    }
}
