package com.dorratec.vega.controlcenter.lightness

import android.os.Looper
import android.view.MotionEvent
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest.Companion.openPanel
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest.Companion.row
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A lightness row's setting button (the end of its bar) opens that light's regulation (action_to_regulate). */
@RunWith(AppTestRunner::class)
class LightnessRowTest {

    @Test
    fun rowSettingOpensTheLightsRegulation() {
        val studio = OpenStudio().open()
        val panel = openPanel(studio)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the rows read their lights; past the 500 ms fast-click guard
        if (!row(panel).lightnessSeekBar.isEnabled) row(panel).switchClickArea.performClick() // a row shown off takes no taps: switched on first
        idleUntil { row(panel).lightnessSeekBar.isEnabled }
        val bar = row(panel).lightnessSeekBar
        val x = bar.width - 12 * bar.resources.displayMetrics.density // the middle of the 24dp end drawable
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        val regulate = studio.shown(RegulateFragment::class.java)
        assertEquals(studio.mesh.getStudioDevices().first().key, regulate.requireArguments().getString(RegulateFragment.ARG_DEVICE_KEY))
    }
}
