/*
 * Signs a phone account in by SMS code against BackendServer and builds the prime manager from
 * PrimeModule's providers. It then checks that, after a grant made straight to the server's
 * admin/prime route, a refresh turns Prime+ on and raises primeNum from 1 to 5. Next it opens the
 * Prime+ page through MeHost and checks the remaining time and the third benefit row. Finally it
 * extends the grant twice, to see the page and then the Me tab follow the new time. The waits go
 * through idleUntil, which runs suspend work on the IO dispatcher while the main looper is idled,
 * so work posted to the main thread still runs.
 */
package com.dorratec.vega.data.prime

import android.os.Looper
import api.ApiCallback
import app.account.AccountRepository
import com.dorratec.common.AppContextProvider
import com.dorratec.net.BaseEntity
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.prime.detail.PrimeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer

/** Prime+ bought outside the app shows in the app (its team limit too; its page shows the time left and each benefit's unit) once PrimeViewModel's sync path has run. */
@RunWith(AppTestRunner::class)
class PrimeSyncTest {
    /**
     * Shared BackendServer, set in start before each test; its base URL is also the app's network
     * host.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        server = BackendServer.shared()
        // Points the app's network layer at the same server the test later reads login codes from
        // and posts grants to.
        NetConfiguration.getInstance().setHost(server.baseUrl())
    }

    /**
     * Runs block on IO and, on the test thread, idles the main looper every 10 ms until the block
     * finishes or 10 seconds pass; await then returns its result or rethrows its failure.
     */
    private fun <T> idleUntil(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { job.await() }
    }

    /**
     * Turns a callback call into its result: success resumes with the entity and any error resumes
     * with null, so assertNotNull on the result fails the test when the call errs.
     */
    private fun <T : BaseEntity> call(start: (ApiCallback<T>) -> Unit): T? = idleUntil {
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            start(object : ApiCallback<T>() {
                override fun onSuccess(t: T) = cont.resumeWith(Result.success(t))
                override fun onError(throwable: Throwable?, code: Int, msg: String?) = cont.resumeWith(Result.success(null))
            })
        }
    }

    @Test
    fun primeBoughtOutsideTheAppIsActiveAfterSync() {
        val account = AccountRepository.getInstance()
        assertNotNull(call<BaseEntity> { account.sendLoginCode("86", "13800000002", "", "", "", true, it) })
        // The server keeps the last code per full number, with the dial code and the number joined
        // after a plus.
        val code = server.accounts.lastCode("+8613800000002")
        assertNotNull(call<com.dorratec.accountcore.data.database.model.UserInfo> {
            account.loginBySmsCode("86", "13800000002", code, it)
        })
        val module = PrimeModule()
        // The manager is built by hand from the module's providers rather than taken from the app
        // graph.
        val prime = module.providePrimeManager(module.providePrimeDataSource(module.providePrimeApi()), LightAccountRepository.getInstance())

        // The cache is cleared before each refresh so the assertions that follow see the answer of
        // this refresh.
        idleUntil { prime.clearCache(); prime.refreshPrimeInfo() }
        assertFalse(prime.isPrimeActive)
        // Without Prime+ primeNum is 1; after the grant it must be 5.
        assertEquals(1, prime.primeNum)

        // the purchase happens outside the app: the test's own call to the stand-in grants 30 days
        val grant = "{\"userId\":${account.userId},\"days\":30}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/prime").post(grant).build()).execute().close()

        idleUntil { prime.clearCache(); prime.refreshPrimeInfo() }
        assertTrue(prime.isPrimeActive)
        assertEquals(5, prime.primeNum)
        // primeCountFlow must agree with primeNum; first() suspends, so it is read through
        // idleUntil.
        assertEquals(5, idleUntil { prime.primeCountFlow.first() })

        // the Prime+ page: the time left, and each benefit's unit in full
        MeHost.online()
        val (activity, nav) = MeHost.open("me/prime")
        val page = MeHost.shown<PrimeFragment>(activity)
        // The expected text comes from the same saved info and the same formatter, so the check
        // does not rest on the exact time left.
        val left = prime.getSavedPrimeInfo(null)!!.getUnionRemainderTime(activity)
        MeHost.idleUntil { page.binding.primeDescription.text == activity.getString(R.string.prime_subscribed_state, left) }
        assertTrue(page.binding.primeDescription.text.contains(left))
        val list = page.binding.benefitsList
        MeHost.idleUntil { list.adapter!!.itemCount == 3 }
        // A RecyclerView binds rows only on layout: an unspecified measure and a 1000 by 4000
        // layout give room for all three rows, so position 2 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val people = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BenefitItemBinding>(list.findViewHolderForAdapterPosition(2)!!.itemView)!!
        assertFalse(people.notBenefitLabel2.text.contains("%"))

        // a sync that ends while the page, then the Me tab, is shown: each follows the new end date
        fun longer(days: Int): String {
            MeHost.grantPrime(account.userId.toLong(), days)
            idleUntil { prime.clearCache(); prime.refreshPrimeInfo() }
            return prime.getSavedPrimeInfo(null)!!.getUnionRemainderTime(activity)
        }
        val sixty = longer(60)
        MeHost.idleUntil("the Prime+ page follows") { page.binding.primeDescription.text.contains(sixty) }
        // Moving to the Me tab leaves the Prime+ page, so the second extension is checked on the
        // Me tab only.
        nav.navigate(R.id.profileFragment)
        val me = MeHost.shown<com.dorratec.vega.me.MeFragment>(activity)
        MeHost.idleUntil { me.binding.tvVipDesc.text.contains(sixty) }
        val ninety = longer(90)
        MeHost.idleUntil("the Me tab follows") { me.binding.tvVipDesc.text.contains(ninety) }
    }
}
