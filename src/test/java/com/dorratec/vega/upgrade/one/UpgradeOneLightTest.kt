package com.dorratec.vega.upgrade.one

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.device.ResetDeviceFragment
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dorratec.vega.me.MeHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Upgrading one light: from the light's options, the upgrade screen finds the new firmware, downloads and checks it (its release notes shown, and its tips before and after), and the light runs it; once it has restarted, the studio shows its new version. */
@RunWith(AppTestRunner::class)
class UpgradeOneLightTest {

    @Test
    fun upgradeScreenInstallsTheNewFirmwareOnTheLight() {
        StudioTests.online()
        StudioTests.server()
        val studio = OpenStudio().open()
        val light = studio.mesh.getStudioDevices().single()
        StudioTests.publishFirmware(light, "1.1.0", notes = "Smoother dimming", before = "Keep the light powered", after = "Switch the light off and on")
        val list = studio.find(DeviceListFragment::class.java)
        studio.lightRow().findViewById<View>(R.id.iv_reset)!!.performClick()
        idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment && it.isResumed } }
        StudioTests.tap(list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single().binding.updateLayout)

        val screen = studio.shown(DeviceUpgradeFragment::class.java)
        idleUntil { screen.binding.upgradeState!!.value.firmware != null }
        idleUntil { screen.binding.tvUpgradeNote.text.toString() == "Smoother dimming" } // release notes in the app's language
        // the firmware's before-upgrade tip: Cancel leaves the light as it is, OK starts the upgrade
        StudioTests.tap(screen.binding.btUpgrade)
        StudioTests.tap(tip(studio, "Keep the light powered").binding.cancelText)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertTrue(screen.binding.upgradeState!!.value.isNeedUpgrade())
        StudioTests.tap(screen.binding.btUpgrade)
        StudioTests.tap(tip(studio, "Keep the light powered").binding.okText)
        idleUntil { StandInLight.all().single { it.unicast == light.no }.firmwareVersion == "1.1.0" }

        // the finish control ("Installed") takes the user back to the studio, where the light, restarted on its
        // new firmware, connects again and the app reads its version
        val finish = screen.binding.vOption
        idleUntil { finish.isShown && finish.text.toString() == "Installed" }
        tapAt(finish)
        StudioTests.tap(tip(studio, "Switch the light off and on").binding.okText) // the after-upgrade tip's OK leaves the screen
        studio.shown(StudioDetailFragment::class.java)
        idleUntil { studio.mesh.isConnected }
        val rows = studio.find(DeviceListFragment::class.java)
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            studio.mesh.getStudioDevices().single().version == "1.1.0" && rows.adapter.data.single().let { it.version == "1.1.0" && !it.tipUpgrade }
        }
    }

    /** Twenty-five lines of release notes in a 320x470 window: the notes scroll in their box, and Upgrade stays in the window and takes a finger (its before-upgrade tip shows). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun longNotesLeaveUpgradeInReach() {
        StudioTests.online()
        StudioTests.server()
        val studio = OpenStudio().open()
        StudioTests.publishFirmware(studio.mesh.getStudioDevices().single(), "1.1.0", notes = (1..25).joinToString("\n") { "Fix $it" }, before = "Keep the light powered")
        val list = studio.find(DeviceListFragment::class.java)
        tapAt(studio.lightRow().findViewById<View>(R.id.iv_reset)!!)
        idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment && it.isResumed } }
        tapAt(list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single().binding.updateLayout)
        val screen = studio.shown(DeviceUpgradeFragment::class.java)
        idleUntil { screen.binding.tvUpgradeNote.text.endsWith("Fix 25") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MeHost.whole(screen.binding.btUpgrade))
        tapAt(screen.binding.btUpgrade)
        tip(studio, "Keep the light powered")
    }

    /** The upgrade tip that shows [text], once it is on screen. */
    private fun tip(studio: OpenStudio, text: String): DeviceUpgradeTipDialog {
        fun shown() = studio.host.childFragmentManager.fragments.filterIsInstance<DeviceUpgradeTipDialog>().singleOrNull { it.isResumed }
        idleUntil { shown()?.binding?.tipText?.let { it.isShown && it.text.toString() == text } == true }
        return shown()!!
    }

    /** A finger's tap on the window at the middle of [view], where the user sees it. */
    private fun tapAt(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
