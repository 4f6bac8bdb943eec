package com.dorratec.vega.studio

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import api.ApiCallback
import app.account.AccountRepository
import com.dorratec.common.AppContextProvider
import com.dorratec.net.BaseEntity
import com.dorratec.net.NetConfiguration
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.MainActivity
import com.dorratec.vega.MainApplication
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.StudioCodeApi
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.studio.device.AddDeviceViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.util.DataStoreUtils
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.BackendServer

/** What the studio and upgrade tests share: the app's graph, the backend stand-in, a signed-in user, waiting on the main looper. */
object StudioTests {

    fun graph(): VegaAppComponent.SingletonComponentImpl {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.appContext = app
        DataStoreUtils.init(app)
        return (app as MainApplication).generatedComponent() as VegaAppComponent.SingletonComponentImpl
    }

    /** The phone is online (Robolectric's default network has no internet capability). */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun server(): BackendServer = BackendServer.shared().also { NetConfiguration.getInstance().setHost(it.baseUrl()) }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Taps [view] as a user does: the app drops a tap within 500 ms of the last one (ClickUtils), so the clock moves on first. */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        view.performClick()
    }

    /** A finger's drag down from the top of [view] (a pull to refresh), through its window as a user's touch. */
    fun pullDown(view: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.rootView.dispatchTouchEvent(
            android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, x, at[1] + y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 10f + step * 12)
        touch(android.view.MotionEvent.ACTION_UP, 250f)
    }

    /** Signs [phone] in with an SMS code, as the login screen does; returns the user id. */
    fun signIn(phone: String): Int {
        val server = server()
        val account = AccountRepository.getInstance()
        var done = false
        account.sendLoginCode("86", phone, "", "", "", true, callback<BaseEntity> { done = true })
        idleUntil { done }
        done = false
        account.loginBySmsCode("86", phone, server.accounts.lastCode("+86$phone"), callback<com.dorratec.accountcore.data.database.model.UserInfo> { done = true })
        idleUntil { done }
        assertTrue(account.isLoggedIn)
        return account.userId
    }

    /**
     * A signed-in user's home: MainActivity, the sign-in's merge step (no visitor data) that fetches
     * the cloud's studios, and the studio list screen.
     */
    fun signedInHome(phone: String, beforeMerge: () -> Unit = {}): Pair<MainActivity, StudioListFragment> {
        graph()
        online()
        signIn(phone)
        beforeMerge()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        main.notMergeVisitorData(false)
        idleUntil { main.progressState.value?.first == false }
        val screen = StudioListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    /**
     * Publishes firmware [version] for lights of [device]'s model on the backend stand-in (the
     * maker's release step): a zip holding the image, as the app downloads it.
     */
    fun publishFirmware(device: DeviceEntity, version: String, notes: String = "", before: String = "", after: String = "") {
        val zip = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(zip).use {
            it.putNextEntry(java.util.zip.ZipEntry("${device.model}-$version.ptz"))
            it.write(ByteArray(4096) { i -> i.toByte() })
            it.closeEntry()
        }
        val url = server().baseUrl() + "admin/firmware?icode=" + RequestDeviceInfo(device).iCode + "&version=" + version +
            "&model=" + device.model + "&notes=" + java.net.URLEncoder.encode(notes, "UTF-8") +
            "&before=" + java.net.URLEncoder.encode(before, "UTF-8") + "&after=" + java.net.URLEncoder.encode(after, "UTF-8")
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url)
            .post(zip.toByteArray().toRequestBody()).build()).execute().close()
    }

    /** The user's studios as the cloud holds them. */
    fun cloudStudios(): List<Studio> =
        StudioCodeApi.service.getStudioList(LightAccountRepository.getInstance().getUserKey()).execute().body()?.data.orEmpty()

    /** An open studio with the stand-in light in range added to it (as the add-light screen does); its device rows. */
    fun studioWithLight(name: String): List<DeviceEntity> {
        val app = RuntimeEnvironment.getApplication()
        val graph = graph()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        val store = graph.studioStore.get()
        val mesh = graph.studioMeshRepository.get()
        val studio = Studio(name = name, userKey = LightAccountRepository.getInstance().getUserKey())
        runBlocking { store.insert(studio) }
        store.setFlag(studio.key, false)
        idleUntil { mesh.observeStudioReady().value }
        val add = AddDeviceViewModel(mesh)
        add.scanDevice()
        idleUntil { add.deviceList.value.orEmpty().isNotEmpty() }
        add.registerDevices(add.deviceList.value!!.map { it.device })
        idleUntil { store.observeStudio().value?.devices.orEmpty().isNotEmpty() }
        return store.observeStudio().value!!.devices
    }

    private fun <T : BaseEntity> callback(done: () -> Unit) = object : ApiCallback<T>() {
        override fun onSuccess(t: T) = done()
        override fun onError(throwable: Throwable?, code: Int, msg: String?) = done()
    }
}
