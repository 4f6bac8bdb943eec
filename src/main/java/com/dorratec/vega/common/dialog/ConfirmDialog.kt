/*
 * Builds and shows a confirmation dialog with a title, an optional message and one or two text
 * buttons. Builder collects every setting into a ConfirmParams and hands that object to each
 * ConfirmDialog it creates; when the view is created, bindParams copies the params onto the
 * binding, and button clicks go to the caller's callbacks through the two file-level helpers,
 * which never dismiss the dialog themselves.
 */
package com.dorratec.vega.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import binding.bindClickAction
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.util.dipToPx
import app.databinding.MessageDialogBinding
import dialogs.ConfirmParams

class ConfirmDialog : BaseDialogFragment<MessageDialogBinding>() {

    /**
     * Must be set before the view is created; when it is still null, onViewCreated dismisses the
     * dialog at once.
     */
    var params: ConfirmParams? = null

    override fun getLayoutId() = AppResources.LayoutIds.dialog_confirm

    /**
     * Without params the dialog counts as cancelable.
     */
    override fun isDialogCancelable() = params?.cancelable ?: true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        params?.let {
            bindParams(it)
            // The return skips the dismiss below, which runs only when params is null.
            return
        }
        dismiss()
    }

    private fun bindParams(params: ConfirmParams) {
        params.dismissListener?.let { setDismissListener(it) }
        binding.titleText.apply {
            // A null or empty title throws, so every dialog needs a title.
            val isEmpty = TextUtils.isEmpty(params.title)
            if (isEmpty) {
                throw NullPointerException("必须设置标题")
            }
            text = params.title
        }
        binding.contentText.apply {
            val isEmpty = TextUtils.isEmpty(params.message)
            // An empty or null message takes the message view out of the layout with GONE.
            visibility = if (isEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = params.message
        }
        binding.okText.apply {
            setTextColor(params.positiveColor)
            // An empty label keeps the layout's own text rather than showing nothing.
            if (TextUtils.isEmpty(params.positiveText).not()) {
                text = params.positiveText
            }
            // The click only runs the positive callback; closing the dialog is left to that
            // callback.
            bindClickAction {
                onPositiveClick(params, this@ConfirmDialog, it)
            }
        }
        binding.cancelText.apply {
            setTextColor(params.negativeColor)
            if (TextUtils.isEmpty(params.negativeText).not()) {
                text = params.negativeText
            }
            // singleButton hides both the cancel button and the divider, leaving the OK button
            // alone.
            visibility = if (params.singleButton) View.GONE else View.VISIBLE
            bindClickAction {
                onNegativeClick(params, this@ConfirmDialog, it)
            }
        }
        binding.divider.visibility = if (params.singleButton) View.GONE else View.VISIBLE
        dialog?.setCanceledOnTouchOutside(params.canceledOnTouchOutside)
        setDimAmount(params.dimBackground)
        // With a non-default layout and two buttons, the buttons are stacked: OK spans the parent
        // below the content, cancel sits below OK with the same start and end edges, and the
        // divider is a 1 dp line of matched width below OK.
        if (!params.useDefaultLayout && !params.singleButton) {
            ConstraintProperties(binding.okText).apply {
                connect(ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                connect(ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                connect(ConstraintSet.TOP, AppResources.ViewIds.dialog_content, ConstraintSet.BOTTOM, 0)
                connect(ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM, 0)
            }
            ConstraintProperties(binding.cancelText).apply {
                connect(ConstraintSet.START, AppResources.ViewIds.ok_text, ConstraintSet.START, 0)
                connect(ConstraintSet.END, AppResources.ViewIds.ok_text, ConstraintSet.END, 0)
                connect(ConstraintSet.TOP, AppResources.ViewIds.ok_text, ConstraintSet.BOTTOM, 0)
            }
            ConstraintProperties(binding.divider).apply {
                val width = requireContext().dipToPx(0)
                constrainWidth(width)
                val height = requireContext().dipToPx(1)
                constrainHeight(height)
                connect(ConstraintSet.TOP, AppResources.ViewIds.ok_text, ConstraintSet.BOTTOM, 0)
            }
        }
    }

    class Builder(val context: Context) {

        /**
         * One params object per Builder: every dialog it creates shares it, so a later configure
         * call also changes dialogs created earlier.
         */
        private var params = ConfirmParams()

        fun configure(
            title: String?,
            message: String? = null,
            confirmText: String = context.getString(AppResources.StringIds.confirm),
            cancelText: String = context.getString(AppResources.StringIds.cancel),
            @ColorInt negativeColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.dialog_negative),
            @ColorInt positiveColor: Int = ContextCompat.getColor(context, AppResources.ColorRes.dialog_positive),
            onCancel: ((dialog: ConfirmDialog, view: View) -> Unit)? = null,
            onConfirm: ((dialog: ConfirmDialog, view: View) -> Unit)? = null,
            dismissListener: ((dialog: DialogInterface?) -> Unit)? = null,
            singleButton: Boolean = false,
            useDefaultLayout: Boolean = true,
            canceledOnTouchOutside: Boolean = false,
            dimBackground: Boolean = false,
            cancelable: Boolean = true,
            hideCancel: Boolean = false
        ): Builder {
            params.apply {
                this.title = title
                this.message = message
                this.negativeClick = onCancel
                this.positiveClick = onConfirm
                this.negativeColor = negativeColor
                this.positiveColor = positiveColor
                this.positiveText = confirmText
                this.negativeText = cancelText
                // hideCancel has the same effect as singleButton; either one gives a single
                // button.
                this.singleButton = singleButton || hideCancel
                this.useDefaultLayout = useDefaultLayout
                this.canceledOnTouchOutside = canceledOnTouchOutside
                this.dimBackground = dimBackground
                this.dismissListener = dismissListener
                this.cancelable = cancelable
            }
            return this
        }

        fun createDialog(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.params = params
            return dialog
        }

        fun show(manager: FragmentManager) {
            try {
                // Shows only while the manager's state is not saved, so a call after its state is
                // saved is silently skipped; any exception from show is printed and swallowed.
                if (manager.isStateSaved == false) {
                    createDialog().show(manager, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same as createDialog; the caller must show the dialog.
         */
        fun build(): ConfirmDialog {
            return createDialog()
        }
    }
}

/**
 * Both helpers pass the dialog and the clicked view to the stored callback; a null callback makes
 * the click do nothing.
 */
private fun onNegativeClick(
    params: ConfirmParams,
    dialog: ConfirmDialog,
    it: View,
) {
    params.negativeClick?.invoke(dialog, it)
}

private fun onPositiveClick(
    params: ConfirmParams,
    dialog: ConfirmDialog,
    it: View,
) {
    params.positiveClick?.invoke(dialog, it)
}
