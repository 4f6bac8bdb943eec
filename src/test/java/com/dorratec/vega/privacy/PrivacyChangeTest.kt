/*
 * Serves a terms index from a local HTTP server and points the app at it through the
 * vega.terms.host property. It then launches MainActivity with stored state saying the guide and
 * privacy were already accepted under md5 policy-v1. Because the served md5 is policy-v2, the
 * activity shows PrivacyChangeFragment, and each test taps one of its buttons. The server starts
 * before and stops after each test, so the property never outlives it.
 */
package com.dorratec.vega.privacy

import app.databinding.PrivacyButtonsBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.Consent
import com.dorratec.vega.MainActivity
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.util.DataStoreUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import main.MainRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Changed terms: the terms host lists a privacy policy whose md5 differs from the one agreed
 * to, so MainActivity asks again. Declining closes the app; agreeing records the new policy.
 */
@RunWith(AppTestRunner::class)
class PrivacyChangeTest {

    /** The terms host (its md5.json), on this machine. */
    private val terms = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app/md5.json") { exchange ->
            val item = """{"md5":"policy-v2","viewUrl":""}"""
            // The same item sits under every locale of both documents, so whichever language is
            // read, the md5 is policy-v2.
            val body = """{"privacyPolicy_android":{"zh_cn":$item,"zh_tw":$item,"en":$item},"userAgreement":{"zh_cn":$item,"zh_tw":$item,"en":$item}}"""
                .toByteArray()
            // The length is the byte count, not the character count, so the fixed-length response
            // matches what is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the body stream completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun startTermsHost() {
        terms.start()
        // Port 0 let the OS pick a free port, so the URL is built from the bound address.
        System.setProperty("vega.terms.host", "http://127.0.0.1:${terms.address.port}/app/")
    }

    @After
    fun stopTermsHost() {
        System.clearProperty("vega.terms.host")
        // stop(0) waits for no exchange still in progress.
        terms.stop(0)
    }

    private fun askedAgain(): Pair<MainActivity, PrivacyChangeFragment> {
        MeHost.online()
        runBlocking {
            DataStoreUtils.saveBoolean(MainRepository.KEY_GUIDE_SHOWED, true)
            DataStoreUtils.saveBoolean(MainRepository.KEY_PRIVACY_SHOWED, true)
            // Differs from the served md5, which is what makes the activity ask again.
            DataStoreUtils.saveString(MainRepository.KEY_PRIVACY_MD5, "policy-v1")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MeHost.idleUntil("terms asked again") { activity.supportFragmentManager.fragments.any { it is PrivacyChangeFragment } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyChangeFragment>().single()
        // The binding is used only after the sheet's view exists.
        MeHost.idleUntil { sheet.view != null }
        return activity to sheet
    }

    @Test
    fun decliningTheChangedTermsClosesTheApp() {
        val (activity, sheet) = askedAgain()
        // Here confirmButton leads to the decline prompt rather than agreeing.
        MeHost.tap((sheet.binding as PrivacyButtonsBinding).confirmButton)
        val decline = MeHost.child<ConfirmDialog>(sheet)
        MeHost.idleUntil { decline.view != null }
        // Confirming the decline finishes the activity.
        MeHost.tap(decline.binding.okText)
        assertTrue(activity.isFinishing)
        Consent.awaitServices()
    }

    @Test
    fun agreeingRecordsTheNewPolicy() {
        val (activity, sheet) = askedAgain()
        // cancelButton is the agree path on this sheet.
        MeHost.tap((sheet.binding as PrivacyButtonsBinding).cancelButton)
        // Polls the stored md5 until it equals the served one.
        MeHost.idleUntil("new policy recorded") { DataStoreUtils.getString(MainRepository.KEY_PRIVACY_MD5, "") == "policy-v2" }
        MeHost.idleUntil { activity.supportFragmentManager.fragments.none { it is PrivacyChangeFragment } }
        Consent.awaitServices()
    }
}
