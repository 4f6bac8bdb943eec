package com.dorratec.vega.receiver

import android.content.Intent
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import userstate.BaseUserStateReceiver

/**
 * An account error reported for the signed-in user (the account service's user-state
 * broadcast to the app's UserStateReceiver) signs the user out and tells them; confirming goes
 * back to the start screen.
 */
@RunWith(AppTestRunner::class)
class ForcedLogoutTest {

    @Test
    fun accountErrorSignsOutAndReturnsToStart() {
        val screens = AppScreens()
        screens.signIn("punished@example.com")
        screens.open(R.id.startFragment)
        screens.open(R.id.aboutFragment)

        screens.send(BaseUserStateReceiver.STATE_ERROR)
        screens.idleUntil { screens.dialogs().isNotEmpty() }
        assertFalse(AccountRepository.getInstance().isLoggedIn)

        val dialog = screens.dialogs().single()
        screens.click(dialog.binding.okText)
        assertEquals(R.id.startFragment, screens.nav.currentDestination?.id)
    }

    /** Signed out elsewhere (the account is offline): the session ends without a dialog. */
    @Test
    fun offlineUserIsSignedOutQuietly() {
        val screens = AppScreens()
        screens.signIn("elsewhere@example.com")
        screens.send(BaseUserStateReceiver.STATE_OFFLINE)
        screens.idleUntil { !AccountRepository.getInstance().isLoggedIn }
        assertFalse(screens.dialogs().isNotEmpty())
    }

    /** The dialogs shown, less the offer to merge the visitor's data that sign-in may bring up. */
    private fun AppScreens.dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>()
        .filter { it.view != null && it.binding.titleText.text.toString() != activity.getString(R.string.merge_visitor_data_title) }

    /** The account service's user-state broadcast to the app's receiver. */
    private fun AppScreens.send(state: String) = activity.sendBroadcast(
        Intent(BaseUserStateReceiver.ACTION_USER_STATE)
            .setClassName(activity, UserStateReceiver::class.java.name)
            .putExtra(BaseUserStateReceiver.EXTRA_STATE, state)
            .putExtra(BaseUserStateReceiver.EXTRA_CODE, 10140)
    )
}
