package com.dorratec.vega.upgrade.one

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceListFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.device.ResetDeviceFragment
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Test
import org.junit.runner.RunWith

/** Upgrading one light (H1): from the light's options, the upgrade screen finds the new firmware, downloads and checks it, and the light runs it. */
@RunWith(AppTestRunner::class)
class UpgradeOneLightTest {

    @Test
    fun upgradeScreenInstallsTheNewFirmwareOnTheLight() {
        StudioTests.online()
        StudioTests.server()
        val studio = OpenStudio().open()
        val light = studio.mesh.getStudioDevices().single()
        StudioTests.publishFirmware(light, "1.1.0")
        val list = studio.find(DeviceListFragment::class.java)
        studio.lightRow().findViewById<View>(R.id.iv_reset)!!.performClick()
        idleUntil { list.childFragmentManager.fragments.any { it is ResetDeviceFragment && it.isResumed } }
        StudioTests.tap(list.childFragmentManager.fragments.filterIsInstance<ResetDeviceFragment>().single().binding.updateLayout)

        val screen = studio.shown(DeviceUpgradeFragment::class.java)
        idleUntil { screen.binding.upgradeState!!.value.firmware != null }
        StudioTests.tap(screen.binding.btUpgrade)
        idleUntil { StandInLight.all().single { it.unicast == light.no }.firmwareVersion == "1.1.0" }
    }
}
