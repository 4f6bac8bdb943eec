package com.dorratec.vega

import com.dorratec.vega.me.MeHost
import com.google.firebase.perf.FirebasePerformance

/** What the privacy consent starts in MainApplication.initServices (its last step: Firebase Performance collection on). */
object Consent {
    fun awaitServices() = MeHost.idleUntil("services started after consent") {
        FirebaseLogger.enabled && FirebasePerformance.getInstance().isPerformanceCollectionEnabled
    }
}
