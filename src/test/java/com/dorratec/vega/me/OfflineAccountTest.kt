package com.dorratec.vega.me

import android.widget.Button
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.stringPreferencesKey
import app.account.AccountRepository
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.me.account.login.LoginFragment
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The offline limit the Me tab rests on: an account that went offline keeps its local data for 7
 * days from the first time (going offline again does not extend it); Me shows the days left and
 * its sign-in-again button opens sign-in as an offline login. A code sign-in there ends offline mode:
 * the account is signed in, Me shows it without the offline bar, and MainActivity's merge check
 * runs for the offline state left.
 */
@RunWith(AppTestRunner::class)
class OfflineAccountTest {

    @Test
    fun offlineAccountHasSevenDaysAndSignsInAgain() {
        val screens = AppScreens()
        screens.signIn("travelling@example.com")
        val accounts = LightAccountRepository.getInstance()
        accounts.markOffline()
        // Going offline has MainActivity clear the account's Prime info on a background thread; a read of the settings while
        // that write replaces their file finds none, and a second markOffline then sets a deadline anew. The next step waits
        // for the write, without running the main looper (which would start the sign-in's merge, another such write).
        val primeInfo = stringPreferencesKey("prime_info")
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { DataStoreUtils.dataStore.data.first() }[primeInfo] != "" && System.currentTimeMillis() < end) Thread.sleep(10)
        val deadline = accounts.offlineExpire
        Thread.sleep(5)
        accounts.markOffline()
        assertEquals(deadline, accounts.offlineExpire)

        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.idleUntil { me.binding.btOfflineLogin.isVisible }
        assertEquals("7", me.binding.tvOfflineTime.text.toString())
        MeHost.touch(me.binding.btOfflineLogin) // by finger, where the user sees it
        assertEquals(R.id.accountFragment, screens.nav.currentDestination?.id)
        assertTrue(screens.nav.currentBackStackEntry!!.arguments!!.getBoolean("loginFromOffline"))

        val login = screens.top() as LoginFragment
        login.binding.mnvName.name = "travelling@example.com"
        val sent = screens.server.accounts.lastCode("travelling@example.com")
        MeHost.touch(login.binding.cvCode.findViewById<Button>(R.id.bt_get_code)!!)
        screens.idleUntil { screens.server.accounts.lastCode("travelling@example.com") != sent }
        login.binding.cvCode.code = screens.server.accounts.lastCode("travelling@example.com")
        MeHost.touch(login.binding.cbAgree)
        MeHost.touch(login.binding.tvCommit)
        screens.idleUntil { screens.nav.currentDestination?.id == R.id.profileFragment }
        val meAgain = screens.top() as MeFragment
        screens.idleUntil { accounts.getAccountState() == AccountState.LOGIN && !meAgain.binding.btOfflineLogin.isVisible }
        assertEquals("travelling@example.com", meAgain.binding.tvMeProfileName.text.toString())
        assertEquals(0L, accounts.offlineExpire)
        // the state MainActivity's observer left, which its merge check reads
        assertEquals(AccountState.OFFLINE_ED, accounts.getLastLoginState())
    }

    /** A session the backend no longer holds (ended elsewhere): the check as the studio list closes marks the account offline. */
    @Test
    fun sessionEndedElsewhereGoesOffline() {
        val screens = AppScreens()
        screens.signIn("ended.elsewhere@example.com")
        val session = FormBody.Builder().add("token", AccountRepository.getInstance().userToken).build()
        OkHttpClient().newCall(Request.Builder().url(screens.server.baseUrl() + "logout").post(session).build()).execute().close()
        screens.open(R.id.startFragment) // Home's studio list
        val me = screens.open(R.id.profileFragment) as MeFragment
        screens.idleUntil { me.binding.btOfflineLogin.isVisible }
        assertEquals(AccountState.OFFLINE_ED, LightAccountRepository.getInstance().getAccountState())
    }
}
