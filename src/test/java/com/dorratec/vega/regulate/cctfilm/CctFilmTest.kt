package com.dorratec.vega.regulate.cctfilm

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A CTO film picked on the CCT film page sets the light to its colour temperature; the preset keeps the film. */
@RunWith(AppTestRunner::class)
class CctFilmTest {

    @Test
    fun pickedFilmReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_CCT_FILM)
        val page = regulate.page<CctFilmFragment>()
        val film = Cto.values()[2]
        regulate.tap(page.binding.ctoList, 2)
        idleUntil { regulate.light.cct == film.cct }
        val viewModel = regulate.viewModel<CctFilmViewModel>()
        assertEquals(film, viewModel.selectedFilmFlow.value)
        assertEquals(film.title, viewModel.createCapacity().cto)
    }
}
