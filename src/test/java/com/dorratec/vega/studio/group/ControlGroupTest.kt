package com.dorratec.vega.studio.group

import android.os.Looper
import android.view.View
import com.dorratec.vega.AppResources
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A group's row (groups tab) finds its lights (its find control makes them blink), its manage control opens the group's sheet, and a tap on the row opens the control screen for that group; the empty hint is gone once a group lists. */
@RunWith(AppTestRunner::class)
class ControlGroupTest {

    @Test
    fun groupRowOpensTheGroupsControl() {
        val studio = OpenStudio().open()
        val group = studio.newGroup("Key lights")
        studio.find(DeviceMainFragment::class.java).binding.devicePager.setCurrentItem(1, false)
        idleUntil { studio.find(GroupListFragment::class.java).view != null }
        val list = studio.find(GroupListFragment::class.java).binding.deviceList
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertFalse(studio.find(GroupListFragment::class.java).binding.addHintText.isShown) // the empty hint goes with a group listed
        val light = StandInLight.all().single { it.unicast == studio.mesh.getStudioDevices().single().no }
        val blinks = light.identifyCount
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.search_animation)!!.performClick()
        idleUntil { light.identifyCount == blinks + 1 }
        // the row's manage control (drawn) opens the group's sheet (rename, delete)
        val manage = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(AppResources.ViewIds.groupManageButton)!!
        assertTrue(manage.width > 0)
        manage.performClick()
        val groups = studio.find(GroupListFragment::class.java)
        idleUntil { groups.childFragmentManager.fragments.any { it is GroupManagementFragment && it.isResumed } }
        val sheet = groups.childFragmentManager.fragments.filterIsInstance<GroupManagementFragment>().single()
        assertTrue(sheet.binding.renameLayout.height > 0 && sheet.binding.deleteStudioLayout.height > 0)
        sheet.dismissNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val regulate = studio.shown(RegulateFragment::class.java)
        assertEquals(group.key, regulate.viewModel.regulateRepository.groupEntity?.key)
        assertEquals("Key lights", regulate.binding.titleText.text.toString())
    }
}
