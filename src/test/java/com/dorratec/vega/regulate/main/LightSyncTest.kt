package com.dorratec.vega.regulate.main

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.regulate.cct.CctFragment
import com.dorratec.vega.regulate.cct.CctViewModel
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.group.AddGroupDeviceFragment
import com.dorratec.vega.studio.group.AddGroupDeviceViewModel
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The regulation page follows the light: the on/off state and brightness read from the light
 * show on the page and in the studio's copy of the light; the page's power button turns it off.
 */
@RunWith(AppTestRunner::class)
class LightSyncTest {

    @Test
    fun pageFollowsTheLightAndItsPowerButtonSwitchesIt() {
        // The light keeps the app's on flag in its sleep register (DeviceManagerRepository.setEnable sends sleep(enable)).
        StandInLight.all().forEach { it.sleeping = true; it.intensity = 35f }
        val regulate = OpenRegulate()
        val page = regulate.page<CctFragment>()
        val viewModel = regulate.viewModel<CctViewModel>()
        idleUntil { viewModel.dataLoaded }
        assertEquals(true, viewModel.switchState.value)
        assertEquals(35f, viewModel.lightnessState.value)
        val device = regulate.host.viewModel.regulateRepository.deviceEntity!!
        assertEquals(true, device.capacity.enable)
        assertEquals(35f, device.capacity.lightness)
        idleUntil { page.binding.switchView.crossfade == 1f }

        regulate.click(page.binding.switchView)
        idleUntil { !regulate.light.sleeping }
        assertEquals(false, viewModel.switchState.value)
        idleUntil { page.binding.switchView.crossfade == 0f }
    }
}
