package com.dorratec.vega.me

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import api.ApiCallback
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.net.BaseEntity
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.R
import com.dorratec.vega.VegaAppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.server.BackendServer

/** The host of the Me-area tests: the backend stand-in, an online device, signed-in accounts and MainActivity's NavController. */
object MeHost {
    val server: BackendServer get() = BackendServer.shared()

    val graph get() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl

    /** A fault thrown on one of the app's threads: the app's CrashHandler would end the JVM without a word, the test fails with it instead. */
    @Volatile
    var fault: Throwable? = null

    fun online() {
        fault = null
        Thread.setDefaultUncaughtExceptionHandler { _, error -> fault = error }
        val app = RuntimeEnvironment.getApplication()
        // Robolectric hands a bound service no binder, and Firebase's session client (started on consent) fails on a
        // null one: its service is refused, as a service that can't be bound is.
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetConfiguration.getInstance().setHost(server.baseUrl())
    }

    fun idleUntil(what: String = "", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            fault?.let { throw AssertionError("uncaught in the app", it) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(10)
        }
        fault?.let { throw AssertionError("uncaught in the app", it) }
        assertTrue(what, condition())
    }

    /**
     * Waits until the team screen's lists show what [listed] asks. Room's paging source drops a table change that lands
     * while its first load is still running (it listens only once that load is done), and the list then waits for the
     * next refresh; on a loaded machine the backend's answer can land there. The user pulls to refresh then, and so
     * does the test.
     */
    fun teamsListed(screen: com.dorratec.vega.me.team.TeamFragment, listed: () -> Boolean) {
        if (runCatching { idleUntil(condition = listed) }.isFailure) com.dorratec.vega.studio.StudioTests.pullDown(screen.binding.refreshLayout)
        idleUntil(condition = listed)
    }

    /** A tap as the user makes it, past the app's double-tap guard (ClickUtils keeps the last tap in a static). */
    fun tap(view: android.view.View) {
        com.dorratec.common.util.ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
    }

    /** A finger's tap through the window at the middle of [view], where the user sees it, past the double-tap guard. */
    fun touch(view: android.view.View) {
        com.dorratec.common.util.ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's drags up over the part of [scroller] (the list or what scrolls it) the window shows, until it is at its end; returns the list's last row. */
    fun scrollToEnd(list: androidx.recyclerview.widget.RecyclerView, scroller: android.view.View = list): android.view.View {
        val shown = android.graphics.Rect()
        for (drag in 1..30) {
            if (!scroller.canScrollVertically(1) || !scroller.getGlobalVisibleRect(shown)) break
            val down = android.os.SystemClock.uptimeMillis()
            var time = down
            fun move(action: Int, y: Int) = scroller.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(down, time, action, shown.exactCenterX(), y.toFloat(), 0)).also { time += 16 }
            move(android.view.MotionEvent.ACTION_DOWN, shown.bottom - 4)
            for (step in 1..10) move(android.view.MotionEvent.ACTION_MOVE, shown.bottom - 4 - step * (shown.height() - 8) / 10)
            move(android.view.MotionEvent.ACTION_UP, shown.top + 4)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        return list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
    }

    /** Whether all of [view] shows in its window (not cut off by a list or the window's edge). */
    fun whole(view: android.view.View) = android.graphics.Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width }

    /** Whether a TextView under [root] reading [text] shows whole in its window, as the user reads it. */
    fun shows(root: android.view.View, text: String) =
        ArrayList<android.view.View>().also { root.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.any { (it as? android.widget.TextView)?.text?.toString() == text && whole(it) }

    fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { job.isCompleted }
        return runBlocking { job.await() }
    }

    private fun <T : BaseEntity> call(start: (ApiCallback<T>) -> Unit) = await {
        kotlinx.coroutines.suspendCancellableCoroutine<T?> { cont ->
            start(object : ApiCallback<T>() {
                override fun onSuccess(t: T) = cont.resumeWith(Result.success(t))
                override fun onError(throwable: Throwable?, code: Int, msg: String?) = cont.resumeWith(Result.success(null))
            })
        }
    }

    /** Signs the account of this number (dial code [country]) in with an SMS code (registering it on first use); returns its user id. */
    fun signIn(phone: String, country: String = "86"): Long {
        val account = AccountRepository.getInstance()
        if (account.isLoggedIn) account.logout()
        call<BaseEntity> { account.sendLoginCode(country, phone, "", "", "", true, it) }
        val code = server.accounts.lastCode("+$country$phone")
        call<UserInfo> { account.loginBySmsCode(country, phone, code, it) }
        return account.userId.toLong()
    }

    /** The signed-in user's own teams (mine) or joined teams, as the backend lists them. */
    fun teams(mine: Boolean): List<com.dorratec.vega.data.team.bean.Team> = graph.teamApi.get().let { api ->
        (if (mine) api.getMyTeams(1, 50) else api.getTeams(1, 50)).execute().body()!!.data!!
    }

    /** Team [name] of the account [owner], joined by share code by each of [members]; the owner is signed in again. */
    fun team(owner: String, name: String, vararg members: String): com.dorratec.vega.data.team.bean.Team {
        val remote = graph.teamRepository.get().remote
        signIn(owner)
        await { remote.addTeam(name) }
        val code = await { remote.getTeamShareCode(teams(mine = true).first { it.name == name }) }!!.shareCode
        members.forEach { signIn(it); await { remote.joinTeamByShareCode(code) } }
        signIn(owner)
        return teams(mine = true).first { it.name == name }
    }

    /** Prime+ bought outside the app: the stand-in's own test route. */
    fun grantPrime(userId: Long, days: Int) {
        val grant = "{\"userId\":$userId,\"days\":$days}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/prime").post(grant).build()).execute().close()
    }

    /** MainActivity started, its NavController moved to [destination] (an id or a route). */
    fun open(destination: Any, args: android.os.Bundle? = null): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment).navController
        if (destination is String) nav.navigate(destination) else nav.navigate(destination as Int, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to nav
    }

    fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.mNavHostView) as NavHostFragment

    /** The screen the NavController shows (a dialog destination: [child] of [host]). */
    inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        idleUntil("showing ${T::class.simpleName}") { host(activity).childFragmentManager.primaryNavigationFragment is T }
        return host(activity).childFragmentManager.primaryNavigationFragment as T
    }

    inline fun <reified T : Fragment> child(parent: Fragment): T {
        idleUntil { parent.childFragmentManager.fragments.any { it is T } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

    /** The contrast (WCAG, 4.5 is AA) of [text]'s words, as laid over [fill]'s colour, to that colour. */
    fun contrast(text: android.widget.TextView, fill: android.graphics.drawable.Drawable = text.background): Double {
        val under = (fill.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        val words = androidx.core.graphics.ColorUtils.compositeColors(text.currentTextColor, under)
        return androidx.core.graphics.ColorUtils.calculateContrast(words, under)
    }
}
