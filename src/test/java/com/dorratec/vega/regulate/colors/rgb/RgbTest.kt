package com.dorratec.vega.regulate.colors.rgb

import android.os.SystemClock
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.studio.group.GroupListFragment
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F5: the colour page's RGB tab, opened by finger (the light's row, Colour, RGB), shows the light's RGB, read within the
 * page's 5 s budget; values typed in the input dialog reach the light when its OK is tapped by a finger.
 */
@RunWith(AppTestRunner::class)
class RgbTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun fourLights() {
            System.setProperty("vega.standin.lights", "4") // one light for each single-light case, two for the group
        }
    }

    @Test
    fun typedRgbReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        regulate.page<ColorFragment>().binding.colorTabs.getTabAt(1)!!.select()
        val page = regulate.page<RgbFragment>()
        idleUntil { regulate.host.viewModel.regulateRepository.regulateModeState.value == RegulateMode.COLOR_RGB }

        page.binding.listener!!.onRgbInputClick()
        val dialog = regulate.page<RgbInputDialogFragment>()
        dialog.binding.redInput.setText("255")
        dialog.binding.greenInput.setText("128")
        dialog.binding.blueInput.setText("7")
        com.dorratec.vega.me.MeHost.touch(dialog.binding.okText)
        idleUntil { regulate.light.blue == 7 }
        assertEquals(listOf(255, 128, 7), with(regulate.light) { listOf(red, green, blue) })
    }

    @Test
    fun pageShowsTheLightsRgb() {
        val studio = OpenStudio().open()
        val light = StandInLight.byIdentifier(studio.store.observeStudio().value!!.devices.first().key)!!
        light.red = 12; light.green = 200; light.blue = 34
        val start = SystemClock.uptimeMillis()
        MeHost.touch(studio.lightRow())
        rgbShown(studio, "Red: 12", "Green: 200", "Blue: 34")
        assertTrue(SystemClock.uptimeMillis() - start < 5000)
    }

    /** A group's page (Groups tab, the group's row) shows the RGB its lights agree on. */
    @Test
    fun groupPageShowsItsLightsRgb() {
        val studio = OpenStudio().open(lights = 2)
        val group = studio.newGroup("Key lights", lights = 2)
        StandInLight.all().filter { group.no in it.groups }.also { assertEquals(2, it.size) }.forEach { it.red = 12; it.green = 200; it.blue = 34 }
        MeHost.touch((studio.find(DeviceMainFragment::class.java).binding.deviceTabs.getChildAt(0) as ViewGroup).getChildAt(1))
        val list = studio.find(GroupListFragment::class.java).binding.deviceList
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        MeHost.touch(list.findViewHolderForAdapterPosition(0)!!.itemView)
        rgbShown(studio, "Red: 12", "Green: 200", "Blue: 34")
    }

    /** Opens the shown regulate page's Colour menu and its RGB tab by finger and waits for [texts] (red, green, blue). */
    private fun rgbShown(studio: OpenStudio, vararg texts: String) {
        val host = studio.shown(RegulateFragment::class.java)
        fun <T : Fragment> page(type: Class<T>): T {
            fun search(it: Fragment): Fragment? = it.takeIf { type.isInstance(it) && it.view != null }
                ?: it.childFragmentManager.fragments.firstNotNullOfOrNull(::search)
            idleUntil { search(host) != null }
            return type.cast(search(host))!!
        }
        idleUntil { host.binding.menuList.findViewHolderForAdapterPosition(3) != null }
        MeHost.touch(host.binding.menuList.findViewHolderForAdapterPosition(3)!!.itemView) // Colour
        val color = page(ColorFragment::class.java)
        MeHost.touch((color.binding.colorTabs.getChildAt(0) as ViewGroup).getChildAt(1)) // RGB
        val page = page(RgbFragment::class.java)
        idleUntil { page.binding.blueText.text.toString() == texts[2] }
        assertEquals(texts.toList(), listOf(page.binding.redText.text, page.binding.greenText.text, page.binding.blueText.text).map { it.toString() })
    }
}
