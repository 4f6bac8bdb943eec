package com.dorratec.vega.controlcenter.colormatching.dialog.style

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment
import com.dorratec.vega.controlcenter.lightness.LightnessPanelTest
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.studio.StudioTests.tap
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The CCT scheme dialog of colour matching (G2): with it open the app idles, a tap on Manual or Random sets that mode, and CONTRAST can be chosen from the default scheme. */
@RunWith(AppTestRunner::class)
class CctColorsStyleDialogTest {

    @Test
    fun idlesAndTakesTheTappedModeAndContrast() {
        val studio = OpenStudio().open()
        LightnessPanelTest.openPanel(studio)
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 1 }
        tabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(studio.app).latestPopupWindow?.isShowing == true }
        shadowOf(studio.app).latestPopupWindow.dismiss()
        val page = studio.find(ColorMatchingFragment::class.java)
        page.binding.cctPanel.cctModeLayout.performClick()
        idleUntil { page.childFragmentManager.fragments.any { it is CctColorsStyleDialogFragment } }
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CctColorsStyleDialogFragment>().single()
        val b = dialog.binding
        val mode = b.cctColorsStyleViewModel!!.modeEnabled // true in manual mode
        tap(b.manualRadio) // before the mend the looper never went idle with the dialog open
        assertTrue(b.manualRadio.isChecked && mode.value)
        tap(b.randomRadio)
        assertTrue(b.randomRadio.isChecked && !mode.value)
        tap(b.styleList.findViewHolderForAdapterPosition(1)!!.itemView) // CONTRAST, the CCT list's second row
        tap(b.confirmIcon)
        val viewModel = page.binding.viewModel!!
        assertEquals(ColorScheme.CONTRAST, viewModel.cctPalettePoints.value.scheme)
        assertTrue(viewModel.cctAdjustState.first) // random
    }
}
