package com.dorratec.vega.regulate.colors

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.regulate.colors.hsi.HsiFragment
import com.dorratec.vega.regulate.colors.rgb.RgbFragment
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.group.GroupListFragment
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * HSI and RGB on a group: the HSI and RGB tabs of a group, opened by finger, show its lights' hue, saturation and colour
 * where the lights agree; where they differ the tabs still open, on the present values. Own JVM: the stand-in lights
 * are process-wide, and this takes two fresh ones.
 */
@RunWith(AppTestRunner::class)
class GroupColorTest {

    @Test
    fun groupColourTabsShowTheLightsCommonValues() {
        val studio = OpenStudio().open(lights = 2)
        val group = studio.newGroup("Key lights", lights = 2)
        val lights = StandInLight.all().filter { group.no in it.groups }
        assertEquals(2, lights.size)
        lights.forEach { it.hue = 200f; it.sat = 40f; it.red = 11; it.green = 22; it.blue = 33 }
        val main = studio.find(DeviceMainFragment::class.java)
        MeHost.touch((main.binding.deviceTabs.getChildAt(0) as ViewGroup).getChildAt(1))
        /** The group's colour page by finger; the hue and saturation, then red, green and blue, as its tabs show them. */
        fun openTabs(): List<String> {
            val list = studio.find(GroupListFragment::class.java).binding.deviceList
            idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            MeHost.touch(list.findViewHolderForAdapterPosition(0)!!.itemView)
            val host = studio.shown(RegulateFragment::class.java)
            host.viewModel.selectTab(MenuTab.MENU_COLOR)
            fun <T : Fragment> page(type: Class<T>): T {
                fun search(fragment: Fragment): Fragment? = fragment.takeIf { type.isInstance(it) && it.view != null }
                    ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { search(it) }
                idleUntil { search(host) != null }
                return type.cast(search(host))!!
            }
            val hsi = page(HsiFragment::class.java)
            idleUntil { hsi.binding.viewModel!!.dataLoaded }
            val colors = page(ColorFragment::class.java)
            MeHost.touch(colors.binding.colorTabs.getTabAt(1)!!.view)
            val rgb = page(RgbFragment::class.java)
            idleUntil { rgb.binding.viewModel!!.dataLoaded }
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(hsi.binding.hueText, hsi.binding.saturationText).map { it.text.toString() } +
                with(rgb.binding) { listOf(redSlider, greenSlider, blueSlider) }.map { it.valueText.text.toString() }
        }
        assertEquals(listOf("H\uff1a200°", "S\uff1a40%", "11", "22", "33"), openTabs())

        lights[1].hue = 90f
        lights[1].red = 99
        studio.shown(RegulateFragment::class.java).requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("H\uff1a0°", "S\uff1a40%", "255", "255", "255"), openTabs())
    }
}
