/*
 * Lets the user pick a chromaticity point on a CiexyView in one of three colour spaces, keeping
 * the selection in a ViewModel shared across the regulate navigation graph. Drags on the view and
 * radio changes both go through updateSelection. The view then redraws from the ViewModel's
 * pointFlow and spaceFlow, so the ViewModel, not the view, holds the state. ClickHandler is bound
 * through data binding and drives the input dialog and the power toggle.
 */
package com.dorratec.vega.regulate.colors.ciexy

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.R
import com.dorratec.vega.regulate.colors.widget.CiexyView
import com.dorratec.vega.util.performHaptic
import com.dorratec.vega.util.setOnCheckedChanged
import app.databinding.CiexyFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation

/**
 * CIE 1931 色坐标系 Fragment
 *
 * 在三种色彩空间（A 广域 / DCI-P3 / BT.709）下选择色坐标，
 * 选中点保存在导航图范围的 ViewModel 中。
 */
@AndroidEntryPoint
class CiexyFragment :
    Hilt_CiexyFragment<CiexyFragmentBinding>() {

    /**
     * Scoped to regulate_nav_graph, so other fragments in that graph get the same instance and the
     * selection outlives this fragment while the graph is on the back stack.
     */
    private val viewModel: CiexyViewModel by hiltNavGraphViewModels(
        R.id.regulate_nav_graph,
    )

    override fun getLayoutId(): Int = R.layout.fragment_ciexy

    inner class ClickHandler {
        fun onInputClick(view: View) {
            // Shown with an empty tag, so nothing can look the dialog up by tag later.
            CiexyInputDialogFragment().show(parentFragmentManager, "")
        }

        fun onToggleClick(view: View) {
            view.performHaptic()
            if (!viewModel.regulateRepository.isDeviceConnected()) {
                CctMatchNavigation.showNotConnected(this@CiexyFragment)
                return
            }
            // Only an explicit false turns power on; true or null both call setPower(false).
            if (viewModel.switchState.value == false) {
                viewModel.setPower(true)
            } else {
                viewModel.setPower(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.handler = ClickHandler()
        // Picks not flagged fromUser are dropped, so only user picks reach the ViewModel.
        binding.viewCiexy.setOnPickListener { _, space, point, fromUser ->
            if (fromUser) {
                viewModel.updateSelection(space, point)
            }
        }
        // 仅处理选中事件：切换色彩空间并选中该空间的默认点
        binding.rgType.setOnCheckedChanged { _, checkedId, isChecked ->
            if (!isChecked) return@setOnCheckedChanged
            val colorSpace = when (checkedId) {
                R.id.rb_a_gamut -> ColorSpace.A_GAMUT
                R.id.rb_dci_p3 -> ColorSpace.DCI_P3
                R.id.rb_bt709 -> ColorSpace.BT709
                else -> return@setOnCheckedChanged
            }
            // Changing space replaces any earlier point with that space's default rather than
            // keeping it.
            val defaultPoint = CiexyColorSpaces.primaries(colorSpace).defaultPoint
            viewModel.updateSelection(colorSpace, defaultPoint)
        }
        // point 变化时通过 post 更新坐标点，space 变化时切换色彩空间
        viewModel.pointFlow.observeFragmentCreated(this) { point ->
            val ciexyView: CiexyView = binding.viewCiexy
            // Posted to the view's message queue, so setPoint runs later on the UI thread instead
            // of inside the collector.
            ciexyView.post { ciexyView.setPoint(point) }
        }
        viewModel.spaceFlow.observeFragmentCreated(this) { space ->
            binding.viewCiexy.setColorSpace(space)
        }
    }

    companion object {
        fun newInstance(): CiexyFragment = CiexyFragment()
    }
}
