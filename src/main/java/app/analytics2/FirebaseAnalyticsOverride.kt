package app.analytics2

import com.google.firebase.analytics.ktx.AnalyticsKt
import com.google.firebase.analytics.FirebaseAnalytics

// Runs block with the given instance in place of the shared one, then restores the previous one.
fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit){
    // The lock is held across block, so concurrent swaps cannot interleave; finally restores the
    // previous instance even if block throws.
    synchronized(AnalyticsKt.lock) {
        val previousAnalytics = AnalyticsKt.instance
        AnalyticsKt.instance = analytics
        try {
            block()
        } finally {
            AnalyticsKt.instance = previousAnalytics
        }
    }
}
