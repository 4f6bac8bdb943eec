/*
 * Presents an editor for fx blocks laid on an axis view and turns toolbar taps and axis gestures
 * into calls on FxAxisViewModel. The axis view reports checked blocks and labels through its
 * operator listener, and the fragment stores them in the view model, where onAddUnitClicked reads
 * them back. The view model answers through clearLabelsEvent and resetOffsetsEvent, which are
 * observed after all views are wired. The add-unit and add-group dialogs open as child fragments,
 * and the chosen block is handed over by setting viewModel.selectedPair before the dialog is
 * shown, not as an argument.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import binding.bindClickAction
import binding.showToast
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.controlcenter.widget.program.FxEditAxisView
import com.dorratec.vega.util.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FxEditBinding
import app.databinding.FxProgramBinding
import app.fx.FxParamSource

@AndroidEntryPoint
class FxAxisFragment : HiltFxAxisFragment<FxEditBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is cleared
     * only when the fragment is finally removed.
     */
    private val viewModel by viewModels<FxAxisViewModel>()

    override fun getLayoutId() = R.layout.fx_edit

    /**
     * Drops both block and label selection on the axis view; it is bound to taps on the toolbar
     * and the root layout, so tapping outside the axis deselects everything.
     */
    private fun resetAxisEditor(binding: FxEditBinding) {
        binding.axisView.clearBlocksAndInvalidate()
        binding.axisView.clearLabelsAndInvalidate()
    }

    /**
     * Clears only the label selection, leaving checked blocks in place; runs on each
     * clearLabelsEvent from the view model.
     */
    private fun updateEditorVisibility() = binding.run {
        axisView.clearLabelsAndInvalidate()
    }

    /**
     * Runs on each resetOffsetsEvent, not straight from the confirm dialog, whose confirm only
     * calls viewModel.clear().
     */
    private fun onClearConfirmed() = binding.run {
        axisView.resetOffsets()
    }

    /**
     * Cancel is an empty lambda, so dismissing the dialog changes nothing; only confirm reaches
     * viewModel.clear().
     */
    fun showClearConfirmDialog() {
        ConfirmDialog.Builder(requireContext()).apply {
            configure(
                title = getString(R.string.fx_clear_title),
                confirmText = getString(R.string.fx_clear_confirm),
                cancelText = getString(R.string.cancel),
                negativeColor = ContextCompat.getColor(requireContext(), R.color.fx_dialog_negative),
                onConfirm = { _, _ -> viewModel.clear() },
                onCancel = { _: ConfirmDialog, _: View -> },
            )
        }.show(childFragmentManager)
    }

    /**
     * Sizes the popup to the screen width minus 40dp and drops it below the anchor, 20dp in from
     * each screen edge, with its arrow under the anchor's center. Each call inflates a fresh
     * FxProgramBinding showing the view model's current layout shape and custom points.
     */
    fun showPreviewPopup(anchor: View) {
        val screenWidth = DimensionUtils.getScreenSize(requireContext()).width
        val popupWidth = screenWidth - DimensionUtils.dipToPx(this, 40)
        val popup = PopupWindow(requireContext()).apply { width = popupWidth }

        val vb = FxProgramBinding.inflate(layoutInflater)
        popup.contentView = vb.root

        val location = IntArray(2).apply { anchor.getLocationInWindow(this) }
        // Window x of the anchor's center. Example at 1px per dp on a 1080px screen: an anchor at
        // x=900, 40px wide, gives 920; popupWidth is 1040, so the bias below is (920 - 20 - 6) /
        // (1040 - 12) ≈ 0.87, putting the arrow's left edge 894px into the popup, at x=914 on
        // screen, with its center at 920.
        val anchorCenterX = location[0] + anchor.width * 0.5f
        val arrowTotalWidth = DimensionUtils.dipToPx(vb.upArrow, 12f)
        // Places the popup's arrow under the center of the anchor
        val arrowBias = (anchorCenterX - DimensionUtils.dipToPx(this, 20) - 0.5f * arrowTotalWidth) / (popupWidth - arrowTotalWidth)
        (vb.upArrow.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = arrowBias

        vb.programLayout.apply {
            with(viewModel.layoutItem) {
                setLayoutShape(shape)
                setCustomPoints(pointFs)
            }

        }

        // Focusable and outside-touchable with a non-null background lets a tap outside or the
        // back key dismiss the popup, which then runs onPopupDismissed.
        popup.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener { onPopupDismissed() }
        }

        // Keeps the preview icon selected while the popup is open; onPopupDismissed clears it
        // again.
        binding.layoutPreviewIcon.isSelected = true
        // With Gravity.END the popup's right edge first lines up with the anchor's right edge and
        // then shifts by the x offset; in the example that is 940 + (1080 - 900 - 40 - 20) = 1060,
        // so the 1040px popup spans 20 to 1060, and the negative y offset raises it 6dp.
        popup.showAsDropDown(
            anchor,
            screenWidth - location[0] - anchor.width - DimensionUtils.dipToPx(this, 20),
            -DimensionUtils.dipToPx(this, 6),
            Gravity.END,
        )
    }

    private fun onPopupDismissed() {
        binding.layoutPreviewIcon.isSelected = false
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Saves before navigating, so the save is issued while this fragment and its view model are
     * still in place.
     */
    private fun saveAndNavigateUp() {
        viewModel.save()
        findNavController().navigateUp()
    }

    /**
     * A false return from copy() is the only case that shows a toast.
     */
    private fun onCopyClicked() {
        if (!viewModel.copy()) showToast(R.string.fx_copy_failed)
    }

    private fun onClearClicked() {
        showClearConfirmDialog()
    }

    private fun onDeleteClicked() {
        viewModel.delete()
    }

    private fun onUndoClicked() {
        viewModel.undo()
    }

    private fun onRedoClicked() {
        viewModel.redo()
    }

    private fun onAddGroupClicked() {
        showAddGroupDialog()
    }

    /**
     * Opens the add-unit dialog for the first checked block: with checkedFxs = {3: [a, b]} the
     * pair (3, a) becomes the selection; with a null or empty map it opens without a new
     * selection.
     */
    private fun onAddUnitClicked() {
        val params = viewModel.checkedFxs.value
        val firstBlock = params?.entries?.firstOrNull()
        if (firstBlock == null) {
            showAddUnitDialog()
        } else {
            showAddUnitDialog(firstBlock.key to firstBlock.value[0])
        }
    }

    /**
     * The label itself is unused; the dialog opens with null, which leaves any earlier
     * viewModel.selectedPair as it was.
     */
    private fun onLabelClicked(label: Pair<Int, Float>) {
        if (ClickUtils.isFastClick(500L)) return

        showAddUnitDialog(null)
    }

    /**
     * Ignored when ClickUtils.isFastClick(500L) returns true, so a quick second tap does not stack
     * another dialog.
     */
    private fun onBlockClicked(info: Pair<Int, FxParamSource>) {
        if (ClickUtils.isFastClick(500L)) return

        showAddUnitDialog(info)
    }

    /**
     * Passes the dragged blocks and the drop position straight to the view model, with x as an Int
     * and y as a Float, as the axis callback gives them.
     */
    private fun onBlockDropped(fxs: Map<Int, List<FxParamSource>>, x: Int, y: Float) {
        viewModel.moveFxs(fxs, x, y)
    }

    /**
     * A null block keeps the previous selectedPair, so the dialog may see a selection from an
     * earlier tap; the fragment tag is empty.
     */
    fun showAddUnitDialog(block: Pair<Int, FxParamSource>? = null) {
        block?.let { viewModel.selectedPair = it }
        FxAddUnitDialog().show(childFragmentManager, "")
    }

    fun showAddGroupDialog() {
        FxAddGroupDialog().show(childFragmentManager, "")
    }

    /**
     * Wires every control and the axis listener first, then observes view model events with
     * viewLifecycleOwner, so observers are dropped when the view is destroyed rather than the
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Gives the layout's binding variable the view model, so data-bound expressions in
            // fx_edit can read it.
            setFxEffect(viewModel)

            toolbar.setNavigationOnClickListener { navigateUp() }

            layoutPreviewIcon.setOnClickListener { showPreviewPopup(it) }

            copyIcon.bindClickAction { onCopyClicked() }
            clearIcon.bindClickAction { onClearClicked() }
            deleteIcon.bindClickAction { onDeleteClicked() }

            // Undo and redo are bound to zoomInIcon and zoomOutIcon with plain listeners, while
            // copy, clear and delete go through bindClickAction.
            zoomInIcon.setOnClickListener { onUndoClicked() }
            zoomOutIcon.setOnClickListener { onRedoClicked() }

            toolbar.setOnClickListener { resetAxisEditor(this) }
            root.setOnClickListener { resetAxisEditor(this) }
            addUnitText.bindClickAction { onAddUnitClicked() }
            addGroupText.setOnClickListener { onAddGroupClicked() }

            // Each change of checked blocks or labels replaces the whole map held in the view
            // model rather than merging into it.
            axisView.setOperatorListener(object : FxEditAxisView.OperatorListener {
                override fun onBlocksUpdated(checkedFxs: Map<Int, List<FxParamSource>>) {
                    viewModel.checkedFxs.value = checkedFxs
                }

                override fun onLabelsUpdated(checkedGrids: Map<Int, Float>) {
                    viewModel.checkedGrids.value = checkedGrids
                }

                override fun onBlockTapped(fxInfo: Pair<Int, FxParamSource>) {
                    onBlockClicked(fxInfo)
                }

                override fun onBlocksDropped(dragFxs: Map<Int, List<FxParamSource>>, x: Int, y: Float) {
                    onBlockDropped(dragFxs, x, y)
                }


                // A label drag goes to the same handler as a label tap.
                override fun onLabelDragged(grid: Pair<Int, Float>) {
                    onLabelClicked(grid)
                }

            })

            sureText.setOnClickListener { saveAndNavigateUp() }
        }

        viewModel.clearLabelsEvent.observe(viewLifecycleOwner) { updateEditorVisibility() }
        viewModel.resetOffsetsEvent.observe(viewLifecycleOwner) { onClearConfirmed() }
    }

}
