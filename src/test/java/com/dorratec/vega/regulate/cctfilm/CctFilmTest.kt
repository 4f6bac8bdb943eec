package com.dorratec.vega.regulate.cctfilm

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A CTO film picked on the CCT film page sets the light to its colour temperature; the preset keeps the film and, used, brings it back on the film page. */
@RunWith(AppTestRunner::class)
class CctFilmTest {

    @Test
    fun pickedFilmReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.tap(regulate.host.binding.menuList, regulate.host.viewModel.menuTabs.indexOf(MenuTab.MENU_CCT_FILM))
        val page = regulate.page<CctFilmFragment>()
        val film = Cto.values()[2]
        regulate.tap(page.binding.ctoList, 2)
        idleUntil { regulate.light.cct == film.cct }
        val viewModel = regulate.viewModel<CctFilmViewModel>()
        assertEquals(film, viewModel.selectedFilmFlow.value)
        assertEquals(film.title, viewModel.createCapacity().cto)

        // Saved as a preset and used again after another film: the film comes back and the film page stays.
        regulate.click(regulate.host.binding.presetText)
        val dialog = regulate.page<PresetDialog>()
        val list = dialog.binding.contentLayout.list.rvContent
        regulate.click(dialog.binding.btnSave)
        regulate.click(regulate.page<InputDialog>().binding.tvOk)
        idleUntil { list.adapter!!.itemCount == 1 }
        viewModel.applyFilmToDevice(Cto.values()[3])
        idleUntil { regulate.light.cct == Cto.values()[3].cct }
        regulate.tap(list, 0)
        idleUntil { regulate.light.cct == film.cct }
        assertEquals(MenuTab.MENU_CCT_FILM, regulate.host.viewModel.currentTab.value)
    }
}
