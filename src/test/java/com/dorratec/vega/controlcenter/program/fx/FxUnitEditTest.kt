package com.dorratec.vega.controlcenter.program.fx

import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import app.databinding.LightEditBinding
import app.fx.FxProgramParams
import app.fx.FxUnitUiModel
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.base.DatabaseModule
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.fxprogram.FxProgramRepository
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.data.studio.StudioModule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Editing an FX unit: the unit page (FxUnitFragment's layout) is bound to the unit view model's
 * unit, a tap on the CCT row's + steps it, and the unit the add-unit dialog builds carries it.
 */
@RunWith(AppTestRunner::class)
class FxUnitEditTest {

    @Test
    fun steppedCctReachesTheBuiltUnit() {
        val app = RuntimeEnvironment.getApplication()
        val module = StudioModule()
        val store = module.provideStudioRepository(
            module.provideStudioDataSource(DatabaseModule().provideAppDatabase(app).getStudioDao()),
            module.provideDemoStudioDataSource(), LightAccountRepository.getInstance()
        )
        val viewModel = FxUnitViewModel(FxProgramRepository(store))
        viewModel.setUnitType(FxUnitType.FLASH)
        // The studio has no light here: give the unit the ranges setUnitType takes from a CCT light.
        viewModel.unit.applyUnit(FxProgramParams(null, 0f, 0f to 1200f, null, null, 2700f to 6500f, null, 0f to 100f))

        val page = DataBindingUtil.inflate<LightEditBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Vega)), R.layout.fragment_fx_unit, null, false
        )
        page.setListener(viewModel.flashUnit)
        page.executePendingBindings()
        assertEquals("3200K", page.cctSlider.tvValue.text.toString())

        page.cctSlider.layoutIncrease.increaseIcon.performClick()

        val light = viewModel.buildUnit(FxUnitType.FLASH).unit.light!!
        assertEquals(LightMode.CCT, light.mode)
        assertEquals(3250, light.cct!!.cct.start)
    }

    /** Holding the CCT row's + until it repeats and letting go leaves the + drawn unpressed. */
    @Test
    fun heldStepIsReleased() {
        val app = RuntimeEnvironment.getApplication()
        val module = StudioModule()
        val store = module.provideStudioRepository(
            module.provideStudioDataSource(DatabaseModule().provideAppDatabase(app).getStudioDao()),
            module.provideDemoStudioDataSource(), LightAccountRepository.getInstance()
        )
        val viewModel = FxUnitViewModel(FxProgramRepository(store))
        viewModel.setUnitType(FxUnitType.FLASH)
        viewModel.unit.applyUnit(FxProgramParams(null, 0f, 0f to 1200f, null, null, 2700f to 6500f, null, 0f to 100f))
        val page = DataBindingUtil.inflate<LightEditBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Vega)), R.layout.fragment_fx_unit, null, false
        )
        page.setListener(viewModel.flashUnit)
        page.executePendingBindings()

        val plus = page.cctSlider.layoutIncrease.increaseIcon
        val down = SystemClock.uptimeMillis()
        plus.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(plus.isPressed)
        // the listener times the hold on the wall clock, the repeats run on the looper's
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        plus.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertFalse(plus.isPressed) // the fault: it stayed pressed
    }

    /** On a German device a stepped brightness keeps its decimal comma: 20.1 % is not shown as 201 %. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun steppedBrightnessKeepsItsDecimalComma() {
        val unit = FxUnitUiModel(FxUnitType.FLASH)
        unit.applyUnit(FxProgramParams(null, 0f, 0f to 1200f, null, null, 2700f to 6500f, null, 0f to 100f))
        val app = RuntimeEnvironment.getApplication()
        val page = DataBindingUtil.inflate<LightEditBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Vega)), R.layout.fragment_fx_unit, null, false
        )
        page.setListener(unit)
        page.executePendingBindings()
        page.brightnessSlider.layoutIncrease.increaseIcon.performClick()
        page.invalidateAll() // the page has no lifecycle owner to rebind it
        page.executePendingBindings()
        assertEquals("20,1%", page.brightnessSlider.tvValue.text.toString())
    }
}
