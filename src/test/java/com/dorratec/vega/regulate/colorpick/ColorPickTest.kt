package com.dorratec.vega.regulate.colorpick

import android.Manifest
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * F8: a camera sample's colour goes to the light; pick holds it, then the hue offset bar shifts
 * the light's hue from it, wrapping round 360. (Frames need a camera: the sample is handed in.)
 */
@RunWith(AppTestRunner::class)
class ColorPickTest {

    @Test
    fun heldColourIsShiftedOnTheLight() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.CAMERA)
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR_PICK)
        val page = regulate.page<ColorPickerFragment>()
        val viewModel = regulate.viewModel<ColorPickerViewModel>()
        // A camera sample, handed in as ColorPickerFragment.applyColor hands it: it goes to the light.
        viewModel.setHue(350)
        viewModel.setSaturation(0.5f)
        idleUntil { regulate.light.hue == 350f }
        assertEquals(50f, regulate.light.sat) // the light takes saturation in percent

        page.binding.pickText.performClick()
        assertTrue(viewModel.manualMode.value)
        viewModel.updateHueOffset(30f)
        idleUntil { regulate.light.hue == 20f }
        assertEquals(20, viewModel.buildCapacity().hsi!!.hue)
    }
}
