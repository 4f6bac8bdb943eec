package com.dorratec.vega.studio

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.studio.device.AddDeviceFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.MainActivity
import org.robolectric.Robolectric
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith

/** Opening a studio: the loading dialog covers the screen until the mesh connects; the tabs switch; a studio without lights offers to add one. */
@RunWith(AppTestRunner::class)
class StudioDetailTest {

    /** Waits with the clock running: the loading dialog stays at least 800 ms. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun loadingGone(studio: OpenStudio) = studio.detail.binding.coverLoadingView.visibility == View.GONE &&
        studio.detail.childFragmentManager.fragments.none { it is StudioLoadingSettingDialogFragment }

    @Test
    fun loadingDialogClosesOnceConnectedAndTabsSwitch() {
        val studio = OpenStudio().open()
        waitUntil { loadingGone(studio) }
        studio.lightRow()
        studio.detail.binding.controlCenterRadio.performClick()
        idleUntil { studio.detail.binding.devicePager.currentItem == 1 }
        studio.detail.binding.deviceListRadio.performClick()
        idleUntil { studio.detail.binding.devicePager.currentItem == 0 }
    }

    @Test
    fun studioWithoutLightsOffersToAddOne() {
        val studio = OpenStudio().open(light = false)
        waitUntil { loadingGone(studio) }
        studio.detail.binding.controlCenterRadio.performClick()
        idleUntil { studio.detail.childFragmentManager.fragments.any { it is ConfirmDialog } }
        assertEquals(0, studio.detail.binding.devicePager.currentItem)
        val offer = studio.detail.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding
        assertEquals(studio.app.getColor(R.color.dialog_positive), offer.okText.currentTextColor) // both buttons' words in sight
        assertEquals(studio.app.getColor(R.color.dialog_negative), offer.cancelText.currentTextColor)
        StudioTests.tap(offer.cancelText) // Cancel closes the offer
        idleUntil { studio.detail.childFragmentManager.fragments.none { it is ConfirmDialog } }
        studio.detail.binding.controlCenterRadio.performClick()
        idleUntil { studio.detail.childFragmentManager.fragments.any { it is ConfirmDialog } }
        StudioTests.tap(studio.detail.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.okText)
        studio.shown(AddDeviceFragment::class.java)
    }

    /** A studio whose light is out of reach: the loading bar fills over the dialog's whole 15 s wait, half of it at half time. */
    @Test
    fun loadingBarFillsOverTheWholeWait() {
        val studio = OpenStudio().open(light = false)
        val away = Studio(name = "Stage D", userKey = studio.studio.userKey, devices = listOf(DeviceEntity(key = "out-of-reach", no = 1)))
        runBlocking { studio.store.insert(away) }
        studio.store.setFlag(away.key, false)
        idleUntil { studio.mesh.observeDevicesInfo().value.any { it.key == away.devices.single().key } }
        ShadowChoreographer.setPaused(true) // frames come only as the test moves the clock
        studio.navController.navigate(R.id.action_nav_home_to_studio_detail_fragment, bundleOf("studioKey" to away.key))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the bar's first frame
        val detail = studio.host.childFragmentManager.primaryNavigationFragment as StudioDetailFragment
        val bar = detail.childFragmentManager.fragments.filterIsInstance<StudioLoadingSettingDialogFragment>().single().binding.pbLoading
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7_500))
        assertEquals(bar.max / 2.0, bar.progress.toDouble(), 1.0) // half the bar at half the wait, not yet full
    }

    /** A later start with the studio selected: the studio list hands the models' configuration to the demo lights, and the app runs on. */
    @Test
    fun startWithAStudioSelectedHandsTheConfigurationOn() {
        val studio = OpenStudio().open(light = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[StudioListViewModel::class.java]
        val demo = studio.graph.demoLinkClient.get()
        waitUntil { demo.request("ZY999", "0.0.1") != "null" }
    }

    /** Opening another studio straight from an open one sets up that studio's own mesh network. */
    @Test
    fun switchingStudiosSetsUpTheNewStudiosNetwork() {
        val studio = OpenStudio().open(light = false)
        idleUntil { studio.store.observeStudio().value?.netInfo.orEmpty().isNotBlank() }
        val next = Studio(name = "Stage E", userKey = studio.studio.userKey)
        runBlocking { studio.store.insert(next) }
        studio.store.setFlag(next.key, false)
        idleUntil { studio.store.observeStudio().value?.takeIf { it.key == next.key }?.netInfo.orEmpty().isNotBlank() }
    }
}
