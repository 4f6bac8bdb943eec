/*
 * Shows the presets of one tab inside a parent fragment and reacts to clicks on them. newInstance
 * stores the tab in the arguments, and onViewCreated reads it back, builds the list and then
 * subscribes to the parent's preset state, keeping only this tab's entry. Every tab shares the
 * view model scoped to the parent, so a toggle made in one tab reaches all of them through that
 * same state. PresetClickHandler sends select and use clicks to the view model and manage clicks
 * to navigation.
 */
package com.dorratec.vega.preset.all

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentUtils
import binding.bindMarginBottom
import com.dorratec.vega.R
import com.dorratec.vega.data.preset.ui.PresetTab
import com.dorratec.vega.preset.createBooleanDecoration
import com.dorratec.vega.preset.postRequestLayout
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.setupRecyclerView as setDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListContentBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.flow.map
import logging.AppLogger
import app.preset.ui.CheckPresetUi

/**
 * 所有预设的Tab页面
 */
@AndroidEntryPoint
class AllPresetTabFragment : Hilt_AllPresetTabFragment<ListContentBinding>() {

    private lateinit var presetTab: PresetTab
    private lateinit var adapter: PresetAllInfoAdapter

    /**
     * The owner is the parent fragment, so sibling tabs get the same AllPresetViewModel instance.
     */
    private val viewModel by viewModels<AllPresetViewModel>({ requireParentFragment() })

    override fun getLayoutId() = R.layout.list_content
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was created without the tab argument that newInstance
        // puts in.
        this.presetTab = arguments?.getSerializable(TAB_KEY) as PresetTab
        // The order matters: the observer callback uses the lateinit adapter, which only
        // setupViews assigns.
        setupViews()
        initObserver()
    }

    /**
     * 订阅预设列表数据
     */
    private fun initObserver() {
        // 只关注自己的tab下的数据
        observeFragmentCreated(
            viewModel.uiState.map { it.data[presetTab] },
            this
        ) { tabState ->
            binding.index = tabState?.size ?: 0

            AppLogger.writer.log("$presetTab 界面数据变化: ${tabState?.size}")

            // When this tab has no entry in data, tabState is null, the index becomes 0 and
            // submitList(null) clears the list. The callback runs once the new list is committed,
            // and only then is layout requested and the activity reported as fully drawn.
            adapter.submitList(tabState) {
                postRequestLayout(binding.list.rvContent)
                activity?.reportFullyDrawn()
            }
        }
    }

    /**
     * 设置View组件的样式与事件
     */
    private fun setupViews() {

        binding.empty.icon.updateLayoutParams {
            width = dipToPx(220)
            height = dipToPx(220)
        }
        bindMarginBottom(binding.empty.emptyText, dipToPx(92))

        val recyclerView = binding.list.rvContent
        recyclerView.setDefaults()
        adapter = PresetAllInfoAdapter().also {
            it.listener = PresetClickHandler()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(createBooleanDecoration { isTop, isBottom -> createItemInsets(isTop, isBottom) })
    }

    /**
     * 列表项边距，首项与末项的间距加大
     */
    private fun createItemInsets(isTop: Boolean, isBottom: Boolean) : Rect {
        // Rect is built as left, top, right, bottom. The first item gets a top of 12, the last a
        // bottom of 40, and items in between get 6 on each side. Two neighbours therefore end up
        // 12 apart.
        return Rect(
            20,
            if (isTop) {
                12
            } else {
                6
            },
            20,
            if (isBottom) {
                40
            } else {
                6
            })
    }
    /**
     * 点击处理
     */
    inner class PresetClickHandler {
        fun onSelect(preset: CheckPresetUi) {
            AppLogger.writer.log("click 选择")
            // The toggle changes the shared state, and the observer then redraws the list.
            viewModel.togglePresetChecked(preset.presetUi)
        }
        fun onManage(preset: CheckPresetUi) {
            AppLogger.writer.log("click 管理")
            // The preset id and light mode are passed as arguments to the option dialog.
            findNavController().navigate(
                AllPresetFragmentDirections.actionAllPresetFragmentToPresetOptionDialog(
                    preset.presetUi.presetId,
                    preset.presetUi.lightMode
                )
            )
        }

        fun onUse(preset: CheckPresetUi) {
            AppLogger.writer.log("click 使用")
            // The preset is applied and the toast shown only when canSelect returns false.
            // Otherwise the click has no effect.
            if (!viewModel.canSelect(preset.presetUi)) {
                viewModel.use(preset.presetUi)
                FragmentUtils.showToast(this@AllPresetTabFragment, R.string.preset_applied)
            }
        }
    }

    companion object {

        const val TAB_KEY = "tab"

        @JvmStatic
        fun newInstance(tab: PresetTab) = AllPresetTabFragment().apply {
            val args = Bundle()
            // This uses the same key that onViewCreated reads the tab back with.
            args.putSerializable(TAB_KEY, tab)
            arguments = args
        }
    }
}
