/*
 * Covers WeChat sign-in in two ways. The first test builds the authorization by hand, so no WeChat
 * app is needed. It signs in, checks that the account lists exactly one WeChat binding, and signs
 * in again after logout to show that the same openid returns the same account. The second test
 * drives the screens from the profile tab to the sign-in page and reads the toast shown after the
 * WeChat control is tapped.
 */
package app.account

import android.os.Looper
import api.ApiCallback
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.accountcore.data.me.remote.AccountManager
import com.dorratec.accountcore.thirdlogin.ThirdPlatform
import com.dorratec.common.AppContextProvider
import com.dorratec.net.BaseEntity
import com.dorratec.net.DataListEntity
import com.dorratec.accountcore.data.api.entity.BindThirdEntity
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.R
import com.dorratec.vega.me.AppScreens
import com.dorratec.vega.me.MeFragment
import com.dorratec.vega.me.account.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer

/**
 * A WeChat authorization signs in through AccountRepository, and the account lists that binding;
 * With no WeChat app, the sign-in page's WeChat control says so.
 */
@RunWith(AppTestRunner::class)
class WeChatLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppContextProvider.appContext = RuntimeEnvironment.getApplication()
        server = BackendServer.shared()
        NetConfiguration.getInstance().setHost(server.baseUrl())
    }

    /**
     * Returns the success entity, or null on an error or after 10 seconds; callers add !!, so
     * either case ends the test with an exception.
     */
    private fun <T : BaseEntity> call(start: (ApiCallback<T>) -> Unit): T? {
        var result: T? = null
        var done = false
        start(object : ApiCallback<T>() {
            override fun onSuccess(t: T) { result = t; done = true }
            // An error also sets done, so a failing call stops the wait at once instead of running
            // out the clock.
            override fun onError(throwable: Throwable?, code: Int, msg: String?) { done = true }
        })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun weChatAuthorizationSignsInAndIsBound() {
        val repository = AccountRepository.getInstance()
        // The openid ties the account to this WeChat user; the second sign-in sends it again.
        val auth = AccountManager.AuthData().apply { openid = "wx-open-1"; nickname = "Lin"; access_token = "t" }
        val first = call<UserInfo> { repository.loginByThirdParty(ThirdPlatform.WE_CHAT, auth, it) }!!
        assertTrue(repository.isLoggedIn)
        assertEquals("Lin", repository.userInfo.nickname)

        val bindings = call<DataListEntity<BindThirdEntity>> { repository.listThirdBindings(it) }!!
        // single() throws unless there is exactly one binding.
        assertEquals(ThirdPlatform.WE_CHAT.apiName, bindings.list.single().platform)

        // Signs out first, so the second call is a fresh sign-in and not a reuse of the session.
        repository.logout()
        val again = call<UserInfo> { repository.loginByThirdParty(ThirdPlatform.WE_CHAT, auth, it) }!!
        assertEquals(first.id, again.id)
    }

    @Test
    fun weChatWithoutTheAppSaysSo() {
        val screens = AppScreens()
        screens.click((screens.open(R.id.profileFragment) as MeFragment).binding.profileRouterView)
        val login = screens.top() as LoginFragment
        screens.click(login.binding.ivRegisterWechat)
        assertEquals("WeChat is not installed", screens.toast())
    }
}
