/*
 * A bottom-sheet dialog that shows one preset's parameters and offers collect, delete and rename
 * actions. On creation it first builds the adapters that fit the view model's light mode, then
 * observes the preset LiveData and pushes each emission into whichever adapters exist. Adapters
 * that were never created stay null, and the safe calls skip them. Delete and rename hide this
 * sheet's root before opening a second dialog, and both flows end by dismissing this dialog.
 */
package com.dorratec.vega.preset.all

import com.dorratec.vega.base.BaseBottomDialogFragment as AppBottomDialogFragment
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.preset.PresetColorParamsAdapter
import com.dorratec.vega.preset.PresetParamsAdapter
import com.dorratec.vega.preset.createBooleanDecoration
import com.dorratec.vega.preset.createFlexLayoutManager
import com.dorratec.vega.preset.getName as getParamName
import com.dorratec.vega.preset.postRequestLayout
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.setupRecyclerView as setupRecycler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PresetDialogBinding3 as PresetDialogBinding
import ext.dismissDialog
import ext.showMessage

@AndroidEntryPoint
class PresetOptionDialog() : Hilt_PresetOptionDialog<PresetDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.preset_option_dialog
    /**
     * The 578 dp peek height is converted to pixels for the sheet's collapsed state.
     */
    override fun getPeekHeight(): Int = DimensionUtils.dipToPx(this, 578)
    override fun isCanceledOnTouchOutside(): Boolean = true

    private val optionVM by viewModels<PresetOptionDialogUiViewModel>()

    /**
     * Assigned only when the light mode is not color, paired with the flex layout manager.
     */
    private var paramAdapter: PresetParamsAdapter? = null
    /**
     * Assigned only in color mode, on the same rvParams list that paramAdapter would otherwise
     * use.
     */
    private var colorParamAdapter: PresetColorParamsAdapter? = null
    private var melnoZaParamAdapter: PresetColorParamsAdapter? = null

    /**
     * setupRecyclers runs before observeOptionState so the adapters are already assigned when the
     * observer starts delivering presets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclers()
        observeOptionState()
    }

    /**
     * The observer is tied to the view lifecycle and does nothing while the fragment has no
     * context.
     */
    private fun observeOptionState() {
        optionVM.preset.observe(viewLifecycleOwner) { option ->
            val context = context ?: return@observe
            // Each map entry becomes a pair of display name and value, so key k with value v is
            // submitted as (getParamName(context, k), v).
            paramAdapter?.submitList(option?.paramsMap(context)?.map { (k, v) ->
                getParamName(context, k) to v
            }) {
                // Relayout is requested only after the list commit callback, so size changes from
                // new rows are measured.
                binding.rvParams.postRequestLayout()
                activity?.reportFullyDrawn()
            }
            colorParamAdapter?.submitList(option?.subItems) {
                activity?.reportFullyDrawn()
            }
            melnoZaParamAdapter?.submitList(option?.detailItems) {
                binding.rvParams2.postRequestLayout()
                activity?.reportFullyDrawn()
            }
        }
    }

    /**
     * The binding receives the preset LiveData and a ClickProxy before the lists are configured.
     */
    private fun setupRecyclers() {
        binding.presetData = optionVM.preset
        binding.optionListener = ClickProxy()

        val paramsList = binding.rvParams
        paramsList.setupRecycler()
        // Color mode uses a vertical linear list with marginRect spacing. Other modes use a flex
        // layout with an 8 dp value passed to the adapter.
        if (optionVM.lightMode.isColor) {
            colorParamAdapter = PresetColorParamsAdapter(true).also {
                paramsList.adapter = it
            }
            paramsList.layoutManager = LinearLayoutManager(
                paramsList.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            paramsList.addItemDecoration(createBooleanDecoration { isFirstItem, isLastItem ->
                marginRect(isFirstItem, isLastItem)
            })
        } else {
            paramAdapter = PresetParamsAdapter(DimensionUtils.dipToPx(paramsList, 8), false).also {
                paramsList.adapter = it
            }
            paramsList.layoutManager = createFlexLayoutManager(paramsList.context)
        }

        // The second list exists only in MelnoZa mode. Otherwise melnoZaParamAdapter stays null and
        // the list is hidden.
        if (optionVM.lightMode.isMelnoZa) {
            val secondParamsList = binding.rvParams2
            secondParamsList.setupRecycler()
            melnoZaParamAdapter = PresetColorParamsAdapter().also {
                secondParamsList.adapter = it
            }

            // A 12-column grid whose cells get 2 on the left and right from paddingRect.
            secondParamsList.layoutManager = GridLayoutManager(secondParamsList.context, 12)
            secondParamsList.addItemDecoration(createBooleanDecoration { isHorizontal, isSelected ->
                paddingRect(isHorizontal, isSelected)
            })
        } else {
            // 隐藏
            binding.rvParams2.visibility = View.GONE
        }
    }

    /**
     * An inner class, so the handlers can reach optionVM, binding, context and the dialog's
     * dismiss.
     */
    inner class ClickProxy {
        @Suppress("unused")
        fun onColorClick() {
            // The lock flag is read before collectPreset runs, so the message reflects the state
            // at click time. It defaults to false when no preset is loaded.
            val isLocked = optionVM.preset.value?.isLocked ?: false
            optionVM.collectPreset {
                applyColorMode(isLocked)
            }
        }

        @Suppress("unused")
        fun onResetClick() {
            // The sheet is hidden so that only the confirm dialog shows. Confirm dismisses this
            // dialog after deletion finishes, and cancel dismisses it at once.
            binding.root.visibility = View.GONE
            val context = context ?: return
            val confirmBuilder = ConfirmDialog.Builder(context).apply {
                configure(
                    title = getString(R.string.preset_delete_title),
                    confirmText = getString(R.string.delete),
                    positiveColor = context.getColor(R.color.delete_text),
                    cancelText = getString(R.string.cancel),
                    onConfirm = { dialog, _ ->
                        dialog.dismissDialog()
                        optionVM.deletePreset {
                            this@PresetOptionDialog.dismissDialog()
                            showMessage(R.string.preset_deleted)
                        }
                    },
                    onCancel = { dialog, _ ->
                        dialog.dismissDialog()
                        this@PresetOptionDialog.dismissDialog()
                    }
                )
            }

            // The confirm dialog is shown on this fragment's child manager.
            confirmBuilder.show(childFragmentManager)
        }

        @Suppress("unused")
        fun onInputClick() {
            // The hint is the current name, or empty if there is none, and input is limited to 60
            // characters. renamePreset is called only for a non-empty result, and its callback
            // closes this dialog.
            binding.root.visibility = View.GONE
            InputDialog.Builder(requireContext()).apply {
                configure(
                    title = getString(R.string.preset_rename_title),
                    confirmText = getString(R.string.confirm),
                    hint = optionVM.preset.value?.name ?: "",
                    maxLength = 60,
                    onCancelClick = { dialog, _ ->
                        dialog.dismissDialog()
                        this@PresetOptionDialog.dismissDialog()
                    },
                    onConfirmClick = { dialog, _, result ->
                        dialog.dismissDialog()
                        if (result.isNotEmpty()) {
                            optionVM.renamePreset(
                                result,
                                { this@PresetOptionDialog.dismissDialog() }
                            )
                        }
                    }
                )
            }.show(parentFragment!!.parentFragmentManager)
        }

        private fun onDoneClicked() = dismissDialog()

        private fun onDismiss() = dismissDialog()

        private fun applyColorMode(isLocked: Boolean) {

            // A true isLocked selects the "on" message and false selects "off", then the dialog
            // closes.
            showMessage(if (isLocked) R.string.preset_collect_result_on else R.string.preset_collect_result_off)
            dismissDialog()
        }

    }

    /**
     * With three items, the first gets Rect(0,0,0,10), the middle gets (0,10,0,10) and the last
     * gets (0,10,0,0). Each gap between items is therefore 20, with 10 from each side.
     */
    companion object {
        // Vertical spacing of 10 between items, none at the edges
        private fun marginRect(isFirstItem: Boolean, isLastItem: Boolean): Rect =
            Rect(0, if (isFirstItem) 0 else 10, 0, if (isLastItem) 0 else 10)

        /**
         * Both flags are ignored, so every cell gets the same horizontal inset of 2.
         */
        private fun paddingRect(isHorizontal: Boolean, isSelected: Boolean): Rect =
            Rect(2, 0, 2, 0)
    }
}
