/*
 * Shows a bottom-sheet dialog that lists saved presets, previews the current light mode's
 * parameters and lets the user apply, save or browse presets. Presets are requested in onCreate;
 * onViewCreated then sets up the preset list and exactly one of three parameter adapters, chosen
 * by light mode, before observing two LiveData streams from the view model. The preset-list stream
 * feeds the main adapter, and the UI-state stream feeds the icon and whichever parameter adapter
 * exists. ClickProxy is bound into the layout and handles navigation, saving with or without a
 * name prompt, and applying a preset.
 */
package com.dorratec.vega.preset

import com.dorratec.vega.base.BaseBottomDialogFragment as BaseBindingBottomSheetDialogFragment
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.bindMarginHorizontal
import binding.bindMarginTop
import binding.showToast
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.AllPresetData
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.RecyclerViewUtils.setup as setupTouch
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PresetDialogBinding
import app.preset.ui.PresetItem

@AndroidEntryPoint
class PresetDialog :
    Hilt_PresetDialog<PresetDialogBinding>() {
    private val vm: PresetDialogViewModel by viewModels()

    private lateinit var adapter: PresetAdapter
    private var paramAdapter: PresetParamsAdapter? = null
    private var colorAdapter: PresetColorParamsAdapter? = null
    private var melnoZaAdapter: PresetEffectAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_preset

    override fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * Converts 578 dp to pixels and caps the result at the screen's pixel height, so the sheet is
     * never taller than the display.
     */
    override fun getContentHeight(): Int {
        return dipToPx(578).coerceAtMost(resources.displayMetrics.heightPixels)
    }

    /**
     * Uses the same cap as getContentHeight but goes through the context, and falls back to 0 when
     * the fragment is not attached.
     */
    override fun getPeekHeight(): Int {
        val context = context
        return if (context != null) {
            context.dipToPx(578).coerceAtMost(context.resources.displayMetrics.heightPixels)
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is rebuilt.
        vm.loadPresets()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Sets up the empty state: the icon grows to 160 dp, and the text loses its bottom
        // constraint so the block hangs from the top. The icon then gets a 31 dp top margin.
        binding.contentLayout.empty.run {
            icon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = this@PresetDialog.dipToPx(160)
                height = this@PresetDialog.dipToPx(160)
            }
            container.apply {
                val set = ConstraintSet()
                set.clone(this)
                set.clear(emptyText.id, ConstraintSet.BOTTOM)
                set.applyTo(this)
            }
            bindMarginTop(icon, this@PresetDialog.dipToPx(31))
        }

        adapter = PresetAdapter().apply {
            clickProxy = ClickProxy()
        }
        binding.contentLayout.list.rvContent.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = this@PresetDialog.adapter
            addItemDecoration(
                createBooleanDecoration(::regularPadding)
            )
        }


        // Light mode is read only once here, so only one of the three parameter adapters is
        // created. The observer's ?. calls skip the other two.
        val lightMode = vm.getLightMode()
        binding.rvParams.run {
            setupTouch(this)
            if (lightMode.isColor) {
                colorAdapter = setupColorGrid()
                bindMarginHorizontal(this, this.dipToPx(-2))
            } else if (lightMode.isMelnoZa) {
                melnoZaAdapter = PresetEffectAdapter()
                this.adapter = melnoZaAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    createBooleanDecoration(::smallPadding)
                )
                bindMarginHorizontal(this, this.dipToPx(-2))
            } else {
                paramAdapter = PresetParamsAdapter()
                this.adapter = paramAdapter
                layoutManager = createFlexLayoutManager(context)
            }
        }

        binding.apply {
            clickProxy = ClickProxy()
            presets = vm.getUiStateLiveData()
        }
    }

    private fun observeViewModel() {
        // On each emission, oldSize is read before submitList because itemCount changes once the
        // new list commits. After the diff commits, the callback scrolls to the top only when the
        // count changed. For example, going from 5 to 6 items after a save scrolls up, while
        // re-emitting 5 items keeps the position.
        vm.getPresetItemsLiveData().observe(viewLifecycleOwner) { list ->
            binding.contentLayout.setIndex(list.size)
            val oldSize = adapter.itemCount
            val newSize = list.size
            adapter.submitList(list) {
                binding.contentLayout.list.rvContent.postRequestLayout()
                this.activity?.reportFullyDrawn()

                if (oldSize != newSize) {
                    scrollToTop()
                }
            }
        }
        vm.getUiStateLiveData().observe(viewLifecycleOwner) { state ->
            // 业务下沉：委托给 state 绑定图标
            state.bindImage(binding.ivColor)

            // Returns only after the icon is bound, because the adapter lists need a context to
            // resolve names.
            val context = this.context ?: return@observe
            paramAdapter?.submitList(state.paramsMap(context).map {
                getName(context, it.key) to it.value
            }) {
                activity?.reportFullyDrawn()
            }
            colorAdapter?.submitList(state.getColorParams()) {
                activity?.reportFullyDrawn()
            }
            // Drops effects that have no units, then keeps at most the first two. Three non-empty
            // effects show the first two, and one shows just that one.
            melnoZaAdapter?.submitList(state.fxEffects.filterNot { it.units.isEmpty() }
                .let { list -> list.subList(0, if (list.size < 2) list.size else 2) }) {
                activity?.reportFullyDrawn()
            }
        }
    }

    private fun scrollToTop() {
        binding.contentLayout.list.rvContent.scrollToPosition(0)
    }


    inner class ClickProxy {
        fun navigateBack() {
            findNavController().popBackStack()

        }

        fun onPlaceholderClick() {
        }

        fun openPresetTab() {
            // The device models and scene key are passed as null when the view model has no
            // matching data.
            findNavController().navigate(
                PresetFragmentDirections.actionPresetDialogToAllPresetFragment(
                    vm.presetTab,
                    AllPresetData(
                        vm.devicePresetData?.simpleModels,
                        vm.scenePresetData?.sceneKey
                    )
                )
            )
        }

        fun openSceneEditor() {
            findNavController().navigate(
                PresetFragmentDirections.actionPresetDialogToPresetDetailDialog(
                    vm.getLightMode(),
                    vm.devicePresetData,
                    vm.scenePresetData
                )
            )
        }

        fun onClickSavePreset() {

            // With no context the save cannot proceed, so the user gets a toast instead.
            val context = context ?: run {
                showToast(R.string.preset_save_unavailable)
                return
            }

            // MelnoZa presets are saved at once without a name prompt; every other mode asks for a
            // name first.
            if (vm.getLightMode().isMelnoZa) {
                vm.saveMelnoZaPreset(context) {
                    showToast(R.string.preset_save_success)
                    vm.loadPresets()
                }
                return
            }

            // A null suggested name ends the save without any message.
            val suggestName = vm.buildPresetName(context) ?: return
            val builder = InputDialog.Builder(context)
            builder.configure(
                title = getString(R.string.preset_save_title),
                hint = getString(R.string.preset_name_hint),
                text = suggestName,
                maxLength = 60,
                cancelText = getString(R.string.cancel),
                confirmText = getString(R.string.confirm),
                onCancelClick = { dialog, _ ->
                    dialog.dismiss()
                },
                onConfirmClick = { dialog, _, result ->
                    dialog.dismiss()

                    val name = result.ifEmpty {
                        // Only an empty result falls back to the suggestion, so confirming an
                        // empty field still saves under the suggested name.
                        suggestName
                    }

                    vm.savePreset(name) {
                        showToast(R.string.preset_save_success)
                        // Reloading after a save makes the new preset appear. Because the list
                        // size changes, the list also scrolls to the top.
                        vm.loadPresets()
                    }
                },
            )
            builder.show(childFragmentManager)
        }

        fun onClickUse(preset: PresetItem) {
            // The preset in use does nothing on click and shows no toast.
            if (!vm.isPinned(preset)) {
                // navigateBack runs from the use callback, but the toasts below are shown straight
                // away without waiting for it.
                vm.use(preset) {
                    navigateBack()
                }
                if (preset.lightMode == LightMode.CFX) {
                    // CFX: list the selected effect slots in the toast
                    val vm: MelnoZaViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
                    val selectedList: StringBuilder =
                        StringBuilder(getString(R.string.preset_cfx_applied_prefix))
                    vm.selectedIndexList().forEachIndexed { index, value ->
                        if (index != 0) selectedList.append("、")
                        // Slot numbers are shown 1-based and joined with "、". For example, indices
                        // [0, 2] give the prefix followed by slot 1、slot 3.
                        selectedList.append(getString(R.string.preset_cfx_slot, (value + 1).toString()))
                    }
                    showToast(selectedList.toString())
                    // Returning here skips the generic applied toast.
                    return
                }
                showToast(R.string.preset_applied)
            }
        }

    }

    companion object{
        /**
         * Gives a top offset of 0 when hasLeftIgnore is true, else 6. The bottom offset is 40 when
         * hasRightButton is true, else 6.
         */
        private fun regularPadding(hasLeftIgnore: Boolean, hasRightButton: Boolean) =
            Rect(0, if (hasLeftIgnore) 0 else 6, 0, if (hasRightButton) 40 else 6)

        /**
         * Uses half of regularPadding's spacing, and adds no extra bottom room when hasRightButton
         * is true.
         */
        private fun smallPadding(hasLeftIgnore: Boolean, hasRightButton: Boolean) =
            Rect(0, if (hasLeftIgnore) 0 else 3, 0, if (hasRightButton) 0 else 3)
    }
}
