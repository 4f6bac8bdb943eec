/*
 * Saves a preset through real taps. The test opens the studio and its lightness panel, then taps
 * the control center's title to open PresetDialog. It waits for the preset list to be empty, saves
 * through the InputDialog nested in the dialog, and then waits until the list holds one row.
 */
package com.dorratec.vega.controlcenter

import android.os.Looper
import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest
import com.dorratec.vega.preset.PresetDialog
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The control center's lightness state is saved as a scene preset through the preset dialog. */
@RunWith(AppTestRunner::class)
class SaveScenePresetTest {

    /** A user's tap, past the app's 500 ms fast-click guard. */
    private fun tap(view: View) {
        // Advancing the looper clock 600 ms, more than the 500 ms guard, keeps back-to-back taps
        // from being dropped; it also runs any work due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    @Test
    fun lightnessSceneIsSavedAsPreset() {
        val studio = OpenStudio().open()
        LightnessPanelTest.openPanel(studio)
        tap(studio.find(ControlCenterFragment::class.java).binding.titleText)
        idleUntil { studio.host.childFragmentManager.fragments.any { it is PresetDialog } }
        val dialog = studio.host.childFragmentManager.fragments.filterIsInstance<PresetDialog>().single()
        val list = dialog.binding.contentLayout.list.rvContent
        // The list is empty first, so the single row awaited at the end is the preset just saved.
        idleUntil { list.adapter!!.itemCount == 0 }

        tap(dialog.binding.btnSave)
        idleUntil { dialog.childFragmentManager.fragments.any { it is InputDialog } }
        // OK is tapped without editing the input, so the dialog's own text is what gets saved.
        tap(dialog.childFragmentManager.fragments.filterIsInstance<InputDialog>().single().binding.tvOk)
        idleUntil { list.adapter!!.itemCount == 1 }
    }
}
