package app.analytics2

import analyticsholder.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics

// Runs block with the given instance in place of the shared one, then restores the previous one.
fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit){
    // The lock is held across block, so concurrent swaps cannot interleave; finally restores the
    // previous instance even if block throws.
    synchronized(AnalyticsHolder.lock) {
        val previousAnalytics = AnalyticsHolder.instance
        AnalyticsHolder.instance = analytics
        try {
            block()
        } finally {
            AnalyticsHolder.instance = previousAnalytics
        }
    }
}
