package com.dorratec.vega.me.account.set

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The settings' phone row (no phone bound) opens the bind screen for a phone; the captcha
 * passes, the code sent to the number binds it to the account, and the screen returns. The phone
 * row then offers to change it: the code sent to the bound phone opens the second step, the code sent
 * to the new number binds that one, and the change ends on the settings list. Last the phone row
 * offers to unbind it: the code sent to the bound phone unbinds the phone. The bind screen's
 * toolbar arrow returns to the settings.
 */
@RunWith(AppTestRunner::class)
class BindPhoneTest {

    @Test
    fun codeBindsChangesThenUnbindsThePhone() {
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
        // the dial code and the number stand out on the dark page
        val page = (screens.activity.window.decorView.background as ColorDrawable).color
        assertTrue((bind.binding.nameView.getChildAt(0) as ViewGroup).children.filterIsInstance<TextView>()
            .all { ColorUtils.calculateContrast(it.currentTextColor, page) >= 4.5 })
        screens.click(bind.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000051") != null }
        bind.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000051"))
        screens.click(bind.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("+8613800000051", AccountRepository.getInstance().userInfo.mobile)

        val settingsToChange = screens.top() as AccountSettingFragment
        settingsToChange.onPhoneClicked()
        screens.idle()
        MeHost.touch(settingsToChange.childFragmentManager.fragments.filterIsInstance<BindAccountDialogFragment>().single().binding.replaceText)
        val first = screens.top() as BindSetAccountFragment
        val sentToOld = screens.server.accounts.lastCode("+8613800000051")
        MeHost.touch(first.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000051") != sentToOld }
        first.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000051"))
        screens.idle()
        MeHost.touch(first.binding.commitText)
        screens.idleUntil { screens.top().let { it is BindSetAccountFragment && it !== first } }
        val second = screens.top() as BindSetAccountFragment
        second.binding.nameView.setCountryCode("86")
        second.binding.nameView.setName("13800000052")
        MeHost.touch(second.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000052") != null }
        second.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000052"))
        screens.idle()
        MeHost.touch(second.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("+8613800000052", AccountRepository.getInstance().userInfo.mobile)

        val settingsAgain = screens.top() as AccountSettingFragment
        settingsAgain.onPhoneClicked()
        screens.idle()
        MeHost.touch(settingsAgain.childFragmentManager.fragments.filterIsInstance<BindAccountDialogFragment>().single().binding.unbindText)
        val unbind = screens.top() as BindSetAccountFragment
        screens.click(unbind.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        val sent = screens.server.accounts.lastCode("+8613800000052")
        screens.idleUntil { screens.server.accounts.lastCode("+8613800000052") != sent }
        unbind.binding.codeView.setCode(screens.server.accounts.lastCode("+8613800000052"))
        screens.click(unbind.binding.commitText)
        screens.idleUntil { screens.top() is AccountSettingFragment }
        assertEquals("", AccountRepository.getInstance().userInfo.mobile.orEmpty())
    }

    @Test
    fun theArrowLeavesTheBindScreen() {
        val screens = AppScreens()
        screens.signIn("arrow@example.com")
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.click(me.binding.profileRouterView)
        (screens.top() as AccountSettingFragment).onPhoneClicked()
        screens.idle()
        val bind = screens.top() as BindSetAccountFragment
        MeHost.touch(bind.binding.toolbar.children.filterIsInstance<ImageButton>().single())
        screens.idleUntil { screens.top() is AccountSettingFragment }
    }
}
