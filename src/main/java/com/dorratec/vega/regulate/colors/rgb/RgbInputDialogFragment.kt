/*
 * A dialog for typing exact red, green and blue values, sharing the regulate nav-graph
 * RgbViewModel with RgbFragment. Each field gets a range filter capped at 255, and OK is enabled
 * through enableOnInput over the three fields. Confirm parses the fields and writes them to the
 * view model before dismissing.
 */
package com.dorratec.vega.regulate.colors.rgb

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.util.enableOnInput
import app.databinding.RgbInputBinding
import kotlin.jvm.JvmStatic
import model.setRangeFilter as applyRangeFilter

class RgbInputDialogFragment : BaseDialogFragment<RgbInputBinding>() {

    private val viewModel: RgbViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int = R.layout.rgb_input

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            viewModel = this@RgbInputDialogFragment.viewModel
            listener = InputClickHandler()

            redInput.applyRangeFilter(255)
            greenInput.applyRangeFilter(255)
            blueInput.applyRangeFilter(255)

            val okView = okText
            okView.enableOnInput(arrayOf(redInput, greenInput, blueInput))

        }
    }

    /**
     * Parses the trimmed text and falls back to 0 when it is empty or not a number: " 42 " gives
     * 42 and "" gives 0. Green and blue work the same way.
     */
    private val red: Int
        get() = binding.redInput.text.toString().trim().toIntOrNull()?:0
    private val green: Int
        get() = binding.greenInput.text.toString().trim().toIntOrNull()?:0
    private val blue: Int
        get() = binding.blueInput.text.toString().trim().toIntOrNull()?:0

    inner class InputClickHandler {
        fun onCancelClick() {
            dismiss()
        }

        fun onConfirmClick() {
            // Each channel is set separately, red then green then blue, from the current field
            // text.
            viewModel.setRed(red)
            viewModel.setGreen(green)
            viewModel.setBlue(blue)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RgbInputDialogFragment = RgbInputDialogFragment()
    }
}
