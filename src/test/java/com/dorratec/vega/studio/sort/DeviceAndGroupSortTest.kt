package com.dorratec.vega.studio.sort

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** E8: the order set on the sort screen is saved to the studio when the user finishes. */
@RunWith(AppTestRunner::class)
class DeviceAndGroupSortTest {

    @Test
    fun reorderedGroupsAreSavedToTheStudio() {
        val studio = OpenStudio().open()
        val id = studio.store.observeStudio().value!!.id
        runBlocking { studio.store.updateGroups(listOf(GroupEntity("Front", 1, emptyList()), GroupEntity("Back", 2, emptyList())), id) }
        idleUntil { studio.store.observeStudio().value!!.groups.size == 2 }

        studio.find(DeviceMainFragment::class.java).binding.deviceMainHandler!!.onMoreClick()
        val sort = studio.shown(DeviceAndGroupSortFragment::class.java)
        val viewModel = ViewModelProvider(sort)[DeviceAndGroupSortViewModel::class.java]
        idleUntil { viewModel.groupItems.value.size == 2 }
        // A drag of the second group above the first, as the list's touch helper reports it.
        viewModel.updateGroupSortKeys(viewModel.groupItems.value.map { it.key }.reversed())
        sort.binding.tvFinish.performClick()

        idleUntil { studio.store.observeStudio().value!!.groups.map { it.name } == listOf("Back", "Front") }
        assertEquals(R.id.studioDetailFragment, studio.navController.currentDestination?.id)
    }
}
