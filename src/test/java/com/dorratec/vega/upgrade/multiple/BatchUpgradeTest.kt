package com.dorratec.vega.upgrade.multiple

import android.os.Looper
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.studio.StudioDetailFragment
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import com.dorratec.vega.me.MeHost
import org.junit.Assert.assertTrue

/**
 * Batch upgrade: in a studio of two lights, the device list's "upgrade all" opens the batch screen,
 * which upgrades the lights in turn (each restarts on its new firmware) and then shows the result dialog,
 * which reads done, and the firmware's after-upgrade tip; back in the studio, connected again, both lights show online at the new version.
 */
@RunWith(AppTestRunner::class)
class BatchUpgradeTest {

    @Test
    fun upgradeAllUpgradesBothLightsAndTheStudioShowsThemOnline() {
        StudioTests.online()
        StudioTests.publishFirmware(DeviceEntity(model = "SL60", generation = "SL60", specification = "60W"), "1.1.0", after = "Switch the lights off and on")
        val studio = OpenStudio().open(lights = 2)
        val list = studio.find(DeviceListFragment::class.java)
        idleUntil { list.binding.upgradeText.text.toString() == list.getString(R.string.batch_upgrade_count, 2) }
        StudioTests.tap(list.binding.upgradeLayout)

        val screen = studio.shown(MxDeviceUpgradeFragment::class.java)
        idleUntil { screen.binding.recyclerView.adapter!!.itemCount > 0 }
        StudioTests.tap(screen.binding.btUpgrade)
        fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // time passes as the user waits
        idleUntil { later(); studio.host.childFragmentManager.fragments.any { it is MxDeviceUpgradeResultDialog } }
        val result = studio.host.childFragmentManager.fragments.filterIsInstance<MxDeviceUpgradeResultDialog>().single()
        assertEquals(listOf("1.1.0", "1.1.0"), StandInLight.all().map { it.firmwareVersion })
        assertEquals(result.getString(R.string.upgrade_result_title_success), result.binding.ok.text.toString())
        // the screen's progress text followed the run to its end
        assertEquals(com.dorratec.vega.upgrade.getStateText(UpgradeState.INSTALLED, screen.requireContext()), screen.binding.progressText.text.toString())

        // back in the studio, whose connection comes back once the last light has restarted
        StudioTests.tap(result.binding.ok)
        idleUntil { studio.host.childFragmentManager.fragments.any { it is DeviceUpgradeTipDialog && it.isResumed } } // the after-upgrade tip
        StudioTests.tap(studio.host.childFragmentManager.fragments.filterIsInstance<DeviceUpgradeTipDialog>().single().binding.okText)
        studio.shown(StudioDetailFragment::class.java)
        val rows = studio.find(DeviceListFragment::class.java)
        idleUntil { later(); rows.adapter.data.size == 2 && rows.adapter.data.all { it.online && it.version == "1.1.0" } }
    }

    /** With twenty lights in a 320x470 window the batch screen reads its title above Upgrade, and its list stays in the window: a finger scrolls it to the last light's row, which shows whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own, whose lights in range are made from the property below
    @Config(qualifiers = "w320dp-h470dp")
    fun twentyLightsScrollToTheLastRow() {
        System.setProperty("vega.standin.lights", "20")
        try {
            StudioTests.online()
            StudioTests.publishFirmware(DeviceEntity(model = "SL60", generation = "SL60", specification = "60W"), "1.1.0")
            val studio = OpenStudio().open(lights = 20)
            val list = studio.find(DeviceListFragment::class.java)
            idleUntil { list.binding.upgradeText.text.toString() == list.getString(R.string.batch_upgrade_count, 20) }
            MeHost.touch(list.binding.upgradeLayout)
            val screen = studio.shown(MxDeviceUpgradeFragment::class.java)
            idleUntil { screen.binding.recyclerView.adapter!!.itemCount > 0 }
            // the page's title reads above its Upgrade button
            assertTrue(MeHost.shows(screen.binding.root, "Upgrade all lights"))
            assertTrue(screen.binding.titleText.bottom <= screen.binding.btUpgrade.top)
            MeHost.scrollToEnd(screen.binding.recyclerView)
            val card = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as DeviceUpgradeAdapter.Holder
            val lights = card.binding.deviceList
            assertTrue(MeHost.whole(lights.getChildAt(lights.childCount - 1)))
        } finally {
            System.clearProperty("vega.standin.lights")
        }
    }
}
