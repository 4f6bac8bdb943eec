/*
 * Publishes release 9.0.0 on BackendServer, opens About from the Me tab through AppScreens and
 * taps three rows. The version row must show an UpdateDialogFragment, the agreement row a
 * SimpleWebViewFragment with the user agreement URL, and the rate row must start an intent
 * carrying MARKET_URL.
 */
package com.dorratec.vega.me

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dorratec.net.init.NetworkInitProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.account.SimpleWebViewFragment
import com.dorratec.vega.privacy.PrivacyLinks
import com.dorratec.vega.update.UpdateDialogFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * About, opened from the Me tab: the version row offers the newer release the server has,
 * the agreement row opens the user agreement page, and "rate" hands the store page to the market app.
 */
@RunWith(AppTestRunner::class)
class AboutTest {

    @Test
    fun aboutChecksUpdatesOpensTheAgreementAndRates() {
        val screens = AppScreens()
        val publish = screens.server.baseUrl() + "admin/app?version=9.0.0&platform=Android&channel=yyb&notes=New&product=" +
            NetworkInitProvider.productName
        // The release is described in the query string; the POST carries a 64-byte body because
        // OkHttp's post takes one.
        OkHttpClient().newCall(Request.Builder().url(publish).post(ByteArray(64).toRequestBody()).build()).execute().close()
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.tvMeAbout)
        val about = screens.top() as AboutFragment

        screens.click(about.binding.versionCheckLayout)
        // The dialog is waited for, as it shows only after the update check's request is answered.
        screens.idleUntil { about.childFragmentManager.fragments.any { it is UpdateDialogFragment } }

        screens.click(about.binding.agreementText)
        val page = about.childFragmentManager.fragments.filterIsInstance<SimpleWebViewFragment>().single()
        assertEquals(PrivacyLinks.getUserAgreementUrl(), page.requireArguments().getString(SimpleWebViewFragment.ARG_URL))

        val market = Intent(Intent.ACTION_VIEW, Uri.parse(AboutFragment.MARKET_URL))
        // A handler is registered so the package manager finds an activity for the market intent.
        shadowOf(screens.activity.packageManager).addResolveInfoForIntent(market,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        screens.click(about.binding.evaluateText)
        assertEquals(AboutFragment.MARKET_URL, shadowOf(screens.activity).nextStartedActivity.dataString)
    }
}
