/*
 * Dialog for typing exact hue and saturation values, prefilled from the view model shared through
 * the regulate navigation graph. Each field keeps a unit suffix after its digits. A text watcher
 * caps the number, drops a leading zero and re-adds the suffix, while a key listener stops
 * deletion from starting inside the suffix. On confirm, both fields are parsed back without their
 * suffixes and written to the view model, with saturation scaled from percent to a fraction.
 */
package com.dorratec.vega.regulate.colors.hsi

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HsiInputDialogBinding

@AndroidEntryPoint
class HsiInputDialogFragment : Hilt_HsiInputDialogFragment<HsiInputDialogBinding>() {


    // ViewModel 作用域为导航图的返回栈条目
    private val backStackEntry = lazy {
        findNavController().getBackStackEntry(AppResources.id.regulate_nav_graph)
    }

    private val viewModelLazy = createViewModelLazy(
        HsiViewModel::class,
        { backStackEntry.value.viewModelStore },
        { backStackEntry.value.defaultViewModelCreationExtras },
        { androidx.hilt.navigation.HiltViewModelFactory(requireActivity(), backStackEntry.value.defaultViewModelProviderFactory) },
    )

    val viewModel: HsiViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int = AppResources.LayoutIds.hsiInputDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            listener = DialogActions()
            etHue.setText(String.format("%d°", viewModel.hue.value))
            // Saturation is stored as a fraction and shown as a rounded percent, e.g. 0.456
            // becomes "46%".
            etSaturation.setText(String.format("%.0f%%", viewModel.saturation.value * 100))

            // Hue is capped at 360 degrees and saturation at 100 percent.
            bindInputField(etHue, 360, "°")
            bindInputField(etSaturation, 100, "%")

            ViewUtils.bindInputs(tvOk, etHue, etSaturation)
        }
    }

    fun bindInputField(text: EditText, max: Int, suffix: String) {
        text.setOnKeyListener { v, keyCode, event -> handleDelete(text, suffix, v, keyCode, event) }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The suffix is stripped before the digits are parsed; a null Editable is treated
                // as empty.
                var text = s?.toString()?.replace(suffix, "") ?: ""
                if (!TextUtils.isEmpty(text)) {
                    val num = text.toInt()
                    // Values at or above the cap are replaced by it, e.g. "450" becomes "360".
                    if (num >= max) {
                        text = max.toString()
                    }
                    // Only one leading zero is removed per edit, e.g. "05" becomes "5" and "005"
                    // becomes "05".
                    text = if (text.startsWith("0") && text.length > 1)
                        text.removePrefix("0") else text
                    setTextWithSuffix(text, suffix)
                } else {
                    // A cleared field stays fully blank, with no suffix.
                    setTextWithSuffix("")
                }
            }

            @SuppressLint("SetTextI18n")
            private fun setTextWithSuffix(value: String, suffix: String = "") {
                // The watcher is detached during setText so that its own write does not fire
                // afterTextChanged again.
                text.removeTextChangedListener(this)
                text.setText(value + suffix)
                if (text.length() >= suffix.length) {
                    // The cursor is placed just before the suffix, so the next typed digit lands
                    // before the unit.
                    text.setSelection(text.length() - suffix.length)
                }
                text.addTextChangedListener(this)
            }
        })
    }

    companion object {

        @JvmStatic
        fun newInstance() = HsiInputDialogFragment()

        // 删除键不让光标越过后缀
        @JvmStatic
        fun handleDelete(
            text: EditText, suffix: String,
            view: View?, keyCode: Int, event: KeyEvent?,
        ): Boolean {
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    // emptyPos is the index just before the suffix, clamped to 0 for fields
                    // shorter than the suffix, such as a blank one.
                    val emptyPos = (text.length() - suffix.length).coerceAtLeast(0)
                    if (text.selectionEnd > emptyPos) {
                        text.setSelection(emptyPos)
                    }
                }
            }
            // Returning false lets the default delete handling run after the cursor has been
            // moved.
            return false
        }

    }

    /**
     * A blank or unparsable field reads as 0.
     */
    fun getHueInput() =
        binding.etHue.text.toString().replace("°", "").toIntOrNull() ?: 0

    private fun getSaturationInput() =
        (binding.etSaturation.text.toString().replace("%", "").toIntOrNull() ?: 0) / 100.0f

    inner class DialogActions {

        fun onCancel() = dismiss()

        fun onConfirm() {
            // Hue is set before saturation, and the dialog closes only after both values are
            // written.
            viewModel.setHue(getHueInput())
            viewModel.setSaturation(getSaturationInput())
            dismiss()
        }
    }
}
