/*
 * Dialog for adding or editing one effect unit, with one tab page for flash units and one for
 * continuous units. On open it takes a start degree from the parent's axis model and picks the
 * tab. On confirm it builds a unit of the selected tab's type, then updates or adds it in that
 * shared model.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ColorPaperPagerAdapter
import binding.FragmentUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.common.util.Windows
import com.dorratec.vega.R
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import com.dorratec.vega.util.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EffectTabBinding
import ui.DialogUtils

@AndroidEntryPoint
class FxAddUnitDialog : Hilt_FxAddUnitDialog<EffectTabBinding>() {

    val fxViewModel: FxUnitViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the selection and unit list are shared with the editor
     * that opened this dialog.
     */
    private val editorViewModel: FxAxisViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** 与 Tab 顺序一致：index 0 闪光、1 连续 */
    private val fragments: List<FxUnitFragment> = listOf(
        FxUnitFragment.newInstance(FxUnitType.FLASH),
        FxUnitFragment.newInstance(FxUnitType.CONTINUOUS)
    )

    override fun isHideable(): Boolean = false

    override fun isDraggable(): Boolean = false

    /**
     * For example, a 2340 px screen at 3x density with a 72 px status bar gives 2340 − 156 − 72 =
     * 2112 px.
     */
    override fun getContentHeight(): Int =
        Windows.getScreenSize(requireContext()).height - DimensionUtils.dipToPx(this, 52) - Windows.getStatusBarHeight(requireContext())

    override fun getLayoutId(): Int = R.layout.effect_tab

    fun submitUnit() {
        // 用当前选中的 Tab 类型生成单元
        val selectedType =
            if (binding.tabLayout.selectedTabPosition == 0) {
                FxUnitType.FLASH
            } else {
                FxUnitType.CONTINUOUS
            }
        val layer = fxViewModel.buildUnit(selectedType)
        // A zero-length unit is refused with a toast, and the dialog stays open.
        if (layer.totalTime == 0f) {
            FragmentUtils.showToast(this, R.string.fx_unit_value_zero)
            return
        }
        // A non-null selection means edit mode, so the selected unit is replaced instead of a new
        // one being added.
        if (editorViewModel.selectedPair != null) {
            editorViewModel.updateUnit(layer)
        } else {
            editorViewModel.addUnit(layer)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The smallest checked grid value becomes the default degree; for example, 30, 10 and 20
        // give 10f. An empty map leaves the degree unchanged.
        editorViewModel.checkedGrids.value.orEmpty().values.map { it.toFloat() }.minOrNull()?.let { minDegree ->
            fxViewModel.degree = minDegree
        }
        // This runs after the grid default, so an edited unit's start time wins.
        editorViewModel.selectedPair?.second?.let { source ->
            binding.toolbar.setTitle(R.string.fx_edit_unit_title)
            fxViewModel.editingUnit = source
            fxViewModel.degree = source.startTime
        }
        // Continuous units open on tab 1; flash units and new units open on tab 0.
        val initialTabIndex =
            if (editorViewModel.selectedPair?.second?.type?.isContinuous == true) {
                1
            } else {
                0
            }
        binding.toolbar.setNavigationOnClickListener {
            // Clearing the selection keeps the next opening in add mode.
            editorViewModel.selectedPair = null
            dismiss()
        }
        val titleArrays =
            arrayOf(
                getString(R.string.fx_unit_flash),
                getString(R.string.fx_unit_continuous)
            )
        binding.viewPager.adapter = ColorPaperPagerAdapter(fragments, this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titleArrays[position]
            tab.view.tooltipText = ""
        }.attach()
        if (initialTabIndex != 0) {
            binding.viewPager.currentItem = initialTabIndex
        }
        // 关闭 ViewPager2 左右滑动切换 Tab
        binding.viewPager.isUserInputEnabled = false
        binding.sureButton.setOnClickListener { submitUnit() }
        DialogUtils.setup(this)
    }
}
