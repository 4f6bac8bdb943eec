/*
 * Runs one phone account through the whole password flow against the test server, whose URL
 * becomes the network host. Callbacks arrive on the main looper, so each call is awaited by idling
 * that looper until a value or an error appears or 10 seconds pass.
 */
package app.account

import android.os.Looper
import api.ApiCallback
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.common.AppContextProvider
import com.dorratec.net.BaseEntity
import com.dorratec.net.NetConfiguration
import app.account.api.AccountApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer

/** Register and sign in with a password through the app's AccountRepository, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class PasswordLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        AppContextProvider.appContext = RuntimeEnvironment.getApplication()
        server = BackendServer.shared()
        NetConfiguration.getInstance().setHost(server.baseUrl())
    }

    /**
     * Keeps whichever of value or error arrives; either one ends the wait in await.
     */
    private class Result<T : BaseEntity> : ApiCallback<T>() {
        var value: T? = null
        var error: Int? = null
        override fun onSuccess(t: T) { value = t }
        override fun onError(throwable: Throwable?, code: Int, msg: String?) { error = code }
    }

    private fun <T : BaseEntity> await(result: Result<T>): Result<T> {
        val end = System.currentTimeMillis() + 10_000
        // On timeout both fields stay null, and the test fails at its next assertion.
        while (result.value == null && result.error == null && System.currentTimeMillis() < end) {
            // Runs the callbacks queued on the main looper; the sleep gives the background network
            // threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun passwordLoginStoresTheUserAndSignsLaterRequests() {
        val repository = AccountRepository.getInstance()
        val sent = await(Result<BaseEntity>().also {
            repository.sendRegisterCode("86", "13800000001", "", "", "", true, true, it)
        })
        assertNotNull(sent.value)
        // The number is stored in country-code form: "86" and "13800000001" give "+8613800000001".
        val code = server.accounts.lastCode("+8613800000001")
        assertNotNull(code)
        assertNotNull(await(Result<BaseEntity>().also {
            repository.registerWithSmsCode("86", "13800000001", "secret12", code, false, it)
        }).value)

        val wrong = await(Result<UserInfo>().also { repository.loginByPassword("86", "13800000001", "wrong12", it) })
        // 210 is the error the server returns for this wrong password, and the failed sign-in must
        // leave no user stored.
        assertEquals(210, wrong.error)
        assertFalse(repository.isLoggedIn)

        val login = await(Result<UserInfo>().also { repository.loginByPassword("86", "13800000001", "secret12", it) })
        assertNotNull(login.value)
        assertTrue(repository.isLoggedIn)
        // userId is read from the stored user, so this checks that the login response was saved.
        assertEquals(login.value!!.id, repository.userId)
        // the token reached NetConfiguration: a profile call without a token parameter is signed by the header
        val profile = AccountApi.api.getProfile(repository.userId, null).execute().body()!!
        assertEquals(0, profile.errcode)
        assertEquals("+8613800000001", profile.mobile)

        repository.logout()
        assertFalse(repository.isLoggedIn)
        // The same call now fails because logout removed the token that the header carried.
        assertTrue(AccountApi.api.getProfile(login.value!!.id, null).execute().body()!!.errcode != 0)
    }
}
