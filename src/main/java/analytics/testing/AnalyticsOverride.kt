package analytics.testing

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] set as the current instance and restores the previous instance afterwards.
 */
fun withAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    // Holding the lock keeps overrides from different threads apart. The finally block restores
    // the old value even if block throws.
    synchronized(c8.a_2.b) {
        val prevValue = c8.a_2.a
        c8.a_2.a = analytics
        try {
            block()
        } finally {
            c8.a_2.a = prevValue
        }
    }
}
