/*
 * Shows a subclass's data-binding layout in a bottom sheet, with open hooks that set how the sheet
 * drags, hides, cancels and sizes itself. onCreateDialog builds the sheet dialog and wires
 * back-key and outside-tap handling. onCreateView inflates and styles the binding. onViewCreated
 * then sets up the sheet's behavior and, on newer API levels, an insets listener. The companion
 * functions hold the logic those callbacks delegate to, and each takes the fragment as a
 * parameter. The binding is usable from onCreateView until onDestroyView unbinds it.
 */
package com.dorratec.vega.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorratec.common.util.KeyboardUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.FirebaseLogger
import ext.inflateBinding
import ext.setupDialog
import ext.setupDialogWindow
import kotlin.jvm.internal.Ref
import resources.SheetResources

/**
 * DataBinding must be the binding type that getLayoutId's layout inflates to, because onCreateView
 * casts the inflated binding to it without a check.
 */
abstract class BaseBottomDialogFragment<DataBinding : ViewDataBinding> : BottomSheetDialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun isCloseable(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * True only for UpdateDialogFragment (its override); a true result consumes the back key, so
     * that dialog cannot be closed with back.
     */
    open fun isUpdateDialog(): Boolean = false

    open fun isColorPaperSearch(): Boolean = false

    open fun isDraggable(): Boolean = true

    /**
     * By default the sheet is hideable only when it both drags and cancels on outside touch;
     * onViewCreated copies this result into the behavior.
     */
    open fun isHideable(): Boolean = isDraggable() && isCanceledOnTouchOutside()

    /**
     * Any value other than WRAP_CONTENT fixes the sheet's height in onViewCreated, and the insets
     * listener adds the bottom inset to it.
     */
    open fun getContentHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Any value other than PEEK_HEIGHT_AUTO is the base that the insets listener grows, but
     * onViewCreated's posted step first replaces the peek height with the measured sheet height.
     */
    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    open fun applyBackground(view: View) {
        view.setBackgroundResource(AppResources.ColorIds.bottomDialogBackground)
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws; after onDestroyView it is unbound.
     */
    lateinit var binding: DataBinding

    val mBinding: DataBinding get() = binding

    /**
     * Holds one listener at a time; setDismissListener replaces any earlier one and returns this
     * so calls can be chained.
     */
    private var dismissListener: ((DialogInterface) -> Unit)? = null

    fun setDismissListener(dismissListener: (DialogInterface) -> Unit): BaseBottomDialogFragment<DataBinding> {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Runs on a tap outside a non-cancelling sheet. requireView throws if the fragment has no view
     * at that moment.
     */
    open fun showMessage() {
        KeyboardUtils.hideSoftInput(requireContext(), requireView())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each setContentView overload calls setupDismissButton after the sheet layout is in
        // place, so the coordinator and the dismiss view can be found.
        val dialog = object : BottomSheetDialog(requireContext(), AppResources.Styles.bottomSheetDialog) {
            override fun setContentView(layoutResId: Int) {
                super.setContentView(layoutResId)
                setupDismissButton()
            }

            override fun setContentView(view: View) {
                super.setContentView(view)
                setupDismissButton()
            }

            override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
                super.setContentView(view, params)
                setupDismissButton()
            }

            // When outside touches don't cancel, a tap outside the sheet only hides the keyboard.
            fun setupDismissButton() {
                if (isCanceledOnTouchOutside()) {
                    return
                }
                val parent = findViewById<View>(SheetResources.Ids.coordinator) as CoordinatorLayout
                // The cast and the !! throw if the coordinator or the dismiss view is not in the
                // sheet layout.
                val dismissButton = parent.findViewById<View>(SheetResources.Ids.dismissButton)!!
                dismissButton.setOnClickListener { onCloseClicked(this, this@BaseBottomDialogFragment, dismissButton) }
            }
        }

        // Whatever handleBackKey returns is passed back to the dialog, so a true result swallows
        // the key.
        dialog.setOnKeyListener { d, keyCode, event -> handleBackKey(this, d, keyCode, event) }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, getLayoutId(), container) as DataBinding
        binding.root.let { view -> applyBackground(view) }
        FirebaseLogger.instance.log("%s onCreateView", this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        FirebaseLogger.instance.log("%s onDestroyView", this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke(dialog)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDialog()
        // On a DialogFragment, isCancelable controls cancelling by back press and by outside tap,
        // so a sheet that cannot be dragged cannot be cancelled either way.
        isCancelable = isDraggable()
        setupDialogWindow()

        var bottomSheet: View? = null
        dialog?.window?.let { window ->
            if (isColorPaperSearch()) {
                window.setWindowAnimations(-1)
            }
            bottomSheet = window.findViewById(SheetResources.Ids.bottomSheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = getPeekHeight()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // This is posted so it runs after layout, when measuredHeight holds the sheet's
                // real height. It then overrides the peek height set just above.
                it.post { applyPeekHeightCompat(behavior, it) }
                behavior.isHideable = isHideable()
            }
        }

        // For example, a getContentHeight of 600 sets the sheet's layout height to 600 px, while
        // WRAP_CONTENT leaves the layout params as inflated.
        if (getContentHeight() != ViewGroup.LayoutParams.WRAP_CONTENT && bottomSheet != null) {
            bottomSheet.layoutParams?.height = getContentHeight()
        }

        // This applies only on API 35 and later. lastBottom is made once per view and shared by
        // every callback, so a repeated inset value causes no work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val lastBottom = Ref.IntRef()
            dialog?.window?.decorView?.setOnApplyWindowInsetsListener { insetsView, insets ->
                applyWindowInsets(lastBottom, bottomSheet, this, insetsView, insets)
            }
        }

        FirebaseLogger.instance.log("%s onViewCreated", this)
    }

    companion object {
        @JvmStatic
        internal fun onCloseClicked(dialog: BottomSheetDialog, fragment: BaseBottomDialogFragment<*>, _v: View?) {
            // While the dialog shows, the tap runs showMessage instead of dismissing the sheet.
            if (dialog.isShowing) {
                fragment.showMessage()
            }
        }

        @JvmStatic
        internal fun handleBackKey(fragment: BaseBottomDialogFragment<*>, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Only the back key's key-up is checked. The key-down and all other keys return false
            // and reach the dialog's own handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return fragment.isUpdateDialog()
            }
            return false
        }

        @JvmStatic
        internal fun applyPeekHeightCompat(behavior: BottomSheetBehavior<*>, bottomSheet: View) {
            // Sets the peek height to the sheet's full measured height, so the collapsed sheet
            // shows all of its content.
            behavior.peekHeight = bottomSheet.measuredHeight
        }

        // Grows the sheet by the bottom system-bar inset and pads its content above it.
        @JvmStatic
        internal fun applyWindowInsets(
            lastBottom: Ref.IntRef,
            bottomSheet: View?,
            fragment: BaseBottomDialogFragment<*>,
            insetsView: View,
            insets: WindowInsets,
        ): WindowInsets {
            // lastBottom starts at 0, so a first callback with a bottom inset of 0 changes
            // nothing. For example, content 600, peek 200 and inset 48 give height 648, peek 248
            // and bottom padding 48. When the inset goes back to 0, these return to 600, 200 and
            // 0.
            val imeBottom = insets.getInsets(7).bottom
            if (lastBottom.element != imeBottom) {
                lastBottom.element = imeBottom
                bottomSheet?.let { bs ->
                    if (fragment.getContentHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        val params = bs.layoutParams
                        params.height = fragment.getContentHeight() + imeBottom
                        bs.layoutParams = params
                    }
                    if (fragment.getPeekHeight() != BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                        BottomSheetBehavior.from(bs)
                            .peekHeight = fragment.getPeekHeight() + imeBottom
                    }
                    bs.setPadding(bs.paddingLeft, bs.paddingTop, bs.paddingRight, imeBottom)
                }
            }
            // The insets are returned as received and not consumed, so they still go on to the
            // decor view's children.
            return insets
        }
    }
}
