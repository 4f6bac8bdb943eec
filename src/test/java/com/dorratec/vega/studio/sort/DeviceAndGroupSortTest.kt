package com.dorratec.vega.studio.sort

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** E8: the order set on the sort screen is saved to the studio when the user finishes; a light's row there finds the light (blink). */
@RunWith(AppTestRunner::class)
class DeviceAndGroupSortTest {

    @Test
    fun reorderedGroupsAreSavedToTheStudio() {
        val studio = OpenStudio().open(lights = 2) // the devices tab shows from two lights on
        val id = studio.store.observeStudio().value!!.id
        runBlocking { studio.store.updateGroups(listOf(GroupEntity("Front", 1, emptyList()), GroupEntity("Back", 2, emptyList())), id) }
        idleUntil { studio.store.observeStudio().value!!.groups.size == 2 }

        studio.find(DeviceMainFragment::class.java).binding.deviceMainHandler!!.onMoreClick()
        val sort = studio.shown(DeviceAndGroupSortFragment::class.java)
        val viewModel = ViewModelProvider(sort)[DeviceAndGroupSortViewModel::class.java]
        idleUntil { viewModel.groupItems.value.size == 2 }
        fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) + (v as? ViewGroup)?.children.orEmpty().flatMap { lists(it) }
        val device = studio.store.observeStudio().value!!.devices.first()
        val light = StandInLight.all().single { it.unicast == device.no }
        val blinks = light.identifyCount
        idleUntil { lists(sort.requireView()).any { (it.adapter as? DeviceAndGroupSortAdapter)?.data?.any { it.key == device.key } == true && it.childCount > 0 } }
        val rows = lists(sort.requireView()).first { (it.adapter as? DeviceAndGroupSortAdapter)?.data?.any { it.key == device.key } == true }
        rows.getChildAt(0).findViewById<View>(R.id.searchLottie)!!.performClick()
        idleUntil { light.identifyCount == blinks + 1 }
        // A drag of the second group above the first, as the list's touch helper reports it.
        viewModel.updateGroupSortKeys(viewModel.groupItems.value.map { it.key }.reversed())
        sort.binding.tvFinish.performClick()

        idleUntil { studio.store.observeStudio().value!!.groups.map { it.name } == listOf("Back", "Front") }
        assertEquals(R.id.studioDetailFragment, studio.navController.currentDestination?.id)
    }
}
