/*
 * Presents color papers as brand tabs over a pager, one series page per brand, in a panel sized to
 * the screen height minus 120 dp. Each search result emission from the shared view model rebuilds
 * the names and pages, then selects the brand of the selected paper. The click handler navigates
 * and toggles the view model's index.
 */
package com.dorratec.vega.regulate.colorpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import binding.ColorPaperPagerAdapter
import binding.FragmentUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.R
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ColorPaperMainBinding
import app.flow.extension.observeFragmentCreated

@AndroidEntryPoint
class ColorPaperMainFragment :
    Hilt_ColorPaperMainFragment<ColorPaperMainBinding>() {
    /**
     * Scoped to the regulate nav graph, so the same instance outlives this view and is shared
     * across that graph.
     */
    private val viewModel: ColorPaperViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
    private val brandNames = mutableListOf<String>()
    private val colorPaperGroups = mutableListOf<ColorPaperSeriesFragment>()
    override fun getLayoutId(): Int = R.layout.color_paper_main

    override fun isHideable(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun getContentHeight(): Int {
        return DimensionUtils.getScreenSize(requireContext()).height -  DimensionUtils.dipToPx(requireContext(),120)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model survives this view, so the index is reset to 0 for the next time the
        // panel opens.
        viewModel.setIndex(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.handler = ClickHandler()

        // 图册预览的页面切换处理
        binding.vpBrand.isUserInputEnabled = false
        // The adapter keeps the colorPaperGroups instance, so refilling that list and calling
        // notifyDataSetChanged refreshes the pages.
        val pageAdapter = ColorPaperPagerAdapter(colorPaperGroups, this)
        binding.vpBrand.adapter = pageAdapter
        TabLayoutMediator(binding.tlBrand, binding.vpBrand, true, false) { tab, position ->
            tab.text = brandNames.getOrNull(position)
            ViewUtils.setupTab(tab)
        }.attach()

        // 根据搜索结果，重新加载
        viewModel.searchResultsFlow.observeFragmentCreated(this) { resultMap ->
            brandNames.clear()
            brandNames.addAll(resultMap.keys)
            colorPaperGroups.clear()
            // Values map in the same order as keys, keeping brandNames[i] aligned with page i and
            // its tab.
            colorPaperGroups.addAll(resultMap.values.map {
                ColorPaperSeriesFragment().apply { showSeries(it) }
            })
            pageAdapter.notifyDataSetChanged()
            // 选中当前选择的品牌
            viewModel.selectedPaperFlow.value?.let { paper ->
                val idx = brandNames.indexOfFirst { it.equals(paper.brand) }
                // Only a brand found in the results moves the pager; otherwise the current page
                // stays.
                if (idx >= 0 && idx < brandNames.size) {
                    binding.vpBrand.setCurrentItem(idx, false)
                }
            }
        }
    }

    internal inner class ClickHandler {
        fun onBackClick(view: View) {
            findNavController().popBackStack()
        }

        fun onNavigateClick(view: View) {
            findNavController().navigate(R.id.action_colorPaperMainFragment_to_skyChartFragment)
        }

        fun onToggleClick(view: View) {
            // Index 1 flips to 0 and any other value to 1, each with its own toast.
            if (viewModel.indexFlow.value == 1) {
                viewModel.setIndex(0)
                FragmentUtils.showToast(
                    this@ColorPaperMainFragment,
                    getString(R.string.toast_panel_colorpaper_hs)
                )
            } else {
                viewModel.setIndex(1)
                FragmentUtils.showToast(
                    this@ColorPaperMainFragment,
                    getString(R.string.toast_panel_colorpaper_rgb)
                )
            }
        }
    }
}
