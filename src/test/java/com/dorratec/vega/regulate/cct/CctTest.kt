package com.dorratec.vega.regulate.cct

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.preset.PresetAdapter
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.preset.PresetParamsAdapter
import com.dorratec.vega.preset.getName
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The CCT page shows the light's colour temperature in Kelvin, following a drag of its bar; a tap on + steps
 * it; the dragged and stepped CCT, a scene and a green/magenta shift reach the light.
 * Its loading dialog shows no blank button.
 * Saved as a preset on the tab the page opens with (no tab tapped), the preset keeps the CCT and, in favourites, brings it back.
 */
@RunWith(AppTestRunner::class)
class CctTest {

    @Test
    fun sceneAndGreenMagentaReachTheLight() {
        val regulate = OpenRegulate()
        val page = regulate.page<CctFragment>()
        // the loading dialog, opened as the page opens it while the light's data loads (the page's own may be
        // closed by now), shows no blank button
        val loading = LoadingDialog.newInstance()
        loading.showTimed(page.childFragmentManager)
        idleUntil { loading.view != null }
        assertEquals(View.GONE, loading.requireView().findViewById<View>(R.id.action_button)!!.visibility)
        loading.dismiss()
        val viewModel = regulate.viewModel<CctViewModel>()
        idleUntil { viewModel.dataLoaded }
        assertEquals(regulate.light.cct, viewModel.cctFlow.value)

        val bar = page.binding.cctSeekBar
        val kelvin = page.binding.cctText
        idleUntil { kelvin.isShown && kelvin.text.toString() == "${regulate.light.cct}K" }
        val before = regulate.light.cct
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width / 2f, MotionEvent.ACTION_MOVE to bar.width / 4f, MotionEvent.ACTION_UP to bar.width / 4f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        idleUntil { regulate.light.cct != before && kelvin.text.toString() == "${regulate.light.cct}K" }
        val dragged = regulate.light.cct
        val plus = page.binding.cctIncreaseIcon
        assertTrue(plus.isShown && plus.width > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, plus.width / 2f, plus.height / 2f, 0))
        }
        idleUntil { regulate.light.cct == dragged + 1 }
        assertEquals("${dragged + 1}K", kelvin.text.toString())

        idleUntil { viewModel.scenesFlow.value.isNotEmpty() }
        val scene = viewModel.scenesFlow.value.first { it.cct != regulate.light.cct }
        regulate.tap(page.binding.sceneList, viewModel.scenesFlow.value.indexOf(scene))
        idleUntil { regulate.light.cct == scene.cct }
        assertEquals(scene, viewModel.sceneFlow.value)

        viewModel.setGm(-4)
        idleUntil { regulate.light.gm == -4 }

        regulate.click(regulate.host.binding.presetText)
        val dialog = regulate.page<PresetDialog>()
        // The dialog shows the light's current values, the CCT among them, whole on screen.
        val params = dialog.binding.rvParams
        val cctName = getName(params.context, LightParamKey.CCT)
        idleUntil { (params.adapter as PresetParamsAdapter).currentList.any { it.first == cctName } }
        val cctRow = params.findViewHolderForAdapterPosition(
            (params.adapter as PresetParamsAdapter).currentList.indexOfFirst { it.first == cctName })?.itemView
        val shown = Rect()
        assertTrue(cctRow != null && cctRow.getGlobalVisibleRect(shown) && shown.width() == cctRow.width)
        val list = dialog.binding.contentLayout.list.rvContent
        regulate.click(dialog.binding.btnSave)
        regulate.click(regulate.page<InputDialog>().binding.tvOk)
        idleUntil { list.adapter!!.itemCount == 1 }
        val saved = (list.adapter as PresetAdapter).currentList.single().preset as DevicePreset
        assertEquals(scene.cct, saved.capacity?.cct)

        val other = viewModel.scenesFlow.value.first { it.cct != scene.cct }.cct
        viewModel.setCct(other)
        idleUntil { regulate.light.cct == other }
        // kept in favourites (collected on the all-presets screen), the preset is used all the same
        kotlinx.coroutines.runBlocking { com.dorratec.vega.me.MeHost.graph.presetManager.get().updatePresetState(saved.id, true) }
        idleUntil { (list.adapter as PresetAdapter).currentList.single().isLocked }
        regulate.tap(list, 0)
        idleUntil { regulate.light.cct == scene.cct }
    }
}
