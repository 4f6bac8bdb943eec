package com.dorratec.vega.me.account.set

import android.widget.Button
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * B11: the settings' password row: a code sent to the account's own e-mail is checked, and the
 * new password then signs the account in; the app signs out, since the change ends the account's sessions.
 */
@RunWith(AppTestRunner::class)
class ChangePasswordTest {

    @Test
    fun checkedCodeSetsTheNewPassword() {
        val screens = AppScreens()
        screens.signIn("new.pass@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).navigateToPassword()
        screens.idle()

        val getCode = screens.top() as SetPasswordGetCodeFragment
        assertEquals("new.pass@example.com", getCode.binding.nameView.getName())
        screens.click(getCode.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("new.pass@example.com") != null }
        getCode.binding.codeView.setCode(screens.server.accounts.lastCode("new.pass@example.com"))
        screens.click(getCode.binding.commitText)
        screens.idleUntil { screens.top() is SetNewPasswordFragment }

        val newPassword = screens.top() as SetNewPasswordFragment
        newPassword.binding.passView.pass = "changed12"
        screens.click(newPassword.binding.commitText)
        // the change ends the account's sessions: the app signs out, and the last toast is the change's
        screens.idleUntil { !AccountRepository.getInstance().isLoggedIn && screens.top() !is SetNewPasswordFragment }
        assertEquals(screens.activity.getString(R.string.My_MailMatchTips_Success), screens.toast())
        assertEquals(0, screens.call<UserInfo> {
            AccountRepository.getInstance().loginByPassword("", "new.pass@example.com", "changed12", it)
        })
    }

    /** System Back on the password page walks back to the settings, inside the settings flow. */
    @Test
    fun backFromPasswordReturnsToSettings() {
        val screens = AppScreens()
        screens.signIn("back.pass@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).navigateToPassword()
        screens.idle()
        assertTrue(screens.top() is SetPasswordGetCodeFragment)
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertTrue(screens.top() is AccountSettingFragment)
    }
}
