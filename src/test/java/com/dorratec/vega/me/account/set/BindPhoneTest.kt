package com.dorratec.vega.me.account.set

import android.widget.Button
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * B9: the settings' phone row (no phone bound) opens the bind screen for a phone; the captcha
 * passes, the code sent to the number binds it to the account, and the screen returns. The phone
 * row then offers to unbind it: the code sent to the bound phone unbinds the phone.
 */
@RunWith(AppTestRunner::class)
class BindPhoneTest {

    @Test
    fun codeBindsThenUnbindsThePhone() {
        val screens = AppScreens()
        screens.signIn("binder@example.com")
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.profileRouterView)
        val settings = screens.top() as AccountSettingFragment
        settings.onPhoneClicked()
        screens.idle()

        val bind = screens.top() as BindSetAccountFragment
        bind.binding.nameView.setCountryCode("86")
        bind.binding.nameView.setName("13800000051")
        screens.click(bind.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000051") != null }
        bind.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000051"))
        screens.click(bind.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("+8613800000051", AccountRepository.getInstance().userInfo.mobile)

        val settingsAgain = screens.top() as AccountSettingFragment
        settingsAgain.onPhoneClicked()
        screens.idle()
        MeHost.touch(settingsAgain.childFragmentManager.fragments.filterIsInstance<BindAccountDialogFragment>().single().binding.unbindText)
        val unbind = screens.top() as BindSetAccountFragment
        screens.click(unbind.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        val sent = screens.server.accounts.lastCode("+8613800000051")
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000051") != sent }
        unbind.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000051"))
        screens.click(unbind.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("", AccountRepository.getInstance().userInfo.mobile.orEmpty())
    }
}
