package com.dorratec.vega.studio.group

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.DeviceItemBinding2
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A group's lights edited (its options' Edit lights), in a JVM of its own with three stand-in lights: the page, headed by
 * the group's name, opens with the group's lights ticked; a third ticked and one unticked, ADD gives the group the new set on
 * the lights, in the studio and in the cloud's copy, and leaves; Select all ticks all and again none; the back arrow leaves
 * with nothing changed.
 */
@RunWith(AppTestRunner::class)
class GroupEditLightsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun threeLights() {
            System.setProperty("vega.standin.lights", "3")
        }
    }

    @Test
    fun editedLightsAreTheGroupsNewSet() {
        StudioTests.signedInHome("13800000621")
        val studio = OpenStudio().open(lights = 3)
        val group = studio.newGroup("Key lights", lights = 2)
        val main = studio.find(DeviceMainFragment::class.java)
        MeHost.touch((main.binding.deviceTabs.getChildAt(0) as ViewGroup).getChildAt(1)) // the Groups tab

        /** The Edit lights page of the group, opened by finger from its row's options, once its rows show ticked or not. */
        fun editLights(): Pair<GroupEditDeviceFragment, List<String>> {
            val list = studio.find(GroupListFragment::class.java).binding.deviceList
            idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            MeHost.touch(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(AppResources.ViewIds.groupManageButton)!!)
            val groups = studio.find(GroupListFragment::class.java)
            idleUntil { groups.childFragmentManager.fragments.any { it is GroupManagementFragment && it.isResumed } }
            MeHost.touch(groups.childFragmentManager.fragments.filterIsInstance<GroupManagementFragment>().single().binding.shareGroupLayout)
            val edit = studio.shown(GroupEditDeviceFragment::class.java)
            val selection = ViewModelProvider(edit)[AddGroupDeviceViewModel::class.java]
            idleUntil { edit.binding.deviceList.childCount == 3 && selection.selectedDevices.count { it.select } == 2 }
            return edit to selection.deviceItems.map { it.key }
        }
        fun ticked(edit: GroupEditDeviceFragment) = List(3) { DataBindingUtil.getBinding<DeviceItemBinding2>(edit.binding.deviceList.getChildAt(it))!!.selectedIcon.isSelected }
        fun stored() = studio.store.observeStudio().value!!.groups.single().devices.toSet()
        fun lit(key: String) = group.no in StandInLight.all().single { it.identifier == key }.groups

        val (edit, keys) = editLights()
        assertEquals(keys.map { it in group.devices }, ticked(edit))
        assertTrue(MeHost.shows(edit.binding.root, "Key lights") && edit.binding.titleText.bottom <= edit.binding.deviceList.top) // the title heads the page
        val dropped = group.devices.first()
        val kept = group.devices - dropped
        val added = keys.single { it !in group.devices }
        MeHost.touch(edit.binding.deviceList.getChildAt(keys.indexOf(added)))
        MeHost.touch(edit.binding.deviceList.getChildAt(keys.indexOf(dropped)))
        MeHost.touch(edit.binding.addButton)
        idleUntil { studio.navController.currentDestination?.id == R.id.studioDetailFragment }
        idleUntil { stored() == (kept + added).toSet() }
        assertEquals(listOf(true, true, false), (kept + added + dropped).map { lit(it) })
        idleUntil { StudioTests.cloudStudios().single { it.key == studio.studio.key }.groups.single().devices.toSet() == stored() }

        val (again, _) = editLights()
        MeHost.touch(again.binding.selectText)
        idleUntil { ticked(again) == listOf(true, true, true) }
        MeHost.touch(again.binding.selectText)
        idleUntil { ticked(again) == listOf(false, false, false) }
        MeHost.touch(again.binding.backImage)
        idleUntil { studio.navController.currentDestination?.id == R.id.studioDetailFragment }
        assertEquals((kept + added).toSet(), stored())
        assertEquals(listOf(true, true, false), (kept + added + dropped).map { lit(it) })
    }
}
