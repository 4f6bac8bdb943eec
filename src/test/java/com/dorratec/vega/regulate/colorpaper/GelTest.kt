package com.dorratec.vega.regulate.colorpaper

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A finger on "Gel library" opens the library; a gel picked there sets the light's hue and saturation, and the library closes. */
@RunWith(AppTestRunner::class)
class GelTest {

    @Test
    fun pickedGelReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR_PAPER)
        com.dorratec.vega.me.MeHost.touch(regulate.page<ColorPaperFragment>().binding.paperText)

        val list = regulate.page<ColorPaperContentListFragment>()
        idleUntil { (list.binding.rvList.adapter?.itemCount ?: 0) > 0 }
        val gel = (list.binding.rvList.adapter as ColorPaperListAdapter).data[0]
        regulate.tap(list.binding.rvList, 0)
        idleUntil { regulate.light.hue == gel.hue.toFloat() }
        assertEquals(gel.saturation.toFloat(), regulate.light.sat) // the light takes saturation in percent
        assertEquals(R.id.regulateFragment, regulate.studio.navController.currentDestination?.id)
        assertEquals(gel.number, regulate.viewModel<ColorPaperViewModel>().createColorGel()!!.num)
    }

    /** The library's search (its search icon, then a letter) lists the matching gels, and a picked one reaches the light. */
    @Test
    fun searchedGelReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR_PAPER)
        val page = regulate.page<ColorPaperFragment>()
        page.binding.colorPaperCallback!!.onNavigateClick(page.requireView())
        regulate.click(regulate.page<ColorPaperMainFragment>().binding.iv2)

        val search = regulate.page<ColorPaperSearchFragment>()
        search.binding.inputEdit.setText("L")
        val list = search.binding.contentContainer.getFragment<ColorPaperContentListFragment>()
        idleUntil { (list.binding.rvList.adapter?.itemCount ?: 0) > 0 }
        val gel = (list.binding.rvList.adapter as ColorPaperListAdapter).data[0]
        regulate.tap(list.binding.rvList, 0)
        idleUntil { regulate.light.hue == gel.hue.toFloat() }
        assertEquals(R.id.regulateFragment, regulate.studio.navController.currentDestination?.id)
    }

    /** In a 320x470 window: on the Gel page (a gel picked) the presets list starts below the current values (three lines) and "My presets", scrolls by finger to its last preset, whole, and a finger on it uses it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    fun gelPresetsStartBelowTheCurrentValues() {
        val regulate = OpenRegulate()
        regulate.tap(regulate.host.binding.menuList, 4) // the Gel tab
        MeHost.touch(regulate.page<ColorPaperFragment>().binding.paperText)
        regulate.tap(regulate.page<ColorPaperContentListFragment>().binding.rvList, 0)
        regulate.click(regulate.host.binding.presetText)
        val dialog = regulate.page<PresetDialog>()
        val list = dialog.binding.contentLayout.list.rvContent
        for (saved in 1..12) {
            regulate.click(dialog.binding.btnSave)
            regulate.click(regulate.page<InputDialog>().binding.tvOk)
            idleUntil { list.adapter?.itemCount == saved }
        }
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val caption = dialog.binding.tvMyPresets
        fun top(view: android.view.View) = IntArray(2).also(view::getLocationInWindow)[1]
        assertTrue(top(list.findViewHolderForAdapterPosition(0)!!.itemView) >= top(caption) + caption.height)
        val row = MeHost.scrollToEnd(list)
        assertTrue(MeHost.whole(row))
        MeHost.touch(row)
        idleUntil { regulate.studio.navController.currentDestination?.id == R.id.regulateFragment }
    }
}
