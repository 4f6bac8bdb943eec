/*
 * Tests the message centre's cache. MessageRepository and the personal and general remote
 * mediators fetch notices that the tests post to the backend's admin/message endpoint, store them
 * in the app database, and page them to the list adapters. Before each test, start sets the
 * application context, gives the active network internet, and points the network host at the
 * shared server. The class's idleUntil runs a suspending block on the IO dispatcher while pumping
 * the main looper, so work the block waits on that posts to the main thread can finish. The later
 * tests drive the real screens through MeHost: a timed-out API yields mediator errors, a notice
 * without a reason shows none at the end of a long list, and an opened notice stays read after the
 * list reloads from the server.
 */
package com.dorratec.vega.message

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import api.ApiCallback
import app.account.AccountRepository
import app.core.AppContextHolder
import com.dorratec.common.AppContextProvider
import com.dorratec.net.BaseEntity
import com.dorratec.net.NetConfiguration
import com.dorratec.vega.data.base.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.BackendServer
import androidx.core.os.bundleOf
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost

/**
 * The personal notices of the message centre (MessageListFragment's personal list): the signed-in
 * user's notice comes from the backend stand-in through MessageRepository's mediator into the
 * cache, typed as the list shows it; the notices for everyone reach the notices list the same way;
 * signing out clears the cache. A notice opened by finger stays read when its list is opened again.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(AppTestRunner::class)
class PersonalMessagesTest {
    /**
     * Shared backend instance, set in start; its base URL becomes the app's network host, and the
     * tests read login codes from it.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // The application is set on both context holders before any repository or database is
        // fetched in the tests.
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        AppContextHolder.setContext(app)
        // the mediator fetches only with an internet connection
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities carrying the internet capability are set on the network the connectivity
        // manager reports as active.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server = BackendServer.shared()
        // Points the network layer at the shared server, so the API calls in these tests reach it.
        NetConfiguration.getInstance().setHost(server.baseUrl())
    }

    /**
     * Runs block on the IO dispatcher and polls every 10 ms for up to 10 s, idling the main looper
     * on each pass; it then returns the block's result through await, which rethrows anything the
     * block threw.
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

    @Test
    fun personalNoticeIsCachedTypedAndClearedOnSignOut() {
        val account = AccountRepository.getInstance()
        idleUntil {
            // Requests a login code; both callbacks resume with success, so the wait ends whether
            // or not the request succeeds, and the next step reads the code from the server.
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                account.sendLoginCode("86", "13800000031", "", "", "", true, object : ApiCallback<BaseEntity>() {
                    override fun onSuccess(t: BaseEntity) = cont.resumeWith(Result.success(Unit))
                    override fun onError(throwable: Throwable?, code: Int, msg: String?) = cont.resumeWith(Result.success(Unit))
                })
            }
        }
        // The server keys the code by the number with the +86 prefix.
        val code = server.accounts.lastCode("+8613800000031")
        // Signs in with that code, again resuming on either callback; later steps use
        // account.userId set by this login.
        idleUntil {
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                account.loginBySmsCode("86", "13800000031", code, object : ApiCallback<com.dorratec.accountcore.data.database.model.UserInfo>() {
                    override fun onSuccess(t: com.dorratec.accountcore.data.database.model.UserInfo) = cont.resumeWith(Result.success(Unit))
                    override fun onError(throwable: Throwable?, code: Int, msg: String?) = cont.resumeWith(Result.success(Unit))
                })
            }
        }
        // A personal punish_notice for the signed-in user with punish 2 and a refusal reason; the
        // mediator is expected to store it with type ACCOUNT_INVALID and the reason as
        // violationReason.
        val notice = ("{\"type\":\"personal\",\"userId\":${account.userId},\"verb\":\"punish_notice\"," +
            "\"punish\":\"2\",\"refuse_reason\":\"spam\"}").toRequestBody("application/json".toMediaType())
        // Posts the notice and closes the response without reading it.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/message").post(notice).build()).execute().close()

        // The repository and the mediator share one API and the singleton database, so rows the
        // mediator writes are the ones the DAO and the repository read.
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val api = MessageModule().provideMessageApi()
        val repository = MessageRepository(api, db, db.getMessageDao())
        val mediator = PersonalMessageRemoteMediator(api, db)
        // A REFRESH load with an empty PagingState (no pages, no anchor position, page size 20) is
        // how paging starts a mediator on its first load.
        val result = idleUntil {
            mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        }
        // The cast fails the test if the load returned an Error; after this first page,
        // endOfPaginationReached must be false.
        assertFalse((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        val cached = idleUntil { db.getMessageDao().getLatestPersonalMessage() }!!
        assertEquals("ACCOUNT_INVALID", cached.type)
        assertEquals("spam", cached.violationReason)

        // the notices list (MessageFragment's adapter) loads the two notices for everyone
        for (title in listOf("first", "second")) {
            // Each notice carries userId 0 and its title; first is posted before second.
            val body = "{\"type\":\"notice\",\"userId\":0,\"title\":\"$title\",\"content\":\"c\"}"
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/message")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // The presenter is used without a view: it only receives each PagingData through
        // submitData, and its snapshot is read.
        val adapter = MessageFragmentPresenter()
        @Suppress("OPT_IN_USAGE")
        val collecting = GlobalScope.launch(Dispatchers.Main) {
            repository.generalMessages().collectLatest { adapter.submitData(it) }
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls the snapshot for two items for up to 10 s, idling the main looper so the submitted
        // data is applied.
        while (adapter.snapshot().items.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelled before asserting, so no further page reaches the adapter after the cache is
        // cleared below.
        collecting.cancel()
        // The later notice comes first, and both are unread, since neither was opened.
        assertEquals(listOf("second", "first"), adapter.snapshot().items.map { it.title })
        assertTrue(adapter.snapshot().items.all { it.unread })

        // Clearing must empty both caches, each checked through its latest-message query returning
        // null.
        idleUntil { repository.clearCachedMessages() }
        assertNull(idleUntil { db.getMessageDao().getLatestPersonalMessage() })
        assertNull(idleUntil { db.getMessageDao().getLatestGeneralMessage() })
    }

    /** A server call that times out while the network is up ends either list's load with a retryable error, not a throw. */
    @Test
    fun timedOutFetchEndsTheLoadWithAnError() {
        // An API whose every call throws SocketTimeoutException, as a server that never answers
        // would.
        val timingOut = object : app.message.MessageApi {
            override suspend fun fetchPersonalMessages(type: String, page: Int, pageSize: Int, token: String?, lang: String): com.dorratec.vega.message.api.PersonalMessageResponse =
                throw java.net.SocketTimeoutException("timeout")
            override suspend fun fetchGeneralMessages(type: String, page: Int, pageSize: Int, token: String?, lang: String): com.dorratec.vega.message.api.GeneralMessageResponse =
                throw java.net.SocketTimeoutException("timeout")
            override suspend fun setMessageRead(type: String, id: Long, token: String?): BaseEntity =
                throw java.net.SocketTimeoutException("timeout")
        }
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Each mediator's REFRESH must catch the timeout and return MediatorResult.Error; a throw
        // would come out of idleUntil's await and fail the test.
        val personal = idleUntil {
            PersonalMessageRemoteMediator(timingOut, db).load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        }
        val general = idleUntil {
            GeneralMessageRemoteMediator(timingOut, db).load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        }
        assertTrue(personal is RemoteMediator.MediatorResult.Error)
        assertTrue(general is RemoteMediator.MediatorResult.Error)
    }

    /** Scrolled to by finger past a dozen notices with a reason, the oldest notice, which has none, shows no other notice's reason. */
    @Test
    fun noticeWithoutAReasonShowsNoOthersReason() {
        MeHost.online()
        val user = MeHost.signIn("13900000932")
        // Thirteen notices: the first posted has no refuse_reason field and the next twelve carry
        // spam, so the one without a reason is the oldest.
        for (reason in listOf("") + List(12) { ",\"refuse_reason\":\"spam\"" }) {
            val body = "{\"type\":\"personal\",\"userId\":$user,\"verb\":\"punish_notice\",\"punish\":\"2\"$reason}"
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/message")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // Opens the message list on its personal notices through the type argument.
        val (activity, _) = MeHost.open(R.id.messageListFragment, bundleOf("type" to MessageListFragment.PERSONAL_MESSAGE_KEY))
        val list = MeHost.shown<MessageListFragment>(activity).binding.messageList
        // All thirteen must be in the adapter and some rows laid out before scrolling.
        MeHost.idleUntil("the notices listed") { list.adapter?.itemCount == 13 && list.childCount > 0 }
        val last = MeHost.scrollToEnd(list)
        // The last row must show the account-invalidated label but no spam, which a row rebound
        // from a notice with a reason would still show.
        assertTrue(MeHost.shows(last, "Account invalidated"))
        assertFalse(MeHost.shows(last, "spam"))
    }

    /** A notice opened from the list is read on the backend too, so the list opened again doesn't show it "New". */
    @Test
    fun openedNoticeStaysReadWhenTheListIsReopened() {
        MeHost.online()
        val user = MeHost.signIn("13900000931")
        // A general notice addressed to this user; the server's reply carries the message id used
        // to find it in the list and on the server.
        val body = "{\"type\":\"notice\",\"userId\":$user,\"title\":\"Studio hours\",\"content\":\"Closed on Sunday\"}"
        val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "admin/message")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val id = com.google.gson.JsonParser.parseString(posted).asJsonObject["id"].asLong
        val args = bundleOf("type" to MessageListFragment.GENERAL_MESSAGE_KEY)
        val (activity, nav) = MeHost.open(R.id.messageListFragment, args)
        // Returns the laid-out row showing the notice's title, or null when no such row is laid
        // out.
        fun row(): android.view.View? = MeHost.shown<MessageListFragment>(activity).binding.messageList.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { MeHost.shows(it, "Studio hours") }
        }
        // Returns the adapter's item with the server's message id; its id is the local row id,
        // which changes when the list is refilled from the server.
        fun cached() = (MeHost.shown<MessageListFragment>(activity).binding.messageList.adapter as MessageFragmentPresenter)
            .snapshot().items.first { it.messageId == id }
        MeHost.idleUntil("the notice listed as new") { row()?.let { MeHost.shows(it, "New") } == true }
        // The local id before opening is kept, to tell when the list has been refilled later.
        val first = cached().id
        MeHost.touch(row()!!)
        // Touching the row opens the detail as a child fragment of the list screen.
        val detail = MeHost.child<MessageDetailFragment>(MeHost.shown<MessageListFragment>(activity))
        MeHost.idleUntil("the notice opened") { MeHost.shows(detail.binding.contentText, "Closed on Sunday") }
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getMessageDao()
        // Waits until the database row under the kept local id is no longer unread.
        MeHost.idleUntil("the notice stored read") { !MeHost.await { dao.getGeneralMessage(first) }.unread }
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.idleUntil("the notice closed") { !detail.isAdded }
        // The row must drop New as soon as the detail closes, without a reload.
        MeHost.idleUntil("the closed notice's row no longer new") { row()?.let { MeHost.shows(it, "New") } == false }
        activity.onBackPressedDispatcher.onBackPressed()
        MeHost.idleUntil { nav.currentDestination?.id != R.id.messageListFragment }

        // Opens the list again with the same arguments.
        nav.navigate(R.id.messageListFragment, args)
        // the list shows the cache first, then the server's page refills it (new rows)
        MeHost.idleUntil("the notice listed again from the server") { row() != null && cached().id != first }
        assertFalse("the notice read is not new again", MeHost.shows(row()!!, "New"))
        // The server's own list, fetched directly as page 1 of 50 in English, must mark the notice
        // read = 1, so the read state is held by the backend and not only in the local cache.
        val listed = MeHost.await {
            MessageModule().provideMessageApi().fetchGeneralMessages("notice", 1, 50, AccountRepository.getInstance().userToken, "en")
        }
        assertEquals(1, listed.messageList.first { it.id == id }.read)
    }
}
