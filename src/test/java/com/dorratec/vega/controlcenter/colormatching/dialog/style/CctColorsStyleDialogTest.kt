package com.dorratec.vega.controlcenter.colormatching.dialog.style

import android.os.Looper
import android.view.View
import app.databinding.HsiColorsStyleBinding
import cct.widget.CctPalettePoints
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorMatchingSettingDialogFragment
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The CCT scheme dialog of colour matching: with it open the app idles, a tap on Manual or Random sets that mode, the G/M bar sets every point in Manual, and CONTRAST can be chosen from the default scheme, then the settings sheet offers the GM/saturation link; the HSI one reopens in the mode confirmed. */
@RunWith(AppTestRunner::class)
class CctColorsStyleDialogTest {

    private fun openPage(): ColorMatchingFragment {
        val studio = OpenStudio().open()
        LightnessPanelTest.openPanel(studio)
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(studio.app).latestPopupWindow?.dismiss() // the one-time guide, shown only in the first test of a run
        return studio.find(ColorMatchingFragment::class.java)
    }

    @Test
    fun idlesAndTakesTheTappedModeAndContrast() {
        val page = openPage()
        page.binding.cctPanel.cctModeLayout.performClick()
        idleUntil { page.childFragmentManager.fragments.any { it is CctColorsStyleDialogFragment } }
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CctColorsStyleDialogFragment>().single()
        val b = dialog.binding
        val mode = b.cctColorsStyleViewModel!!.modeEnabled // true in manual mode
        tap(b.manualRadio) // a fault here kept the looper from ever going idle with the dialog open
        assertTrue(b.manualRadio.isChecked && mode.value)
        // In manual mode the G/M bar sets every point's G/M, also when the first point already has that value.
        val points = CctColorsStyleDialogFragment::class.java.getDeclaredField("palettePoints")
            .apply { isAccessible = true }.get(dialog) as CctPalettePoints
        for ((index, gm) in listOf(1 to 0, 0 to 6)) { // drags of the points to G/M 0 and 6, as CctPalette's touch makes them
            points.selected = points.points[index]
            points.movePoint(points.points[index].cct, gm)
        }
        b.cctColorsStyleViewModel!!.setCctValue(6) // the G/M bar moved to 6, as onCctSeekChanged hands it on
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(points.points.size) { 6 }, points.points.map { it.gm }) // the fault: the other points kept theirs
        tap(b.randomRadio)
        assertTrue(b.randomRadio.isChecked && !mode.value)
        tap(b.styleList.findViewHolderForAdapterPosition(1)!!.itemView) // CONTRAST, the CCT list's second row
        tap(b.confirmIcon)
        val viewModel = page.binding.viewModel!!
        assertEquals(ColorScheme.CONTRAST, viewModel.cctPalettePoints.value.scheme)
        assertTrue(viewModel.cctAdjustState.first) // random

        // The settings sheet, with a light that has HSI, offers the GM/saturation link and its label.
        tap(page.binding.ivTop)
        idleUntil { page.childFragmentManager.fragments.any { it is ColorMatchingSettingDialogFragment && it.view != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // lets it bind
        val settings = page.childFragmentManager.fragments.filterIsInstance<ColorMatchingSettingDialogFragment>().single().binding
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(settings.gmSatLinkGroup.visibility, settings.textThree.visibility)) // the fault: both gone
    }

    /** The HSI scheme dialog reopens in the mode (Random or Manual) last confirmed; a scheme tapped again is back in its own mode. */
    @Test
    fun hsiReopensInTheConfirmedMode() {
        val page = openPage()
        tap(page.binding.hsiRadio)
        fun open(): HsiColorsStyleBinding {
            tap(page.binding.hsiPanel.hsiModeLayout)
            idleUntil { page.childFragmentManager.fragments.any { it is HsiColorsStyleDialogFragment } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // lets it bind
            return page.childFragmentManager.fragments.filterIsInstance<HsiColorsStyleDialogFragment>().single().binding
        }
        var b = open()
        tap(b.styleList.findViewHolderForAdapterPosition(2)!!.itemView) // Contrast, whose radios show
        for (mode in listOf(R.id.rb_random, R.id.rb_manual)) {
            tap(b.root.findViewById<android.view.View>(mode)!!)
            tap(b.confirmImage)
            b = open()
            assertEquals(mode, b.manualOrRandomGroup.checkedRadioButtonId) // the fault: Random reopened as Manual
        }
        tap(b.root.findViewById<android.view.View>(R.id.rb_random)!!)
        tap(b.styleList.findViewHolderForAdapterPosition(1)!!.itemView) // Complementary, set to Manual
        tap(b.root.findViewById<android.view.View>(R.id.rb_manual)!!)
        tap(b.styleList.findViewHolderForAdapterPosition(2)!!.itemView) // back on Contrast
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(R.id.rb_random, b.manualOrRandomGroup.checkedRadioButtonId) // the fault: Manual, over its saturations
    }
}
