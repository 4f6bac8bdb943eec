package analytics.testing

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] set as the current instance and restores the previous instance afterwards.
 */
fun withAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    // Holding the lock keeps overrides from different threads apart. The finally block restores
    // the old value even if block throws.
    synchronized(com.google.firebase.analytics.ktx.AnalyticsKt.b) {
        val prevValue = com.google.firebase.analytics.ktx.AnalyticsKt.a
        com.google.firebase.analytics.ktx.AnalyticsKt.a = analytics
        try {
            block()
        } finally {
            com.google.firebase.analytics.ktx.AnalyticsKt.a = prevValue
        }
    }
}
