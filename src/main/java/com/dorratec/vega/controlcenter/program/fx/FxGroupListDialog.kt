/*
 * Shows a list of Fx group configurations. Tapping a row stores its position in a view model
 * shared with the parent fragment and then closes the dialog. The list is refilled each time the
 * observed configs change, and the row at the current index starts out marked as selected.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorratec.common.util.Windows
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding

/**
 * Fx分组列表弹窗
 *
 */
@AndroidEntryPoint
class FxGroupListDialog : Hilt_FxGroupListDialog<ListBinding>() {

    /**
     * Scoped to the parent fragment, so the host sees the selection after dismissal;
     * requireParentFragment throws if there is no parent.
     */
    private val viewModel by viewModels<FxGroupViewModel>(::requireParentFragment)

    override fun getLayoutId() = AppResources.LayoutIds.listLayout

    override fun getPeekHeight(): Int {
        // For example, a 2000 px window at density 3 gives 2000 - 156 = 1844 px.
        val windowHeight = Windows.getWindowSize(requireContext()).height
        // 弹窗高度为窗口高度减去52dp
        return windowHeight - DimensionUtils.dipToPx(this, 52)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fxGroupAdapter = FxGroupAdapter()
        fxGroupAdapter.setOnItemClickListener { _, _, pos ->

            viewModel.selectIndex(pos)
            dismiss()
        }
        fxGroupAdapter.selectedPosition = viewModel.currentIndex()
        binding.rvList.adapter = fxGroupAdapter
        viewModel
            .getFxGroupConfigs()
            .observe(viewLifecycleOwner) { fxGroupAdapter.setList(it) }
    }
}
