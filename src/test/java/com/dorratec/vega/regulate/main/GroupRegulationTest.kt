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

/** A group's regulation reaches every light of the group (own JVM: the studio and light client are process-wide). */
@RunWith(AppTestRunner::class)
class GroupRegulationTest {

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
        // toggleSelection runs once per row, so every listed light ends up selected only if the
        // rows start unselected.
        selection.deviceItems.indices.forEach { selection.toggleSelection(it) }
        add.binding.presenter!!.createGroupFromSelection()
        idleUntil { studio.store.observeStudio().value!!.groups.any { it.name == "Stage" } }
        // single fails if two groups share the name "Stage", so the name must stay unique in the
        // studio.
        val group = studio.store.observeStudio().value!!.groups.single { it.name == "Stage" }

        // The group list's row opens the group's regulation (GroupListFragment).
        studio.navController.navigate(R.id.regulateFragment, RegulateFragment.groupArgs(group.key, studio.studio.key))
        val host = studio.shown(RegulateFragment::class.java)
        val entry = studio.navController.getBackStackEntry(R.id.regulate_nav_graph)
        // Taken from the regulate graph's back stack entry, so this is the instance the host's
        // pages share, not a new one.
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(host.requireActivity(), entry))[CctViewModel::class.java]
        viewModel.setCct(3200)
        val lights = StandInLight.all().filter { it.groups.contains(group.no) }
        // The isNotEmpty check is needed because all on an empty list is true, so a group matching
        // no light would pass.
        idleUntil { lights.isNotEmpty() && lights.all { it.cct == 3200 } }
    }
}
