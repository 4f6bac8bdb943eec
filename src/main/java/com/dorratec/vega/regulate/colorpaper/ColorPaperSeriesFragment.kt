/*
 * Shows one colour paper brand's categories as swipeable pages with tabs, one
 * ColorPaperContentListFragment per non-empty category name. showSeries may run before or after
 * the view exists. It rebuilds the fragment list that onViewCreated hands to the pager adapter,
 * and tab titles are read from seriesNames by position.
 */
package com.dorratec.vega.regulate.colorpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.databinding.PaperSeriesBinding
import binding.ColorPaperPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.applyTabStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorPaperSeriesFragment : Hilt_ColorPaperDetailFragment<PaperSeriesBinding>() {

	override fun getLayoutId(): Int = AppResources.LayoutIds.paper_series

	private var pagerAdapter: ColorPaperPagerAdapter? = null

	private var seriesNames: List<String> = emptyList()

	private val fragments = mutableListOf<ColorPaperContentListFragment>()

	@SuppressLint("NotifyDataSetChanged")
	fun showSeries(seriesMap: Map<String, List<ColorPaperEntity>>) {
		// Empty keys are dropped, and index i of seriesNames pairs with fragments[i].
		seriesNames = seriesMap.keys.filter(String::isNotEmpty)
		// Fragments are rebuilt on every call, so each name index gets exactly one fragment.
		fragments.clear()
		repeat(seriesNames.size) { fragments += ColorPaperContentListFragment() }
		// The binding is touched only once the view exists; seriesFlag is true only when there are
		// two or more categories.
		if (view != null) binding.seriesFlag = seriesNames.size > 1
		// The adapter is null until onViewCreated; with auto-refresh on, the mediator rebuilds the
		// tabs after this notification.
		pagerAdapter?.notifyDataSetChanged()
		fragments.forEachIndexed { index, fragment ->
			fragment.updateEntities(seriesMap[seriesNames[index]].orEmpty())
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The flag is set here and again by any showSeries call made after the view exists.
		binding.seriesFlag = seriesNames.size > 1
		// 初始化 ViewPager2
		pagerAdapter = ColorPaperPagerAdapter(fragments, this)
		binding.seriesPager.adapter = pagerAdapter
		// 连接 TabMediator
		TabLayoutMediator(binding.seriesTabs, binding.seriesPager, true, false) { tab, position ->
			bindTabTitle(tab, position)
		}.attach()
	}

	private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
		// getOrNull gives a null title for any position past the end of the name list.
		tab.setText(seriesNames.getOrNull(position))
		tab.applyTabStyle()
	}

	companion object {
		fun createInstance(): ColorPaperSeriesFragment {
			return ColorPaperSeriesFragment()
		}
	}

}
