/*
 * Shows a bottom-sheet dialog that lists a preset's details in a single RecyclerView, picking the
 * list by the light mode held in PresetDetailViewModel. onViewCreated binds the navigation
 * handler, then sets up a color parameter list, a filter/effect list, or a flex-laid parameter
 * list built from PresetDialogUi. The first two report the activity as fully drawn once their list
 * is committed. The handler's actions pop the navigation back stack.
 */
package com.dorratec.vega.preset.detail

import com.dorratec.vega.base.BaseBottomDialogFragment as BottomSheetDialogFragmentBase
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import com.dorratec.vega.preset.PresetColorParamsAdapter
import com.dorratec.vega.preset.PresetParamsAdapter
import com.dorratec.vega.preset.createFlexLayoutManager
import com.dorratec.vega.preset.getName
import app.preset.ui.PresetDialogUi
import com.dorratec.vega.preset.createBooleanDecoration
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PresetDetailBinding

/**
 * Preset Detail Dialog
 *
 * Displays preset details based on lightMode:
 * - COLOR: Shows color parameters list
 * - MAN_FX: Shows filter effect list
 * - other modes: shows the parameter list, as PresetDialog does
 */
@AndroidEntryPoint
class PresetDetailDialog : Hilt_PresetDetailDialog<PresetDetailBinding>() {

    /**
     * Scoped to this fragment; it supplies the lightMode and the preset data read by every branch
     * of onViewCreated.
     */
    private val viewModel: PresetDetailViewModel by viewModels()

    /** Adapters */
    private var colorParamsAdapter: PresetColorParamsAdapter? = null
    /**
     * At most one adapter is created per dialog, by the matching setup method; both stay null in
     * the fallback branch.
     */
    private var fxListAdapter: PresetFxListAdapter? = null

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutId(): Int = R.layout.preset_detail

    /**
     * The sheet height is fixed at 578 dp converted to pixels, whatever the list length, but no
     * taller than the screen, so the list's end stays in view.
     */
    override fun getContentHeight(): Int = DimensionUtils.dip(this, 578).coerceAtMost(resources.displayMetrics.heightPixels)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 绑定导航事件处理
        binding.listener = NavigationHandler()

        // Only one list is set up per dialog; the other modes list their parameters as PresetDialog does.
        when {
            // isColor is tested first, so a mode with both flags true gets the color list.
            viewModel.lightMode.isColor -> setupColorParamsList()
            viewModel.lightMode.isMelnoZa -> setupFilterFxList()
            else -> binding.paramList.run {
                layoutManager = createFlexLayoutManager(context)
                // Each paramsMap entry becomes a pair of its display name from getName and its
                // unchanged value; this branch makes no fully-drawn report.
                adapter = PresetParamsAdapter().apply {
                    submitList(PresetDialogUi(viewModel.lightMode, viewModel.devicePresetData, viewModel.scenePresetData)
                        .paramsMap(context).map { getName(context, it.key) to it.value })
                }
            }
        }
    }

    private fun setupColorParamsList() {
        val recyclerView = binding.paramList
        ViewUtils.disableOverScroll(recyclerView)

        // 创建 Adapter
        colorParamsAdapter = PresetColorParamsAdapter(true)
        recyclerView.adapter = colorParamsAdapter

        // 设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        // 添加间距
        recyclerView.addItemDecoration(
            createBooleanDecoration { isFirst, isLast ->
                smallSpacingRect(isFirst, isLast)
            }
        )

        // 提交数据
        colorParamsAdapter?.submitList(viewModel.scenePresetData?.showColorParams) {
            // Runs once the list is committed; a null showColorParams submits null, which leaves
            // the list empty but still runs this callback.
            reportFullyDrawn()
        }
    }

    /**
     * Same set-up as setupColorParamsList, but for the device preset's filter/effect parameters
     * and with the larger spacing.
     */
    private fun setupFilterFxList() {
        val recyclerView = binding.paramList
        ViewUtils.disableOverScroll(recyclerView)

        fxListAdapter = PresetFxListAdapter()
        recyclerView.adapter = fxListAdapter

        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        // 添加间距
        recyclerView.addItemDecoration(
            createBooleanDecoration { isFirst, isLast ->
                largeSpacingRect(isFirst, isLast)
            }
        )

        // 获取Filter/FX设置列表数据并提交
        fxListAdapter?.submitList(viewModel.devicePresetData?.showFilterFxParams) {
            // As in the color list, a null showFilterFxParams still reaches this callback.
            reportFullyDrawnOnce()
        }
    }

    /**
     * Does nothing once the fragment is detached, since activity is then null.
     */
    private fun reportFullyDrawn() {
        activity?.reportFullyDrawn()
    }

    /**
     * Makes the same call as reportFullyDrawn each time it runs.
     */
    private fun reportFullyDrawnOnce() {
        activity?.reportFullyDrawn()
    }

    /**
     * Navigation event handler bound to the layout
     */
    inner class NavigationHandler {
        /** 返回上一级 */
        fun onBack() {
            findNavController().popBackStack()
        }

        /** 弹出至目标页面（含目标页面） */
        fun onClose() {
            findNavController().popBackStack(R.id.preset_pop_destination, true)
        }
    }

    companion object {

        private const val DEFAULT_SPACING = 10

        /**
         * Offsets for the color list: the first row gets top 12 and other rows top 10; every row
         * gets bottom 10 except the last, which gets 0. Two middle rows therefore sit 20 apart.
         */
        private fun smallSpacingRect(isFirst: Boolean, isLast: Boolean): Rect {
            return Rect(0, if (isFirst) 12 else DEFAULT_SPACING, 0, if (isLast) 0 else DEFAULT_SPACING)
        }

        /**
         * Offsets for the filter/effect list: the first row gets top 20 and the others top 16;
         * only the last row gets a bottom of 16, so adjacent rows sit 16 apart.
         */
        private fun largeSpacingRect(isFirst: Boolean, isLast: Boolean): Rect {
            return Rect(0, if (isFirst) 16 + 4 else 16, 0, if (isLast) 16 else 0)
        }
    }
}
