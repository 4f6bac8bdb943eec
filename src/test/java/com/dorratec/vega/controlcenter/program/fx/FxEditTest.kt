/*
 * Checks FxAxisViewModel's editing of the FX timeline through an FxAxisFragment hosted in
 * MainActivity. Two tests seed the program repository with two effects, for device numbers 1 and
 * 2, each holding one 2000 ms unit, so the editor opens with two rows. They then set checkedGrids,
 * a map from row index to a time in seconds, and call the view model's edit methods directly. The
 * third test opens the add-unit dialog with no studio lights and expects its submission to be
 * refused with a toast.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.fx.FxParamSource
import app.fx.FxTrack
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.VegaAppComponent
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The FX editor edits the program's timeline (add, copy, move units) and saves it back. */
@RunWith(AppTestRunner::class)
class FxEditTest {

    @Test
    fun editedTimelineIsSavedToTheProgram() {
        val graph = (RuntimeEnvironment.getApplication() as com.dorratec.vega.MainApplication).generatedComponent()
        val repository = (graph as VegaAppComponent.SingletonComponentImpl).fxProgramRepository.get()
        val unit = FxUnit(light = Light(cct = Cct(Value(5600), null)), motion = Motion(activeTime = Value(2000)))
        repository.saveEffects(listOf(Effect(deviceNo = 1, units = listOf(unit)), Effect(deviceNo = 2, units = listOf(unit))))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FxAxisFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The looper is idled so the fragment finishes loading the saved program before its view
        // model is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(fragment)[FxAxisViewModel::class.java]
        // Pending bindings are flushed so clearIcon's enabled state reflects the loaded tracks,
        // which already hold units.
        fragment.binding.executePendingBindings()
        assertTrue(fragment.binding.clearIcon.isEnabled)

        // Checking row 1 at 5 s puts the unit added below on row 1, starting there.
        viewModel.checkedGrids.value = mapOf(1 to 5f)
        viewModel.addUnit(FxParamSource(FxUnitType.CONTINUOUS, 5f, unit))
        val tracks = viewModel.effectItems.value as List<FxTrack>
        // Row 0's first unit is the checked unit that copy() works on, and copy() must report
        // true.
        viewModel.checkedFxs.value = mapOf(0 to listOf(tracks[0].fxUnits[0]))
        assertTrue(viewModel.copy())
        // Row 1's second unit, the one added at 5 s, moves one row up and 10 s later, so it lands
        // on row 0 at 15 s.
        viewModel.moveFxs(mapOf(1 to listOf(tracks[1].fxUnits[1])), -1, 10f)
        viewModel.save()

        // Row 0: its unit, the copy at 2 s, the moved unit at 15 s; row 1 keeps its unit and is
        // padded to the longest row (17 s).
        val saved = repository.currentProgram().effects.map { effect -> effect.units.map { it.totalTime() } }
        // Each inner list holds one row's unit durations with gaps counted. Row 0 runs 0–2 s, the
        // copy 2–4 s, an empty 11000 ms span from 4 to 15 s and the moved unit 15–17 s, for 17000
        // ms in all. Row 1 keeps 0–2 s and then 15000 ms to the same 17000 ms.
        assertEquals(listOf(listOf(2000, 2000, 11000, 2000), listOf(2000, 15000)), saved)
        // clear() must leave every track with no units.
        viewModel.clear()
        assertTrue((viewModel.effectItems.value as List<FxTrack>).all { it.fxUnits.isEmpty() })
    }

    /** A unit added with time cells checked on two rows starts at each row's own checked cell. */
    @Test
    fun addedUnitStartsAtEachRowsCheckedCell() {
        val graph = (RuntimeEnvironment.getApplication() as com.dorratec.vega.MainApplication).generatedComponent()
        val repository = (graph as VegaAppComponent.SingletonComponentImpl).fxProgramRepository.get()
        val unit = FxUnit(light = Light(cct = Cct(Value(5600), null)), motion = Motion(activeTime = Value(2000)))
        repository.saveEffects(listOf(Effect(deviceNo = 1, units = listOf(unit)), Effect(deviceNo = 2, units = listOf(unit))))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FxAxisFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(fragment)[FxAxisViewModel::class.java]

        // The add dialog starts the unit at the earliest checked cell.
        viewModel.checkedGrids.value = mapOf(0 to 4f, 1 to 8f)
        // The start time passed is 4 s, the earliest checked cell, yet row 1 is still expected to
        // start at its own 8 s.
        viewModel.addUnit(FxParamSource(FxUnitType.CONTINUOUS, 4f, unit))
        val tracks = viewModel.effectItems.value as List<FxTrack>
        // last() is used because each row already holds its seeded unit first.
        assertEquals(listOf(4f, 8f), tracks.map { it.fxUnits.last().startTime })
    }

    @Test
    fun unitWithoutTimeIsRefusedByTheAddUnitDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FxAxisFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.showAddUnitDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<FxAddUnitDialog>().single()

        // No studio lights: the unit pages get no params, so the unit has no time.
        dialog.submitUnit()
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is read from the latest toast's TextView, which must show
        // fx_unit_value_zero.
        assertEquals(activity.getString(com.dorratec.vega.R.string.fx_unit_value_zero), (org.robolectric.shadows.ShadowToast.getLatestToast().view as android.widget.TextView).text.toString())
        // A refused unit does not dismiss the dialog.
        assertTrue(dialog.isAdded)
    }
}
