package com.dorratec.vega.me

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.ApiCallback
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.net.BaseEntity
import androidx.navigation.fragment.NavHostFragment
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.MainActivity
import com.dorratec.vega.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import standin.server.BackendServer

/**
 * Test helper: MainActivity as the program starts it (the gate stays closed), its NavController,
 * the screen on top (the innermost fragment of nested NavHosts), and the backend stand-in.
 */
class AppScreens {
    init {
        // online: the screens check the connection before a request
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    val server: BackendServer = BackendServer.shared().also { NetConfiguration.getInstance().setHost(it.baseUrl()) }
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment
    val nav get() = host.navController

    fun open(destination: Int): Fragment {
        nav.navigate(destination)
        idle()
        return top()
    }

    /** The screen on top: the primary fragment of the innermost NavHost. */
    fun top(): Fragment {
        var fragment: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        while (true) {
            val inner = fragment.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                ?: return fragment
            fragment = inner.childFragmentManager.primaryNavigationFragment ?: return fragment
        }
    }

    /** Calls the app's account layer and waits for its answer: 0, or the error code. */
    fun <T : BaseEntity> call(start: (ApiCallback<T>) -> Unit): Int {
        var code: Int? = null
        start(object : ApiCallback<T>() {
            override fun onSuccess(t: T) { code = 0 }
            override fun onError(throwable: Throwable?, errCode: Int, msg: String?) { code = errCode }
        })
        idleUntil { code != null }
        return code!!
    }

    /** Signs in through AccountRepository with an e-mail code (the account is made on first use). */
    fun signIn(mail: String) {
        val accounts = AccountRepository.getInstance()
        call<BaseEntity> { accounts.sendLoginCode("", mail, "", "", "", true, it) }
        call<UserInfo> { accounts.loginBySmsCode("", mail, server.accounts.lastCode(mail), it) }
        idleUntil { accounts.isLoggedIn }
    }

    /** The text of the latest toast (the app's toasts show a TextView of their own). */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** A tap past the app's double-tap guard: its static last tap was left by the test run before in this JVM, at the same time on Robolectric's clock, which starts again with each test. */
    fun click(view: View) {
        MeHost.tap(view)
        idle()
    }

    /** Runs the main looper a frame on, so pending bindings are executed too. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
