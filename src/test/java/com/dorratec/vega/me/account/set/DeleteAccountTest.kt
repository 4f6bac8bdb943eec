package com.dorratec.vega.me.account.set

import app.account.AccountRepository
import com.dorratec.net.BaseEntity
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The settings' deletion row asks the backend for the deletion page and opens it; when the
 * user confirms there (the page calls the app's bridge), the account is gone and the app signs out.
 */
@RunWith(AppTestRunner::class)
class DeleteAccountTest {

    @Test
    fun confirmedDeletionRemovesTheAccountAndSignsOut() {
        val screens = AppScreens()
        screens.signIn("goodbye@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).updateLanguage()
        screens.idleUntil { screens.top() is AccountCancellationFragment }

        val page = screens.top() as AccountCancellationFragment
        val url = page.navArgs.url
        assertTrue(url.startsWith(screens.server.baseUrl() + "user/deletion/confirm"))
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        // the page's confirm button: its request, then its call of the app's bridge
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        (shadowOf(page.binding.webView).getJavascriptInterface("appAndroid") as AccountCancellationFragment.NativePageBridge)
            .nativePage(AccountCancellationFragment.TYPE_CONFIRM)
        screens.idleUntil { screens.nav.currentDestination?.id != R.id.accountSetMainFragment }
        assertFalse(AccountRepository.getInstance().isLoggedIn)
        // the address is free again: registering it is no longer refused
        assertEquals(0, screens.call<BaseEntity> { AccountRepository.getInstance().sendRegisterCode("", "goodbye@example.com", "", "", "", true, true, it) })
    }

    /** The deletion page's back arrow, touched by a finger, leaves the page for the settings. */
    @Test
    fun backArrowLeavesTheDeletionPage() {
        val screens = AppScreens()
        screens.signIn("stay@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).updateLanguage()
        screens.idleUntil { screens.top() is AccountCancellationFragment }
        val toolbar = (screens.top() as AccountCancellationFragment).binding.toolbar
        com.dorratec.vega.me.MeHost.touch((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton })
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
    }

    /** The deletion page's own back button calls the bridge on the page's script thread: the page leaves for the settings. */
    @Test
    fun pageBackFromItsScriptThreadLeavesTheDeletionPage() {
        val screens = AppScreens()
        screens.signIn("page.back@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).updateLanguage()
        screens.idleUntil { screens.top() is AccountCancellationFragment }
        val page = screens.top() as AccountCancellationFragment
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("appAndroid") as AccountCancellationFragment.NativePageBridge
        Thread { bridge.nativePage(AccountCancellationFragment.TYPE_BACK) }.apply { start(); join() }
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
    }
}
