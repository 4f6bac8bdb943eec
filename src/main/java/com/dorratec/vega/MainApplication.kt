/*
 * Prepares the app process in onCreate: it sets the network headers, the data store, activity
 * tracking, crash handling, a process lifecycle observer, remote logging, server sync and OSS. The
 * share, push and Firebase services wait for user consent. A coroutine collects the stored
 * privacy_showed flag and starts them when it reads true. Injected fields give a coroutine scope
 * for logging and server sync, the server data source, and a link client that is closed at startup
 * only when two conditions hold.
 */
package com.dorratec.vega

import app.account.AccountRepository
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorratec.common.util.Devices
import com.dorratec.logging.RemoteLogger
import com.dorratec.net.NetConfiguration
import com.dorratec.sdk.device.LinkClient
import com.dorratec.sdk.oss.OssManager
import com.dorratec.vega.receiver.UserStateReceiver
import com.dorratec.vega.server.ServerLocalDataSource
import com.dorratec.vega.util.DataStoreUtils
import app.core.ActivityStackManager
import app.core.CrashHandler
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import push.PushManager
import timber.log.Timber
import event.EventTracker

@HiltAndroidApp
class MainApplication : InjectableApplication() {

    /**
     * lateinit, so reading it before Hilt injects it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var serverLocalDataSource: ServerLocalDataSource

    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var linkClient: LinkClient

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    private fun onPrivacyAgreed() {
        // The Firebase app is initialized first because the getInstance calls below depend on the
        // default FirebaseApp existing.
        com.google.firebase.FirebaseApp.initializeApp(this)
        FirebaseLogger.enabled = true
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        com.google.firebase.perf.FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)
    }

    /**
     * 初始化
     */
    private fun initServices() {
        share.ShareManager.init(this)
        val userId = AccountRepository.getInstance().userId
        // Push login uses whatever user id the account repository holds when consent arrives.
        PushManager.Holder.getInstance().login(userId)
        // AppInitTask is attached as a crash listener only after consent, although install runs
        // earlier in onCreate.
        CrashHandler.getInstance().addListener(AppInitTask())
        this.onPrivacyAgreed()
    }

    private fun initNetConfiguration() {
        NetConfiguration.getInstance().apply {
            setAppVersion("1.1.7")
            // The user id is sent as its string form, next to the token and device id, so requests
            // carry the account identity.
            putUserId(AccountRepository.getInstance().userId.toString())
            putToken(AccountRepository.getInstance().userToken)
            putDeviceId(Devices.getDeviceId(this@MainApplication))
            maskUserInfo(true)
        }
    }


    override fun onCreate() {
        super.onCreate()
        EventTracker.register(packageName, UserStateReceiver::class.java.name)

        // Network headers are set before DataStoreUtils.init, so this step does not rely on the
        // data store.
        this.initNetConfiguration()
        com.dorratec.vega.util.DataStoreUtils.init(this)

        val activityStackManager = ActivityStackManager.getInstance()
        activityStackManager.register(this)


        // Runs the privacy-dependent setup once the privacy dialog has been accepted
        MainScope().launch(Dispatchers.Default) {
            // The filter drops false values, so services start once, when the flag becomes true.
            DataStoreUtils.booleanFlow("privacy_showed").filter { it }.collect { agree ->
                Timber.d("agree = $agree")

                // This runs on Dispatchers.Default inside the collector, not on the main thread.
                this@MainApplication.initServices()
            }
        }


        // The crash handler is installed during startup, whether or not consent has been given.
        CrashHandler.getInstance().install()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)


        this.applicationCoroutineScope.launch {
            // 远程日志初始化
            RemoteLogger.init(this@MainApplication)
            // Start follows init on the same coroutine, so the address logged next belongs to a
            // started logger.
            RemoteLogger.start()
            Timber.d("远程日志查看地址: %s", RemoteLogger.address)
        }


        // The backend server chosen on the server screen is used again from the start.
        this.applicationCoroutineScope.launch { ServerSyncCoroutine(this@MainApplication)() }

        OssManager.init(this, "OSS_KEY_PLACEHOLDER", "OSS_SECRET_PLACEHOLDER", "WECHAT_APP_ID_PLACEHOLDER")

        // The link client is closed only when FlowStateGate's preconditions hold and the stored
        // privacy flag is already true.
        if (FlowStateGate.INSTANCE.checkPreconditions() && DataStoreUtils.getBoolean("privacy_showed", false)) {
            this.linkClient.close()
        }
    }

    class StackTraceFormatter : Timber.DebugTree() {
        /**
         * Tags each log line with its source position, for example "(MainApplication.kt:90)".
         */
        override fun createStackElementTag(element: StackTraceElement): String =
            "(" + element.fileName + ":" + element.lineNumber + ")"
    }

    companion object {
        @JvmStatic
        fun setupPush() {
            PushManager.Holder.getInstance().bindAlias(AccountRepository.getInstance().userId)
        }
    }

    class ServerSyncCoroutine internal constructor(private val application: MainApplication) {
        /**
         * Calling the object as a function suspends until the server data source finishes sync.
         */
        suspend operator fun invoke() {
            application.serverLocalDataSource.sync()
        }
    }
}
