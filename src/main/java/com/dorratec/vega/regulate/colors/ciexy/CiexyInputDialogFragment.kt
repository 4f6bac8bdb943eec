/*
 * Shows a dialog where the user types a CIE xy point and keeps each coordinate inside the gamut of
 * the color space currently in the shared view model. Each allowed range comes from the other
 * field's value. Text watchers correct values above the range as the user types, and values below
 * it only once the text is at least six characters long. Focus listeners clamp a field when it
 * loses focus. The layout calls ButtonHandler, whose confirm clamps the full pair to the gamut and
 * sends it to the view model.
 */
package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.PointF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.R
import com.dorratec.vega.util.bindInputs
import com.dorratec.vega.util.formatDecimal
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CiexyInputDialogBinding
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CiexyInputDialogFragment : Hilt_CiexyInputDialogFragment<CiexyInputDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): CiexyInputDialogFragment = CiexyInputDialogFragment()
    }

    override fun getLayoutId(): Int = R.layout.ciexy_input_dialog

    /**
     * Scoped to regulate_nav_graph, so this dialog shares state with the other screens in that
     * graph instead of owning a private copy.
     */
    private val viewModel by hiltNavGraphViewModels<CiexyViewModel>(R.id.regulate_nav_graph)

    /**
     * The getter builds a lambda that reads spaceFlow.value at each call, so every check uses the
     * space selected at that moment rather than the space at creation.
     */
    private val xRange: (y: Float) -> ClosedFloatingPointRange<Float>
        get() = { y ->
            CiexyColorSpaces.gamutEdgeX(viewModel.spaceFlow.value, y)
        }

    private val yRange: (x: Float) -> ClosedFloatingPointRange<Float>
        get() = { x ->
            CiexyColorSpaces.gamutEdgeY(viewModel.spaceFlow.value, x)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val views = arrayOf(binding.etX, binding.etY)
        binding.viewModel = viewModel
        binding.handler = ButtonHandler()
        bindInputs(binding.btnOk, views)


        // 为 x 坐标 EditText 添加监听
        binding.etX.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // An empty or unparsable x is clamped as 0. An unparsable y skips clamping,
                // because the x range cannot be computed without it.
                val x = binding.etX.text.toString().toFloatOrNull() ?: 0F
                val y = binding.etY.text.toString().toFloatOrNull() ?: return@OnFocusChangeListener
                val clampX = x.coerceIn(xRange(y))
                // This setText also runs the x TextWatcher below, but the clamped value is already
                // in range, so the watcher leaves it unchanged.
                binding.etX.setText(clampX.formatDecimal(4))
            }
        }

        binding.etX.addTextChangedListener(object : TextWatcher {
            // Saved in beforeTextChanged so that afterTextChanged can tell a deletion from an
            // insertion.
            private var previousLength = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                previousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val sf = s.toString()
                // Text that does not parse as a float is left untouched.
                val value = sf.toFloatOrNull() ?: return
                // Any parsable single character is replaced. For example, typing "5" into an empty
                // field leaves "0." with the cursor at the end.
                if (s.length < 2) {
                    // The listener is detached around setText so that the edit does not call
                    // afterTextChanged on itself again.
                    binding.etX.removeTextChangedListener(this)
                    binding.etX.setText("0.")
                    binding.etX.setSelection(binding.etX.length())
                    binding.etX.addTextChangedListener(this)
                    return
                }

                // 当用户只是删除字符时，不尝试修正
                if (s.length < previousLength) {
                    return
                }

                val y = binding.etY.text.toString().toFloatOrNull() ?: return
                val range = xRange(y)

                // 只在值超出范围时进行更正
                if (value !in range) {
                    binding.etX.removeTextChangedListener(this)
                    if (value > range.endInclusive) {
                        // 超出范围，设置为边界值
                        binding.etX.setText(
                            range.endInclusive.formatDecimal(
                                4,
                            )
                        )
                    } else if (value < range.start && s.length >= 6) {
                        // 低于范围，恢复为边界值
                        binding.etX.setText(
                            range.start.formatDecimal(
                                4
                            )
                        )
                    }
                    // Runs even when neither branch rewrote the text, and places the cursor at the
                    // end.
                    binding.etX.setSelection(binding.etX.length())
                    binding.etX.addTextChangedListener(this)
                }
            }
        })

        // 为 y 坐标 EditText 添加监听
        binding.etY.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val y = binding.etY.text.toString().toFloatOrNull() ?: 0F
                val x = binding.etX.text.toString().toFloatOrNull() ?: return@OnFocusChangeListener
                val clampY = y.coerceIn(yRange(x))
                binding.etY.setText(clampY.formatDecimal(4))
            }
        }

        // Mirrors the x watcher with the roles swapped: the y bounds come from yRange of the
        // current x.
        binding.etY.addTextChangedListener(object : TextWatcher {
            private var previousLength = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                previousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val sf = s.toString()
                val value = sf.toFloatOrNull() ?: return
                if (s.length < 2) {
                    binding.etY.removeTextChangedListener(this)
                    binding.etY.setText("0.")
                    binding.etY.setSelection(binding.etY.length())
                    binding.etY.addTextChangedListener(this)
                    return
                }

                // 当用户只是删除字符时，不尝试修正
                if (s.length < previousLength) {
                    return
                }

                val x = binding.etX.text.toString().toFloatOrNull() ?: return
                val range = yRange(x)

                // 只在值超出范围时进行更正
                if (value !in range) {
                    binding.etY.removeTextChangedListener(this)
                    if (value > range.endInclusive) {
                        // 超出范围，设置为边界值
                        binding.etY.setText(
                            range.endInclusive.formatDecimal(
                                4
                            )
                        )
                    } else if (value < range.start && s.length >= 6) {
                        // 低于范围，恢复为边界值
                        binding.etY.setText(
                            range.start.formatDecimal(
                                4
                            )
                        )
                    }
                    binding.etY.setSelection(binding.etY.length())
                    binding.etY.addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Assigned to binding.handler in onViewCreated, so the layout's buttons call these methods.
     */
    inner class ButtonHandler {

        fun dismiss() {
            this@CiexyInputDialogFragment.dismiss()
        }

        fun confirm() {
            // The pair is clamped as a whole with clampToGamut, independently of the per-field
            // corrections made while typing.
            val space = viewModel.spaceFlow.value
            val x = binding.etX.text.toString().toFloatOrNull()
            val y = binding.etY.text.toString().toFloatOrNull()
            val point =
                if (x != null && y != null) {
                    CiexyColorSpaces.clampToGamut(space, PointF(x, y))
                } else {
                    null
                }
            // The dialog closes whether or not an update follows, including when either field
            // fails to parse.
            dismiss()
            // PointF equality compares coordinates, so confirming an unchanged point does not call
            // updateSelection.
            if (point != null && point != viewModel.pointFlow.value) {
                viewModel.updateSelection(point = point)
            }
        }

    }

}
