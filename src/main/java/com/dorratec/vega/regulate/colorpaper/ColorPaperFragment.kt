/*
 * Shows the colour-gel screen and sends its clicks to a view model shared across the regulate
 * navigation graph. onViewCreated binds that view model and an EventProxy into the layout, then
 * turns the lamp radio buttons into a Lamp value for applyLamp. EventProxy handles the navigate
 * and power buttons. It also turns the selected ColorPaperEntity into a colour, tint ranges and a
 * range check for the bindings.
 */
package com.dorratec.vega.regulate.colorpaper

import range.CctOffsetRange
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.dorratec.vega.R
import com.dorratec.vega.util.doOnCheckedChange
import com.dorratec.vega.util.performHaptic
import app.databinding.ColorPaperBinding
import app.regulate.CctMatchNavigation
import app.regulate.ColorRangeUtil

@AndroidEntryPoint
class ColorPaperFragment : Hilt_ColorPaperFragment<ColorPaperBinding>() {
    private val viewModel: ColorPaperViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int = R.layout.color_paper

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        binding.run {
            colorPaperViewModel = viewModel
            colorPaperCallback = EventProxy()
            // Only the newly checked button acts, and an id other than the two lamp buttons is
            // ignored.
            lampGroup.doOnCheckedChange { radioGroup, checkedId, isChecked ->
                if (!isChecked) return@doOnCheckedChange
                val lamp = when (checkedId) {
                    R.id.rb_lamp_default -> Lamp.CTB
                    R.id.rb_lamp_cto -> Lamp.CTO
                    else -> return@doOnCheckedChange
                }
                viewModel.applyLamp(lamp)
            }
        }
    }

    inner class EventProxy {
        fun onNavigateClick(view: View) {
            this@ColorPaperFragment.findNavController().navigate(R.id.l0)
            view.performHaptic()
        }

        fun onToggleClick(view: View) {
            view.performHaptic()
            // Without an available repository, the power button opens the matching screen instead
            // of sending a power change.
            if (!viewModel.regulateRepository.isAvailable()) {
                CctMatchNavigation.navigate(
                    this@ColorPaperFragment
                )
            } else {
                // A null switch state falls to the else branch and powers off.
                if (viewModel.switchState.value == false) {
                    viewModel.setPower(true)
                } else {
                    viewModel.setPower(false)
                }
            }
        }

        fun toColor(entity: ColorPaperEntity?): Int {
            // Zero is a fully transparent colour int, so a missing entity yields no visible
            // colour.
            if (entity == null) return 0
            // Hue stays in degrees while saturation and brightness are percentages scaled to 0..1;
            // hue 30, saturation 100, brightness 50 gives the HSV triple 30, 1.0, 0.5.
            val hsv = floatArrayOf(
                entity.hue.toFloat(), entity.saturation / 100f, entity.brightness / 100f
            )
            return Color.HSVToColor(hsv)
        }

        /**
         * A null entity is treated as hue 0, and saturationTint below likewise uses saturation 0.
         */
        fun hueTint(entity: ColorPaperEntity?): CctOffsetRange = ColorRangeUtil.hueRange(entity?.hue ?: 0)

        fun saturationTint(entity: ColorPaperEntity?): CctOffsetRange = ColorRangeUtil.saturationRange(entity?.saturation ?: 0)

        // Hue in 206..359 or 0..25, with saturation of at least 66
        fun isInValidRange(entity: ColorPaperEntity?): Boolean? {
            // Returns null rather than false when no entity is given; hue 210 with saturation 70
            // passes, while hue 100 fails.
            if (entity == null) return null
            return (entity.hue in 206..<360 || entity.hue in 0..<26) && entity.saturation in 66..<101
        }

    }

    companion object {
        fun newInstance(): ColorPaperFragment = ColorPaperFragment()
    }
}
