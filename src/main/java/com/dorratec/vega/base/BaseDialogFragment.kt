/*
 * Shows a subclass's data-binding layout in a styled dialog window. onCreate applies the app
 * dialog style, and onCreateView inflates the layout and applies the cancel hooks. onViewCreated
 * then offsets and sets up the window. Each lifecycle callback is logged with the fragment's
 * string form. One optional listener runs on dismiss, before the base handling.
 */
package com.dorratec.vega.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dorratec.vega.AppResources
import com.dorratec.vega.FirebaseLogger
import com.dorratec.vega.util.DimensionUtils
import ext.inflateBinding
import ext.setupDialog
import ext.setupDialogWindow

abstract class BaseDialogFragment<DataBinding : ViewDataBinding> : DialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * CommonGuideDialog overrides this: it cannot be cancelled by back or outside tap.
     */
    open fun isDialogCancelable(): Boolean = true

    /**
     * Only ColorListGuideDialogFragment (by its override) closes on an outside tap; every other
     * dialog ignores it.
     */
    open fun isCanceledOnTouchOutside(): Boolean = false

    open fun shouldShowActionBar(): Boolean = true

    lateinit var binding: DataBinding

    /**
     * Holds one listener at a time; setDismissListener replaces any earlier one and returns this
     * so calls can be chained.
     */
    private var dismissListener: ((DialogInterface) -> Unit)? = null

    fun setDismissListener(dismissListener: (DialogInterface) -> Unit): BaseDialogFragment<DataBinding> {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Overrides give a pixel offset; onViewCreated moves the window only when this value is not 0.
     */
    open val windowOffsetY: Int get() = DimensionUtils.dipToPx(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = AppResources.Styles.dialog
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast is unchecked, so getLayoutId's layout must bind to DataBinding.
        binding = inflateBinding(inflater, getLayoutId(), container) as DataBinding
        // The dialog reference is null-checked here. The outside-tap rule follows the hook, and
        // the isCancelable assignment below also controls the back press.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        setupDialog()
        isCancelable = isDialogCancelable()
        FirebaseLogger.instance.log("%s onCreateView", this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        FirebaseLogger.instance.log("%s onDestroy", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        FirebaseLogger.instance.log("%s onDestroyView", this)
    }

    override fun onDetach() {
        super.onDetach()
        FirebaseLogger.instance.log("%s onDetach", this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        FirebaseLogger.instance.log("%s onHiddenChanged hidden:%b", this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FirebaseLogger.instance.log("%s onPause", this)
    }

    override fun onResume() {
        super.onResume()
        FirebaseLogger.instance.log("%s onResume", this)
    }

    /** Closes the dialog at once, also after the host's state was saved. */
    open fun dismissImmediately() = dismissAllowingStateLoss()

    fun dismissDialog() = dismiss()

    /** Dims what lies behind the dialog, or not. */
    fun setDimAmount(dim: Boolean) {
        dialog?.window?.run {
            if (dim) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener gets the dialog being dismissed and runs before the base dismiss handling.
        dismissListener?.invoke(dialog)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        FirebaseLogger.instance.log("%s onStart", this)
    }

    override fun onStop() {
        super.onStop()
        FirebaseLogger.instance.log("%s onStop", this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With CENTER gravity, y offsets the window from the center, so 40 places it 40 px below
        // center. Reassigning attributes is what makes the window apply the change.
        if (windowOffsetY != 0) {
            val p = dialog?.window?.attributes
            p?.y = windowOffsetY
            dialog?.window?.attributes = p
            dialog?.window?.setGravity(Gravity.CENTER)
        }

        // SimpleWebViewFragment skips this window setup (its override).
        if (shouldShowActionBar()) {
            // The window setup runs only when the hook returns true.
            setupDialogWindow()
        }
        FirebaseLogger.instance.log("%s onViewCreated", this)
    }
}
