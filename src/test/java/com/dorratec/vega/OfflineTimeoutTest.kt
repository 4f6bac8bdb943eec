package com.dorratec.vega

import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.util.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A signed-in account that has been offline for more than its 7 days gets MainActivity's
 * time-out dialog, whose words say what its buttons do; choosing to sign in again drops the offline session and opens sign-in.
 */
@RunWith(AppTestRunner::class)
class OfflineTimeoutTest {

    @Test
    fun offlineTimeOutAsksToSignInAgain() {
        val screens = AppScreens()
        screens.signIn("away@example.com")
        val accounts = LightAccountRepository.getInstance()
        // went offline eight days ago: its 7-day deadline has passed
        DataStoreUtils.setLong("account_offline_expire", System.currentTimeMillis() - 86_400_000L)
        accounts.markOffline()

        screens.idleUntil { screens.activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = screens.activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(screens.activity.getString(R.string.offline_timeout_title), dialog.binding.titleText.text.toString())
        // its confirm keeps the app offline and its cancel signs in: the words say so
        assertFalse(dialog.binding.okText.text.contains("log in", ignoreCase = true))
        assertTrue(dialog.binding.titleText.text.contains("cancel to log in", ignoreCase = true))
        screens.click(dialog.binding.cancelText)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.accountFragment }
        assertNotEquals(AccountState.OFFLINE_ED, accounts.getAccountState())
        assertEquals(0L, accounts.offlineExpire)
    }
}
