package com.dorratec.vega.regulate.colorpaper

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** F7: a finger on "Gel library" opens the library; a gel picked there sets the light's hue and saturation, and the library closes. */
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
}
