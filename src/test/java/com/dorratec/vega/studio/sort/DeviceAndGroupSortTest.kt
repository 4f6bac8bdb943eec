package com.dorratec.vega.studio.sort

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.me.team.TeamSortTest.Companion.drag
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.me.MeHost.touch
import com.dorratec.vega.studio.StudioTests
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The order a finger drags on the sort screen is saved to the studio (and the cloud's copy) when the user touches
 * Done; a light's row there finds the light (blink).
 */
@RunWith(AppTestRunner::class)
class DeviceAndGroupSortTest {

    @Test
    fun reorderedGroupsAreSavedToTheStudio() {
        StudioTests.signedInHome("13800000481")
        val studio = OpenStudio().open(lights = 2) // the devices tab shows from two lights on
        val id = studio.store.observeStudio().value!!.id
        // updateGroups is suspending, so runBlocking stores both groups (numbers 1 and 2, with no
        // lights) before the screen opens.
        runBlocking { studio.store.updateGroups(listOf(GroupEntity("Front", 1, emptyList()), GroupEntity("Back", 2, emptyList())), id) }
        // The observed studio updates later, so the screen must not open before both groups show
        // there.
        idleUntil { studio.store.observeStudio().value!!.groups.size == 2 }

        studio.find(DeviceMainFragment::class.java).binding.deviceMainHandler!!.onMoreClick()
        val sort = studio.shown(DeviceAndGroupSortFragment::class.java)
        idleUntil { MeHost.shows(sort.binding.llToolbar, "Sort devices and groups") } // the toolbar's title, beside Done
        val viewModel = ViewModelProvider(sort)[DeviceAndGroupSortViewModel::class.java]
        idleUntil { viewModel.groupItems.value.size == 2 }
        // Depth first: the view itself if it is a RecyclerView, then every RecyclerView among its
        // descendants.
        fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) + (v as? ViewGroup)?.children.orEmpty().flatMap { lists(it) }
        fun rows(keys: List<String>): RecyclerView {
            // Both tabs hold lists, so a match needs the same keys in the same order, both rows
            // laid out and the list shown.
            idleUntil { lists(sort.requireView()).any { (it.adapter as? DeviceAndGroupSortAdapter)?.data?.map { it.key } == keys && it.childCount == 2 && it.isShown } }
            return lists(sort.requireView()).first { (it.adapter as? DeviceAndGroupSortAdapter)?.data?.map { it.key } == keys }
        }
        val device = studio.store.observeStudio().value!!.devices.first()
        val light = StandInLight.all().single { it.unicast == device.no }
        val blinks = light.identifyCount
        touch(rows(viewModel.deviceItems.value.map { it.key }).getChildAt(0).findViewById<View>(R.id.searchLottie)!!)
        idleUntil { light.identifyCount == blinks + 1 }

        // the Groups tab, then the first group's handle dragged below the second
        touch(sort.binding.tabLayout.getTabAt(1)!!.view)
        val groups = rows(viewModel.groupItems.value.map { it.key })
        val first = groups.getChildAt(0)
        drag(first.findViewById<View>(R.id.searchIcon)!!, first.height * 2)
        touch(sort.binding.tvFinish)

        // Names are compared: the seeded order is Front, Back, so the drag must leave Back, Front.
        idleUntil { studio.store.observeStudio().value!!.groups.map { it.name } == listOf("Back", "Front") }
        assertEquals(R.id.studioDetailFragment, studio.navController.currentDestination?.id)
        // singleOrNull and the safe calls keep the wait going while the cloud has no copy of this
        // studio yet.
        idleUntil { StudioTests.cloudStudios().singleOrNull { it.key == studio.studio.key }?.groups?.map { it.name } == listOf("Back", "Front") }
    }
}
