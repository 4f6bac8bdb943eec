/*
 * Shows a bottom-sheet editor for the sound-light color mappings kept in SoundLightViewModel,
 * which is shared across the regulate navigation graph. initView wires the mode switch, the add,
 * delete and close buttons, the horizontal list and drag reordering; initObservers then redraws
 * the list and button states from colorMappings and recordingState. It also rewrites the selected
 * mapping's light whenever a light setting changes. Each edit, including a drag reorder, is
 * written back by emitting a new list into colorMappings, so the observers are the single place
 * where the screen is refreshed.
 */
package com.dorratec.vega.regulate.sound

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.sound.bean.ColorMapping
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.regulate.sound.adapter.ColorMappingAdapter
import com.dorratec.vega.util.onCheckedChanged
import com.dorratec.vega.util.performHaptic
import app.databinding.ColorMappingBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch
import logging.AppLogger
import sorting.TeamSortHelper
import java.util.UUID

class ColorMappingSettingDialog : BaseBottomDialogFragment<ColorMappingBinding>() {

    companion object {
        /**
         * Caps the list: the add button is enabled only while the count is below this, so at 10
         * mappings it is disabled.
         */
        private const val MAX_MAPPING_COUNT = 10
    }

    /**
     * Scoped to the regulate nav graph, so mappings and selection are shared with other screens of
     * that graph and outlive this dialog.
     */
    private val viewModel: SoundLightViewModel by hiltNavGraphViewModels(AppResources.id.regulate_nav_graph)

    private val colorMappingAdapter = ColorMappingAdapter()

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.dialog_color_mapping_setting
    }

    private fun initView() {
        binding.viewModel = viewModel
        // Comparing with true treats a null hsiEnabled as disabled; INVISIBLE hides the mode group
        // but keeps its layout space.
        if (viewModel.hsiEnabled == true) {
            binding.setModeGroup.visibility = View.VISIBLE
        } else {
            binding.setModeGroup.visibility = View.INVISIBLE
        }
        // The mode changes only on the checked event of the new button; unchecked events from the
        // old button are just logged.
        binding.setModeGroup.onCheckedChanged { group, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == AppResources.ViewIds.rb_cct) {
                    viewModel.lightMode = LightMode.CCT
                } else {
                    viewModel.lightMode = LightMode.HSI
                }
            }
            AppLogger.d("切换选项: ${viewModel.lightModeLive.value}, $checkedId, $isChecked")
        }
        // Closing only clears the selection, while confirming also calls updateSoundEffect(null)
        // before dismissing.
        binding.closeImage.setOnClickListener {
            viewModel.selectColorMapping(null)
            dismiss()
        }
        binding.confirmImage.setOnClickListener {
            viewModel.selectColorMapping(null)
            viewModel.updateSoundEffect(null)
            dismiss()
        }
        binding.deleteImage.setOnClickListener {
            // Takes no argument, so it acts on the view model's own selection; updateButtonStates
            // enables this only with a selection and more than one mapping.
            viewModel.removeColorMapping()
        }
        binding.deleteAllImage.setOnClickListener {
            // Clearing every mapping needs confirmation; cancel leaves the list untouched.
            val builder = ConfirmDialog.Builder(requireContext())
            builder.configure(
                title = getString(AppResources.StringIds.delete_all_title),
                message = getString(AppResources.StringIds.delete_all_message),
                positiveColor = requireContext().resolveColor(AppResources.ColorRes.delete_text_color),
                confirmText = getString(AppResources.StringIds.delete),
                onConfirm = { dialog, _ ->
                    viewModel.removeAllColorMappings()
                    dialog.dismiss()
                },
                onCancel = { dialog, _ ->
                }
            )
            builder.show(childFragmentManager)
        }
        binding.addImage.setOnClickListener {
            // Each new mapping gets a fresh random id and starts selected. The HSI light from
            // buildCustomLight is used only when hsiEnabled is true and the mode is HSI; every
            // other case uses buildLight.
            val mapping: ColorMapping = if (viewModel.hsiEnabled == true) {
                if (viewModel.lightMode == LightMode.HSI) {
                    ColorMapping(
                        id = UUID.randomUUID().toString(),
                        light = viewModel.buildCustomLight(),
                        selected = true,
                        randoms = viewModel.spectrumBars
                    )
                } else {
                    ColorMapping(
                        id = UUID.randomUUID().toString(),
                        light = viewModel.buildLight(),
                        selected = true,
                        randoms = viewModel.spectrumBars
                    )
                }
            } else {
                ColorMapping(
                    id = UUID.randomUUID().toString(),
                    light = viewModel.buildLight(),
                    selected = true,
                    randoms = viewModel.spectrumBars
                )
            }
            viewModel.addColorMapping(mapping)
        }
        // With no item animator, list changes are drawn at once.
        binding.rvColorMapping.itemAnimator = null
        // Horizontal scrolling is turned off, so the row never scrolls and shows only what fits in
        // its width.
        binding.rvColorMapping.layoutManager = object: LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            ) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        // Tapping an item makes that mapping the view model's selection.
        colorMappingAdapter.setOnItemClickListener { adapter, view, position ->
            val mapping = colorMappingAdapter.getItem(position)
            viewModel.selectColorMapping(mapping)
        }
        binding.rvColorMapping.adapter = colorMappingAdapter
        binding.rvColorMapping.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Unselected items get a 1-pixel gap on each side and the selected one gets none.
                // For example, with three items and the middle one selected, the horizontal
                // offsets are 1, 0 and 1.
                val space = if (!colorMappingAdapter.getItem(position).selected) 1 else 0
                outRect.set(space, 0, space, 0)
            }
        }, -1)
        // Drag reordering: started sets recordingState to true, which disables the buttons and
        // shows the cover. moved sets it back to false and publishes the reordered list.
        val teamSortHelper = TeamSortHelper(colorMappingAdapter, object: TeamSortHelper.Listener {
            override fun moved(list: List<ColorMapping>, position: Int) {
                viewModel.recordingState.value = false
                lifecycleScope.launch {
                    // A copy of the list is emitted so colorMappings does not hold the helper's
                    // list instance.
                    viewModel.colorMappings.emit(list.toMutableList())
                }
                // Offsets depend on each item's selected flag, so after a move they are recomputed
                // along with a full rebind.
                binding.rvColorMapping.invalidateItemDecorations()
                colorMappingAdapter.notifyDataSetChanged()
            }

            override fun started() {
                viewModel.recordingState.value = true
                binding.rvColorMapping.performHaptic()
            }

            override fun swapped(
                fromPosition: Int,
                toPosition: Int
            ) {
                binding.rvColorMapping.performHaptic()
            }
        })
        ItemTouchHelper(teamSortHelper).attachToRecyclerView(binding.rvColorMapping)
        // Saved mappings are restored only after the adapter and drag helper are in place.
        viewModel.restoreSavedMappings()
    }

    private fun initObservers() {
        viewModel.colorMappings.observeFragmentCreated(this) { list ->
            updateButtonStates()
            binding.listBackground.visibility = if (list.isEmpty()) View.VISIBLE else View.INVISIBLE
            // Maps the selection to its index in the new list. The result is -1 when nothing is
            // selected or the id is gone, and then the list's selectedPosition is left as it was.
            val selectedPosition = list.map { it.id }.indexOf(viewModel.selectedMapping?.id)
            if (selectedPosition >= 0) {
                binding.rvColorMapping.selectedPosition = selectedPosition
            }
            colorMappingAdapter.setList(list)
        }
        // Recording state affects only which buttons are enabled and whether the cover shows.
        viewModel.recordingState.observeFragmentCreated(this) {
            updateButtonStates()
        }
        // When a degree, percent or kilo setting changes, only the selected mapping gets a rebuilt
        // light and the others are kept as they are. Degree and percent use buildCustomLight,
        // while kilo uses buildLight. Nothing happens without a selection.
        viewModel.lightSettings.degreeOptions.stateFlow.observeFragmentCreated(this) {
            viewModel.selectedMapping?.let { selectMapping ->
                val mappings = viewModel.colorMappings.value
                val newMappings = mappings.let { mappings ->
                    mappings.map {
                        if (selectMapping.id == it.id) {
                            it.copy(light = viewModel.buildCustomLight())
                        } else {
                            it
                        }
                    }
                }
                lifecycleScope.launch {
                    viewModel.colorMappings.emit(newMappings)
                }
            }
        }
        viewModel.lightSettings.percentOptions.stateFlow.observeFragmentCreated(this) {
            viewModel.selectedMapping?.let { selectMapping ->
                val mappings = viewModel.colorMappings.value
                val newMappings = mappings.let { mappings ->
                    mappings.map {
                        if (selectMapping.id == it.id) {
                            it.copy(light = viewModel.buildCustomLight())
                        } else {
                            it
                        }
                    }
                }
                lifecycleScope.launch {
                    viewModel.colorMappings.emit(newMappings)
                }
            }
        }
        viewModel.lightSettings.kiloOptions.stateFlow.observeFragmentCreated(this) {
            viewModel.selectedMapping?.let { selectMapping ->
                val mappings = viewModel.colorMappings.value
                val newMappings = mappings.let { mappings ->
                    mappings.map {
                        if (selectMapping.id == it.id) {
                            it.copy(light = viewModel.buildLight())
                        } else {
                            it
                        }
                    }
                }
                lifecycleScope.launch {
                    viewModel.colorMappings.emit(newMappings)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are set up before the observers, which use them on every emission.
        initView()
        initObservers()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Touches outside do not dismiss the sheet, so it closes only through the close and
        // confirm buttons.
        return false
    }

    /**
     * While dragging, every button is disabled. Delete also needs a selection and at least two
     * mappings, so the last mapping can only go through delete all. For example, one selected
     * mapping gives delete off, delete all on and add on.
     */
    private fun updateButtonStates() {
        val isRecording = viewModel.recordingState.value
        val mappingCount = viewModel.colorMappings.value.size
        val selectedMapping = viewModel.selectedMapping
        binding.deleteImage.isEnabled = !isRecording && mappingCount > 1 && viewModel.selectedMapping != null
        binding.addImage.isEnabled = !isRecording && mappingCount < MAX_MAPPING_COUNT
        binding.deleteAllImage.isEnabled = !isRecording && mappingCount > 0
        // The cover is shown while recording, on an empty list, or with no selection.
        binding.coverView.visibility = if (isRecording || mappingCount == 0 || selectedMapping == null) View.VISIBLE else View.INVISIBLE
    }

}
