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
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F5: the colour page's RGB tab, opened by finger (the light's row, Colour, RGB), shows the light's RGB, read within the
 * page's 5 s budget; values typed in the input dialog reach the light when its OK is tapped by a finger.
 */
@RunWith(AppTestRunner::class)
class RgbTest {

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
        idleUntil { page.binding.blueText.text.toString() == "Blue: 34" }
        assertEquals(listOf("Red: 12", "Green: 200"), listOf(page.binding.redText.text.toString(), page.binding.greenText.text.toString()))
        assertTrue(SystemClock.uptimeMillis() - start < 5000)
    }
}
