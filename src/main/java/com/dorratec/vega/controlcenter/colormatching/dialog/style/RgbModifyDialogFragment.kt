/*
 * Shows a bottom dialog for editing a color as red, green and blue integers or as a hex string,
 * starting from the currently selected HSI point's color, or white when none is selected. Typed
 * values go through the fragment-scoped CctColorsViewModel setters. On confirm, the three channel
 * values are turned into HSV, and its first two elements move the checked point of the shared
 * palette. Hex text shorter than six characters is padded with "F" when the dialog shows, when the
 * hex field loses focus, when the keyboard hides and on confirm.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog.style

import app.databinding.RgbModifyBinding
import com.dorratec.vega.AppResources
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.common.util.KeyboardUtils
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.argbToHsv
import com.dorratec.vega.util.blueComponent
import com.dorratec.vega.util.greenComponent
import com.dorratec.vega.util.hexToColor
import com.dorratec.vega.util.redComponent
import com.dorratec.vega.util.rgbArrayToColor
import kotlin.math.roundToInt

class RgbModifyDialogFragment : BaseBottomDialogFragment<RgbModifyBinding>() {

    companion object {

        fun newInstance(): RgbModifyDialogFragment = RgbModifyDialogFragment()

    }

    /**
     * Scoped to the studio navigation graph, so the dialog reads the same selection and palette as
     * the screen behind it, while styleViewModel lives only as long as this fragment.
     */
    private val colorMatchingViewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    private val styleViewModel: CctColorsViewModel by viewModels()

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getLayoutId(): Int = R.layout.rgb_modify

    override fun getContentHeight(): Int {
        // For example, a 2400 px window with an 80 px status bar at 3x density gives 2400 - 80 -
        // 600 = 1720 px.
        return Windows.getWindowSize(requireContext()).height - Windows.getStatusBarHeight(requireContext()) - DimensionUtils.dipToPx(this, 200)
    }

    override fun showMessage() {
        super.showMessage()
        padHexText()
    }

    // Pads a hex text shorter than six characters with trailing "F".
    private fun padHexText() {
        // For example, "1A2" is formatted by "%-6s" to "1A2" plus three spaces, and then becomes
        // "1A2FFF".
        if (binding.hexInput.length() >= 6) {
            return
        }
        binding.hexInput.setText(
            String.format("%-6s", binding.hexInput.text).replace(" ", "F")
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toColor() is an integer color here, and Color.valueOf wraps it so the channel extensions
        // can read it.
        val color =
            Color.valueOf(colorMatchingViewModel.selectedHsiPoint.value?.toColor() ?: Color.WHITE)

        styleViewModel.apply {
            setRed(color.redComponent())
            setGreen(color.greenComponent())
            setBlue(color.blueComponent())
        }

        dialog?.window?.apply {
            decorView.let {
                // The listener returns the insets unchanged, so it only watches keyboard
                // visibility and consumes nothing.
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                    innerApplyWindowInsets(v, windowInsets)
                }
            }
        }
        binding.let { binding ->
            binding.style = styleViewModel
            binding.handler = EventProxy()

            // Each channel field gets a watcher that clamps the text and forwards the parsed
            // integer to its setter.
            bindEditText(binding.redInput) { styleViewModel.setRed(it) }
            bindEditText(binding.greenInput) { styleViewModel.setGreen(it) }
            bindEditText(binding.blueInput) { styleViewModel.setBlue(it) }

            binding.hexInput.apply {
                ViewUtils.setSelectOnFocus(this)
                setOnFocusChangeListener { v, hasFocus ->
                    innerOnFocusChange(v, hasFocus)
                }
            }

            // One listener is shared by the root and the scroll view, and it returns false, so
            // scrolling and other touch handling still run.
            RgbModifyTouchListener().let {
                binding.root.setOnTouchListener(it)
                binding.scrollView.setOnTouchListener(it)
            }
        }
    }

    inner class RgbModifyTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            innerHideKeyboard(v, event)
            return false
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun innerOnFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            padHexText()
        }
    }

    private fun innerHideKeyboard(v: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // The keyboard is hidden only on ACTION_DOWN and only while some view in the dialog
            // holds focus.
            if (dialog?.currentFocus?.windowToken != null)
                KeyboardUtils.hideSoftInput(requireContext(), v)
        }
        return false
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun innerApplyWindowInsets(
        v: View, windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // The soft keyboard is hidden.
        if (ime.bottom == ime.top) {
            binding.root.requestFocus()
            padHexText()
        }
        return windowInsets
    }

    inner class EventProxy {

        fun onCloseClicked() {
            dismiss()
        }

        fun onConfirmClicked() {
            // The committed color comes from the channel flows, not from the hex text, so padding
            // here only tidies the field.
            if (binding.hexInput.length() < 6) {
                padHexText()
            }
            val color = intArrayOf(
                    styleViewModel.redFlow.value,
                    styleViewModel.greenFlow.value,
                    styleViewModel.blueFlow.value
                ).rgbArrayToColor()
            // The first element is rounded to an Int and the second is passed unchanged to
            // moveChecked.
            argbToHsv(color).let {
                colorMatchingViewModel.hsiPalettePoints.value.moveChecked(it[0].roundToInt(), it[1])
            }
            dismiss()
        }

        fun onHexTextChanged(editable: Editable) {
            // Partial input is ignored, so the channels change only once six or more characters
            // are typed; the text gets a "#" prefix before parsing.
            if (editable.toString().count() < 6) {
                return
            }

            val hexStr = "#$editable".hexToColor()
            val color = Color.valueOf(hexStr)
            styleViewModel.apply {
                setRed(color.redComponent())
                setGreen(color.greenComponent())
                setBlue(color.blueComponent())
            }
            // Keeps the cursor at the end after the channel values update.
            binding.hexInput.setSelection(binding.hexInput.length())
        }
    }


    private class RgbTextWatcher(
        private val text: EditText,
        private val listener: ((Int) -> Unit)?
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            // Clamps the text, so "300" becomes "255". Only one leading zero is removed, so "007"
            // becomes "07", while a lone "0" is kept.
            var inputText = s?.toString() ?: ""
            if (!TextUtils.isEmpty(inputText)) {
                if (inputText.toInt() >= 255) {
                    inputText = "255"
                }
                if (inputText.startsWith("0") && inputText.length > 1) {
                    inputText = inputText.removePrefix("0")
                }

                inner(inputText)
            } else {
                inner("")
            }
        }

        @Suppress("NOTHING_TO_INLINE")
        private inline fun inner(inputText: String) {
            // The watcher is detached while setText runs, so it does not fire afterTextChanged on
            // itself again. It is reattached at the end.
            text.removeTextChangedListener(this)
            text.setText(inputText)
            if (text.length() >= 0) {
                text.setSelection(text.length())
            }
            // For empty text, toInt throws and is caught, so the setter is not called. The focus
            // handler in bindEditText supplies 0 instead.
            try {
                listener?.invoke(inputText.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            text.addTextChangedListener(this)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * 单独抽出一个内部类[RgbTextWatcher]处理输入过程。
     */
    private fun bindEditText(text: EditText, block: ((Int) -> Unit)? = null) {
        // When a field is left empty and loses focus, its channel is set to 0.
        text.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && TextUtils.isEmpty(text.text)) {
                block?.invoke(0)
            }
        }
        text.addTextChangedListener(RgbTextWatcher(text, block))
    }
}
