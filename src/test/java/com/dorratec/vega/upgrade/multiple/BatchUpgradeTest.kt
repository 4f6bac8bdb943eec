package com.dorratec.vega.upgrade.multiple

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Batch upgrade (H2): the device list's "upgrade all" opens the batch screen, which upgrades the
 * lights in turn and then shows the result dialog, which reads done. A studio holds one stand-in light here (the
 * lights in range share one key, see the report), so the banner's tap is made on the hidden banner.
 */
@RunWith(AppTestRunner::class)
class BatchUpgradeTest {

    @Test
    fun upgradeAllUpgradesTheLightAndShowsTheResult() {
        StudioTests.online()
        StudioTests.publishFirmware(DeviceEntity(model = "SL60", generation = "SL60", specification = "60W"), "1.1.0")
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        idleUntil { list.binding.upgradeText.text.toString() == list.getString(R.string.batch_upgrade_count, 1) }
        StudioTests.tap(list.binding.upgradeLayout)

        val screen = studio.shown(MxDeviceUpgradeFragment::class.java)
        idleUntil { screen.binding.recyclerView.adapter!!.itemCount > 0 }
        StudioTests.tap(screen.binding.btUpgrade)
        val light = studio.mesh.getStudioDevices().single()
        idleUntil { StandInLight.all().single { it.unicast == light.no }.firmwareVersion == "1.1.0" }
        idleUntil { studio.host.childFragmentManager.fragments.any { it is MxDeviceUpgradeResultDialog } }
        val result = studio.host.childFragmentManager.fragments.filterIsInstance<MxDeviceUpgradeResultDialog>().single()
        assertEquals(result.getString(R.string.upgrade_result_title_success), result.binding.ok.text.toString())
        // the screen's progress text followed the run to its end
        assertEquals(com.dorratec.vega.upgrade.getStateText(UpgradeState.INSTALLED, screen.requireContext()), screen.binding.progressText.text.toString())
    }
}
