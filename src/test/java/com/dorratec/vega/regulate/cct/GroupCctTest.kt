package com.dorratec.vega.regulate.cct

import android.os.SystemClock
import android.view.ViewGroup
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.group.GroupListFragment
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * CCT on a group: the CCT page of a group, opened by finger (Groups tab, the group's row), shows its lights' values,
 * read from each light within the page's 5 s budget; lights that differ in CCT give the config's default CCT (and
 * their common brightness). Own JVM: the stand-in lights are process-wide, and this takes two fresh ones.
 */
@RunWith(AppTestRunner::class)
class GroupCctTest {

    @Test
    fun groupPageShowsItsLightsValues() {
        val studio = OpenStudio().open(lights = 2)
        val group = studio.newGroup("Key lights", lights = 2)
        val lights = StandInLight.all().filter { group.no in it.groups }
        assertEquals(2, lights.size)
        lights.forEach { it.cct = 4700; it.intensity = 33f }
        val main = studio.find(DeviceMainFragment::class.java)
        MeHost.touch((main.binding.deviceTabs.getChildAt(0) as ViewGroup).getChildAt(1))
        fun openPage(): CctFragment {
            val list = studio.find(GroupListFragment::class.java).binding.deviceList
            idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            val start = SystemClock.uptimeMillis()
            MeHost.touch(list.findViewHolderForAdapterPosition(0)!!.itemView)
            val pages = studio.shown(RegulateFragment::class.java).childFragmentManager
            idleUntil { pages.fragments.any { it is CctFragment && it.view != null } }
            val page = pages.fragments.filterIsInstance<CctFragment>().single()
            idleUntil { page.binding.viewModel!!.dataLoaded }
            assertTrue(SystemClock.uptimeMillis() - start < 5000)
            return page
        }
        val page = openPage()
        assertEquals("4700K", page.binding.cctText.text.toString())
        assertEquals("33.0%", page.binding.lightnessLayout.valueText.text.toString())

        lights[1].cct = 5200
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        val differing = openPage()
        assertEquals("${studio.mesh.getStudioDevices().first().config.defaultCct}K", differing.binding.cctText.text.toString())
        assertEquals("33.0%", differing.binding.lightnessLayout.valueText.text.toString())
    }
}
