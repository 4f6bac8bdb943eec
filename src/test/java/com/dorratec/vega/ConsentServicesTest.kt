package com.dorratec.vega

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.me.MeHost
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import push.PushManager

/**
 * Nothing reports before the privacy terms are agreed; agreeing starts crash reporting,
 * analytics and performance collection, and signs the user in to push, once (not again on each later write to the store).
 */
@RunWith(AppTestRunner::class)
class ConsentServicesTest {

    @Test
    fun agreeingStartsReportingAndPush() {
        MeHost.online()
        val user = MeHost.signIn("13800000031").toInt()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MeHost.idleUntil { true }
        assertTrue(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())

        ViewModelProvider(activity)[SplashViewModel::class.java].acceptPrivacy()
        MeHost.idleUntil("push signed in") { PushManager.Holder.getInstance().userId == user }
        MeHost.idleUntil("reporting on") { FirebaseLogger.enabled && FirebasePerformance.getInstance().isPerformanceCollectionEnabled }
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

        // later writes to the store start nothing again: the crash listener stays one
        val listeners = app.core.CrashHandler.getInstance().listeners.size
        com.dorratec.vega.util.DataStoreUtils.putString("consent_test_write", "1")
        com.dorratec.vega.util.DataStoreUtils.putString("consent_test_write", "2")
        MeHost.idleUntil { true }
        Thread.sleep(500)
        MeHost.idleUntil { true }
        assertEquals(listeners, app.core.CrashHandler.getInstance().listeners.size)
    }
}
