package ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorratec.vega.base.BaseBottomDialogFragment
import resources.SheetResources

/**
 * Finishing touches for bottom sheets, called at the end of onViewCreated.
 */
object DialogUtils {
    /**
     * Makes the sheet follow the dialog's isDraggable(): a sheet that is not draggable no longer
     * moves under the finger (the base class only turns off hiding and cancelling).
     */
    @JvmStatic
    fun setup(dialog: BaseBottomDialogFragment<*>) {
        val bottomSheet = dialog.dialog?.window?.findViewById<android.view.View>(SheetResources.Ids.bottomSheet) ?: return
        BottomSheetBehavior.from(bottomSheet).isDraggable = dialog.isDraggable()
    }
}
