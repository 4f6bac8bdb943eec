package com.dorratec.vega.update

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dorratec.net.NetConfiguration
import com.dorratec.net.init.NetworkInitProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.util.DataStoreUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer

/** A newer release on the server is offered by the update check; a version the user ignored is not, unless asked for. */
@RunWith(AppTestRunner::class)
class UpdateCheckTest {

    @Test
    fun newerReleaseIsOfferedUntilIgnored() {
        val server = BackendServer.shared()
        NetConfiguration.getInstance().setHost(server.baseUrl())
        val publish = server.baseUrl() + "admin/app?version=1.2.0&platform=Android&channel=yyb&notes=Faster&product=" +
            NetworkInitProvider.productName
        // execute() is synchronous, so the release exists before any check runs; close frees the
        // response.
        OkHttpClient().newCall(Request.Builder().url(publish).post(ByteArray(64).toRequestBody()).build()).execute().close()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[UpdateViewModel::class.java]
        fun check(respectIgnored: Boolean): VersionInfo {
            var info: VersionInfo? = null
            viewModel.versionInfo.observe(activity) { info = it }
            viewModel.checkUpdate(respectIgnored)
            // Idling the main looper delivers posted results, and the sleep lets background work
            // go on; after 10 seconds with no value, info!! throws and fails the test.
            val end = System.currentTimeMillis() + 10_000
            while (info == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Dropping the observer keeps one call's results out of the next.
            viewModel.versionInfo.removeObservers(activity)
            return info!!
        }

        val offered = check(respectIgnored = true)
        assertEquals("1.2.0", offered.versionName)
        assertEquals("Faster", offered.description)
        // offered as Home offers it: the title and the ignore box's words show
        val dialog = UpdateDialogFragment.newInstance(offered, true).also { it.show(activity.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("New version", "Ignore this version"),
            listOf(dialog.binding.tvUpdateTitle, dialog.binding.tvIgnore).filter { it.isShown }.map { it.text.toString() })
        assertFalse("no download yet: no progress shows", dialog.binding.pbUpdate.isShown || dialog.binding.tvUpdateProgress.isShown)

        viewModel.ignoreVersion("1.2.0")
        val end = System.currentTimeMillis() + 10_000
        // ignoreVersion saves asynchronously, so the checks below wait until the stored ignore
        // list contains 1.2.0.
        while ("1.2.0" !in DataStoreUtils.getString(UpdateRepository.KEY_IGNORED_VERSIONS, "") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An ignored release comes back with an empty version name; false skips the ignore list.
        assertEquals("", check(respectIgnored = true).versionName)
        assertEquals("1.2.0", check(respectIgnored = false).versionName)
    }
}
