/*
 * Fakes installed apps through Robolectric's shadow package manager and reads back the intent the
 * Prime+ page starts. With a handler for the companion scheme, the started intent's data is a deep
 * link that carries the signed-in user id. With nothing installed, nothing starts and the
 * open-failed toast shows. With an https handler, the store URL is opened instead.
 */
package com.dorratec.vega.me.prime

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.prime.detail.PrimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "activate" on the Prime+ page hands the purchase to the companion app (deep link with the user id), else to its store page, else says it can't. */
@RunWith(AppTestRunner::class)
class PrimePurchaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers a fake activity that answers browsable VIEW intents for the given scheme, so a
     * link of that scheme resolves; for example, install("https") makes any https link resolvable.
     */
    private fun install(scheme: String) {
        val activity = ComponentName("com.example.$scheme", "com.example.$scheme.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme(scheme)
        })
    }

    private fun activate(): Intent? {
        val (activity, _) = MeHost.open("me/prime")
        MeHost.tap(MeHost.shown<PrimeFragment>(activity).binding.activatePrimeButton)
        // Returns the next activity the app started, or null when the tap started none.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun purchaseOpensTheCompanionApp() {
        MeHost.online()
        val user = MeHost.signIn("13900000612")
        install("exampleapp")
        assertEquals("exampleapp://app.example/primePlus?appName=Example App&userId=$user", activate()!!.data.toString())
    }

    @Test
    fun withoutTheCompanionAppTheStorePageOpensElseATip() {
        MeHost.online()
        MeHost.signIn("13900000613")
        // Nothing is installed yet, so no activity starts and only the toast tells the user.
        assertNull(activate())
        assertEquals(app.getString(R.string.primeOpenFailed), MeHost.lastToast())

        // The companion scheme is still unresolved but https now is, so the tap falls through to
        // the store URL.
        install("https")
        assertEquals(QQ_STORE_URL, activate()!!.data.toString())
    }
}
