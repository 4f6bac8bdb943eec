package com.dorratec.vega.regulate.main

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.cctfilm.CctFilmFragment
import com.dorratec.vega.regulate.colorpaper.ColorPaperFragment
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The regulation host: a light of the open studio opens it with the modes the light supports; the
 * bottom menu and the full menu switch the mode; "save as preset" opens the preset dialog.
 */
@RunWith(AppTestRunner::class)
class RegulateMenuTest {

    @Test
    fun menusSwitchTheModeAndPresetOpensTheDialog() {
        val regulate = OpenRegulate()
        val host = regulate.host
        // The stand-in light has CCT, colour spaces and gels; the FX modes are off by FeatureFlags.
        assertEquals(MenuTab.values().toList().subList(1, 7), host.viewModel.menuTabs)

        regulate.tap(host.binding.menuList, 1)
        regulate.page<CctFilmFragment>()
        assertEquals(RegulateMode.CCT_FILM, host.viewModel.regulateRepository.regulateModeState.value)

        regulate.click(host.binding.allIcon)
        val menu = regulate.page<RegulateMenuDialogFragment>()
        regulate.tap(menu.binding.allMenuList, 4)
        regulate.page<ColorPaperFragment>()
        assertEquals(MenuTab.MENU_COLOR_PAPER, host.viewModel.currentTab.value)
        assertEquals(RegulateMode.GEL, host.viewModel.regulateRepository.regulateModeState.value)

        regulate.click(host.binding.presetText)
        idleUntil { regulate.studio.navController.currentDestination?.id == R.id.presetDialog }
        assertEquals(LightMode.COLOR_PAPER, regulate.studio.navController.currentBackStackEntry!!.arguments!!.getSerializable("lightMode"))
    }
}
