package com.dorratec.vega.me.account.set

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.graphics.ColorUtils
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The settings' password row: a code sent to the account's own e-mail is checked, and the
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
        // the mail stands out on the dark page
        val page = (screens.activity.window.decorView.background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast(getCode.binding.nameView.findViewById<TextView>(R.id.et_name)!!.currentTextColor, page) >= 4.5)
        screens.click(getCode.binding.codeView.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("new.pass@example.com") != null }
        getCode.binding.codeView.setCode(screens.server.accounts.lastCode("new.pass@example.com"))
        screens.click(getCode.binding.commitText)
        screens.idleUntil { screens.top() is SetNewPasswordFragment }

        val newPassword = screens.top() as SetNewPasswordFragment
        assertTrue(MeHost.shows(newPassword.binding.toolbar, "Change password"))
        newPassword.binding.passView.pass = "changed12"
        screens.click(newPassword.binding.commitText)
        // the change ends the account's sessions: the app signs out, and the last toast is the change's
        screens.idleUntil { !AccountRepository.getInstance().isLoggedIn && screens.top() !is SetNewPasswordFragment }
        assertEquals(screens.activity.getString(R.string.My_MailMatchTips_Success), screens.toast())
        assertEquals(0, screens.call<UserInfo> {
            AccountRepository.getInstance().loginByPassword("", "new.pass@example.com", "changed12", it)
        })
    }

    /** The code page's account name is read-only: switching to phone and back to e-mail offers no clear button over it. */
    @Test
    fun lockedNameOffersNoClear() {
        val screens = AppScreens()
        screens.signIn("locked.pass@example.com")
        screens.open(R.id.accountSetMainFragment)
        (screens.top() as AccountSettingFragment).navigateToPassword()
        screens.idle()

        val getCode = screens.top() as SetPasswordGetCodeFragment
        screens.click(getCode.binding.changeCheck)
        screens.click(getCode.binding.changeCheck)
        val nameView = getCode.binding.nameView
        assertEquals("locked.pass@example.com", nameView.getName())
        val clear = (nameView.getChildAt(0) as ViewGroup).getChildAt(2) // view_me_name's clear icon
        assertEquals(View.GONE, clear.visibility) // the fault: it showed, and a tap wiped the name
    }

    /** The settings' Password row, by finger, opens the code page under its title; System Back walks back to the settings, inside the settings flow. */
    @Test
    fun backFromPasswordReturnsToSettings() {
        val screens = AppScreens()
        screens.signIn("back.pass@example.com")
        screens.open(R.id.accountSetMainFragment)
        touchRow(screens.top() as AccountSettingFragment, "Password")
        screens.idle()
        assertTrue(MeHost.shows((screens.top() as SetPasswordGetCodeFragment).binding.toolbar, "Change password"))
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertTrue(screens.top() is AccountSettingFragment)
    }

    /** A finger's tap on the middle of the settings list's row reading [text] (the list is drawn by Compose). */
    private fun touchRow(settings: AccountSettingFragment, text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = (settings.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val at = all(root).first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == text } == true }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            settings.requireView().rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
    }
}
