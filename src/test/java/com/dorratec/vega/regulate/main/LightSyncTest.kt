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
 * F15: the regulation page follows the light: the on/off state and brightness read from the light
 * show on the page and in the studio's copy of the light; the page's power button turns it off;
 * a group's regulation reaches the lights of the group.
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

    @Test
    fun groupRegulationReachesItsLights() {
        val studio = OpenStudio().open()
        studio.lightRow()
        // A group of the studio's lights, made on the add-group screen (as GroupsTest makes it).
        val main = studio.find(DeviceMainFragment::class.java)
        main.binding.deviceMainHandler!!.showInputDialog()
        idleUntil { main.childFragmentManager.fragments.any { it is InputDialog } }
        val input = main.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Stage")
        input.binding.tvOk.performClick()
        val add = studio.shown(AddGroupDeviceFragment::class.java)
        val selection = ViewModelProvider(add)[AddGroupDeviceViewModel::class.java]
        idleUntil { selection.deviceItems.isNotEmpty() }
        selection.deviceItems.indices.forEach { selection.toggleSelection(it) }
        add.binding.presenter!!.createGroupFromSelection()
        idleUntil { studio.store.observeStudio().value!!.groups.any { it.name == "Stage" } }
        val group = studio.store.observeStudio().value!!.groups.single { it.name == "Stage" }

        // The group list's row opens the group's regulation (GroupListFragment).
        studio.navController.navigate(R.id.regulateFragment, RegulateFragment.groupArgs(group.key, studio.studio.key))
        val host = studio.shown(RegulateFragment::class.java)
        val entry = studio.navController.getBackStackEntry(R.id.regulate_nav_graph)
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(host.requireActivity(), entry))[CctViewModel::class.java]
        viewModel.setCct(3200)
        val lights = StandInLight.all().filter { it.groups.contains(group.no) }
        idleUntil { lights.isNotEmpty() && lights.all { it.cct == 3200 } }
    }
}
