package com.dorratec.vega.studio.group

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** E7: a new group, named in the studio screen, gets the light chosen on the add-group screen, in the studio and in the light. */
@RunWith(AppTestRunner::class)
class GroupsTest {

    @Test
    fun namedGroupIsCreatedWithTheChosenLight() {
        val studio = OpenStudio().open()
        studio.lightRow()
        val main = studio.find(DeviceMainFragment::class.java)
        main.binding.deviceMainHandler!!.showInputDialog()
        idleUntil { main.childFragmentManager.fragments.any { it is InputDialog } }
        val input = main.childFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        input.binding.etInput.setText("Key lights")
        input.binding.tvOk.performClick()

        val add = studio.shown(AddGroupDeviceFragment::class.java)
        val selection = ViewModelProvider(add)[AddGroupDeviceViewModel::class.java]
        idleUntil { selection.deviceItems.isNotEmpty() }
        selection.toggleSelection(0)
        add.binding.presenter!!.createGroupFromSelection()
        idleUntil { studio.store.observeStudio().value!!.groups.any { it.name == "Key lights" } }

        val group = studio.store.observeStudio().value!!.groups.single { it.name == "Key lights" }
        assertEquals(studio.mesh.getStudioDevices().map { it.key }, group.devices)
        assertTrue(group.no in StandInLight.all()[0].groups)
        assertEquals(R.id.studioDetailFragment, studio.navController.currentDestination?.id)
    }
}
