package com.dorratec.vega.regulate.cct

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** F2: the CCT page shows the light's colour temperature; a scene and a green/magenta shift reach the light. */
@RunWith(AppTestRunner::class)
class CctTest {

    @Test
    fun sceneAndGreenMagentaReachTheLight() {
        val regulate = OpenRegulate()
        val page = regulate.page<CctFragment>()
        val viewModel = regulate.viewModel<CctViewModel>()
        idleUntil { viewModel.dataLoaded }
        assertEquals(regulate.light.cct, viewModel.cctFlow.value)

        idleUntil { viewModel.scenesFlow.value.isNotEmpty() }
        val scene = viewModel.scenesFlow.value.first { it.cct != regulate.light.cct }
        regulate.tap(page.binding.sceneList, viewModel.scenesFlow.value.indexOf(scene))
        idleUntil { regulate.light.cct == scene.cct }
        assertEquals(scene, viewModel.sceneFlow.value)

        viewModel.setGm(-4)
        idleUntil { regulate.light.gm == -4 }
    }
}
