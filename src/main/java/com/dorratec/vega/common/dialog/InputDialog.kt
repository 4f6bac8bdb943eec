/*
 * Shows a configurable text-entry dialog whose appearance and behaviour come from one
 * InputDialogParams object. Builder.configure writes every field of that object, build hands the
 * same object to a new dialog through setParams, and onViewCreated passes it to setView. setView
 * fills the title, message, input, counter and buttons, and installs the listeners. While the user
 * types, one watcher keeps the clear icon and counter current and, for plain integer or decimal
 * inputs, caps the value at maxValue and keeps inputSuffix at the end of the text. Button clicks
 * and dismissal are reported through the callbacks stored in the params.
 */
package com.dorratec.vega.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.databinding.InputDialogBinding
import binding.bindClickAction
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.getDisplayWidth as displayWidth
import model.ByteLengthInputFilter
import config.InputDialogParams

class InputDialog : BaseDialogFragment<InputDialogBinding>() {

    /**
     * Held only in this field rather than in fragment arguments, so an instance recreated by the
     * system starts with null here and dismisses itself in onViewCreated.
     */
    private var params: InputDialogParams? = null
    /**
     * Copied from params in setView and read through isCanceledOnTouchOutside, so it is false
     * until setView has run.
     */
    private var cancelable: Boolean = false

    override fun getLayoutId() = AppResources.LayoutIds.inputDialog

    override fun isCanceledOnTouchOutside() = cancelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params?.let { setView(it) } ?: dismiss()
    }

    fun getParams() = params

    fun setParams(params: InputDialogParams?) {
        this.params = params
    }

    fun setView(params: InputDialogParams) {
        params.onDismiss?.let { setDismissListener(it) }
        val views = binding
        views.setMaxLength(params.maxLength)
        views.setShowClear(params.clearable)

        views.tvTitle.text = params.title
        views.tvMessage.text = params.message
        views.tvMessage.isVisible = params.message.isNotEmpty()
        val text = views.etInput
        text.setText(params.text)
        val inputType = params.inputType
        // Zero, the Builder default, keeps whatever input type the layout declares.
        if (inputType != 0) {
            text.inputType = inputType
        }
        text.hint = params.hint
        text.setHintTextColor(params.hintColor)
        // unlimited defaults to true, so the byte-length filter is installed only when the caller
        // opts out; assigning the array replaces any filters already on the field.
        if (!params.unlimited) {
            text.filters = arrayOf<InputFilter>(ByteLengthInputFilter(params.maxLength))
        }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden while the text is blank, so whitespace-only input shows
                // no clear icon.
                views.ivClear.isInvisible = text.text.isNullOrBlank()
                views.tvCount.text = "${s?.displayWidth()}/${params.maxLength}"
                views.tvCount.setTextColor(
                    if ((s?.displayWidth() ?: 0) >= params.maxLength) {
                        ContextCompat.getColor(requireContext(), AppResources.ColorRes.limitReachedText)
                    } else {
                        params.countColor
                    }
                )
            }

            override fun afterTextChanged(editable: Editable?) {
                // Both checks are exact comparisons, so an input type carrying any other flag,
                // such as signed numbers, skips clamping.
                val isInt = text.inputType == InputType.TYPE_CLASS_NUMBER
                val isDecimal = text.inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                if (!isInt && !isDecimal) return  // only clamp number inputs

                val maxValue = params.maxValue
                val suffix = params.inputSuffix
                // With suffix "kg", "150kg" becomes "150", and "150k", left after deleting the g,
                // also becomes "150".
                var s = editable?.toString()?.let { stripSuffix(it, suffix) } ?: ""
                if (!TextUtils.isEmpty(s)) {
                    s.toFloatOrNull()?.let {
                        // With maxValue 100, "150" becomes "100" for an integer input and "100.0"
                        // for a decimal one; under the cap an integer input turns "007" into "7".
                        // Text that is not a number, such as ".", is kept and only rewritten with
                        // the suffix.
                        if (it > maxValue) {
                            s = if (isInt) maxValue.toInt().toString() else maxValue.toString()
                        }else if (isInt){
                            s = it.toInt().toString()
                        }
                    }
                    applyText(s, suffix)
                } else {
                    // Reached when nothing but the suffix was left, so the suffix is dropped too
                    // and the field ends up empty.
                    applyText("", "")
                }
            }

            // Removes the suffix, or what remains of it after one of its characters was deleted
            private fun stripSuffix(value: String, suffix: String): String {
                // A value that still holds the whole suffix loses every occurrence of it; an empty
                // suffix makes replace a no-op.
                if (suffix.isEmpty() || value.contains(suffix)) return value.replace(suffix, "")
                for (i in suffix.indices) {
                    // Tries each one-character deletion of the suffix in turn; for "kg", i=0 gives
                    // "g" and i=1 gives "k", which "150k" matches, so dropLast(1) yields "150".
                    if (value.endsWith(suffix.removeRange(i, i + 1))) return value.dropLast(suffix.length - 1)
                }
                return value
            }

            // Replaces the text without re-triggering this watcher and keeps the cursor before the suffix
            private fun applyText(s: String, suffix: String) {
                // Detaching first keeps setText from calling afterTextChanged again, which would
                // otherwise recurse on every rewrite.
                text.removeTextChangedListener(this)
                text.setText(s + suffix)
                // For "100kg" the cursor goes to index 3, just before the suffix.
                if (text.length() >= suffix.length) {
                    text.setSelection(text.length() - suffix.length)
                }
                text.addTextChangedListener(this)
            }
        })
        // params.text was set before the watcher was added, so the clear icon and counter get
        // their initial state here rather than from the watcher.
        views.ivClear.isInvisible = views.etInput.text.isNullOrEmpty()
        views.ivClear.setOnClickListener { views.etInput.setText("") }

        // Int.MAX_VALUE is the Builder default, so the counter stays hidden unless the caller
        // passes a real limit.
        if (params.maxLength == 0 || params.maxLength == Int.MAX_VALUE) {
            views.tvCount.isVisible = false
        } else {
            views.tvCount.text = "${views.etInput.text.displayWidth()}/${params.maxLength}"
            views.tvCount.setTextColor(params.countColor)
        }

        views.tvOk.setTextColor(params.confirmColor)
        if(!TextUtils.isEmpty(params.confirmText)){
            views.tvOk.text = params.confirmText
        }
        views.tvOk.bindClickAction {
            // The callback receives the field text as shown, including any suffix.
            params.onConfirmClick?.invoke(this@InputDialog, it, views.etInput.text.toString())
        }
        views.tvCancel.setTextColor(params.cancelColor)
        if(!TextUtils.isEmpty(params.cancelText)){
            views.tvCancel.text = params.cancelText
        }
        views.tvCancel.bindClickAction {
            params.onCancelClick?.invoke(this@InputDialog, it)
        }

        cancelable = params.cancelable
        setDimAmount(params.dimAmount)

        // customLayout defaults to true, so the vertical button stack below is applied only when
        // the caller passes false.
        if (params.customLayout) return

        // Stack the buttons vertically
        ConstraintProperties(binding.tvOk)
            .connect(ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            .connect(ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            .connect(ConstraintSet.TOP, AppResources.ViewIds.buttonsAnchor, ConstraintSet.BOTTOM, 0)
            .connect(ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM, 0)
        // Cancel takes the horizontal span of stackAnchor and sits directly under it.
        ConstraintProperties(binding.tvCancel)
            .connect(ConstraintSet.START, AppResources.ViewIds.stackAnchor, ConstraintSet.START, 0)
            .connect(ConstraintSet.END, AppResources.ViewIds.stackAnchor, ConstraintSet.END, 0)
            .connect(ConstraintSet.TOP, AppResources.ViewIds.stackAnchor, ConstraintSet.BOTTOM, 0)
        // A width of 0 means match constraints in ConstraintLayout; the divider is 1dp high and
        // placed under stackAnchor.
        ConstraintProperties(binding.line2)
            .constrainWidth(DimensionUtils.dipToPx(requireContext(), 0))
            .constrainHeight(DimensionUtils.dipToPx(requireContext(), 1))
            .connect(ConstraintSet.TOP, AppResources.ViewIds.stackAnchor, ConstraintSet.BOTTOM, 0)
    }

    /**
     * Holds one params object for its whole life; each build hands that same instance to the new
     * dialog, so later configure calls also change dialogs already built.
     */
    class Builder(private val context: Context) {

        private val params = InputDialogParams()

        /**
         * Every field is overwritten on each call, so arguments omitted in a later call fall back
         * to their defaults rather than keeping earlier values.
         */
        fun configure(
            title: String = "",
            message: String = "",
            hint: String = "",
            hintColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.hintText),
            text: String = "",
            inputType: Int = 0,
            unlimited: Boolean = true,
            clearable: Boolean = false,
            maxValue: Float = Float.MAX_VALUE,
            maxLength: Int = Int.MAX_VALUE,
            countColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.normalText),
            inputSuffix: String = "",
            confirmText: String? = null,
            cancelText: String? = null,
            cancelColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.normalText),
            confirmColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.confirmText),
            onCancelClick: ((InputDialog, View) -> Unit)? = null,
            onConfirmClick: ((InputDialog, View, String) -> Unit)? = null,
            onDismiss: ((DialogInterface) -> Unit)? = null,
            customLayout: Boolean = true,
            cancelable: Boolean = false,
            dimAmount: Boolean = false,
        ): Builder {
            params.let {
                it.title = title
                it.message = message
                it.hint = hint
                it.hintColor = hintColor
                it.text = text
                it.inputType = inputType
                it.unlimited = unlimited
                it.clearable = clearable
                it.maxValue = maxValue
                it.maxLength = maxLength
                it.countColor = countColor
                it.inputSuffix = inputSuffix
                it.onCancelClick = onCancelClick
                it.onConfirmClick = onConfirmClick
                it.cancelColor = cancelColor
                it.confirmColor = confirmColor
                it.confirmText = confirmText
                it.cancelText = cancelText
                it.customLayout = customLayout
                it.cancelable = cancelable
                it.dimAmount = dimAmount
                it.onDismiss = onDismiss
            }
            return this
        }

        fun build() = InputDialog().apply {
            setParams(this@Builder.params)
        }

        fun show(manager: androidx.fragment.app.FragmentManager) {
            try {
                // Committing after the manager has saved state would throw, so such a request is
                // dropped; any other exception is printed and swallowed.
                if (!manager.isStateSaved) {
                    build().show(manager, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getContext() = context
    }
}
