/*
 * Shows the HSI, RGB and CIExy color editors as pages of a ViewPager2 under a TabLayout, and keeps
 * the visible page in step with the selected tab in the view model. onCreate builds the page and
 * title lists once from viewModel.tabs. onViewCreated hands those lists to the adapter and the
 * mediator. Selecting a page pushes its tab into the view model, and selectedTab changes move the
 * pager back without animation.
 */
package com.dorratec.vega.regulate.colors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ColorTabsBinding
import app.flow.extension.observeFragmentCreated
import binding.ColorPaperPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.R
import com.dorratec.vega.regulate.colors.ciexy.CiexyFragment
import com.dorratec.vega.regulate.colors.hsi.HsiFragment
import com.dorratec.vega.regulate.colors.rgb.RgbFragment
import com.dorratec.vega.regulate.main.ColorTab
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorFragment : ColorFragmentBase<ColorTabsBinding>() {
	companion object {
		fun newInstance(): ColorFragment = ColorFragment()
		
		private fun configureTab(fragment: ColorFragment,
								 tab: TabLayout.Tab,
								 position: Int) {
			// If the mediator asks for a position past the collected titles, the tab gets an empty
			// label rather than throwing.
			tab.text = when (position) {
				in fragment.tabTitles.indices -> fragment.tabTitles[position]
				else -> ""
			}
			ViewUtils.styleTab(tab)
		}
	}
	
	private val fragments = mutableListOf<Fragment>()
	/**
	 * The view model is scoped to the regulate navigation graph, so its tab state is shared with
	 * other destinations in that graph.
	 */
	private val viewModel: ColorViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)
	
	private var tabTitles = mutableListOf<String>()
	
	override fun getLayoutId(): Int = R.layout.fragment_color
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.load()
		/// Add fragments and titles
		for (tab in viewModel.tabs) {
			val (title, paper) = when (tab) {
				ColorTab.TAB_HSI -> getString(R.string.tab_hsi) to HsiFragment()
				ColorTab.TAB_RGB -> getString(R.string.tab_rgb) to RgbFragment()
				ColorTab.TAB_CIEXY -> getString(R.string.tab_ciexy) to CiexyFragment()
			}
			// Titles and pages are deduplicated, by text and by fragment class, so a repeated tab
			// kind gets only one page.
			if (title !in tabTitles) tabTitles.add(title)
			
			if (fragments.none { it::class.java == paper::class.java }) {
				fragments.add(paper)
			}
		}
	}
	
	override fun onResume() {
		super.onResume()
		// On resume, the tab of the page already showing is announced again; the method returns if
		// the pager index is outside tabs.
		val tab = viewModel.tabs.getOrNull(binding.colorPager.currentItem) ?: return
		viewModel.selectTab(tab)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val pager = binding.colorPager
		// Swiping is off, so pages change only through the tabs or setCurrentItem.
		pager.isUserInputEnabled = false
		pager.adapter = ColorPaperPagerAdapter(fragments, this)
		// The flags ask the mediator to refresh the tabs when the adapter changes, and to jump
		// between pages without smooth scrolling.
		TabLayoutMediator(binding.colorTabs, pager, true, false) { tab, position ->
			configureTab(this, tab, position)
		}.attach()
		
		// Add a page change callback to handle the selected page
		pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				if (isAdded) viewModel.selectTab((viewModel.tabs[position]))
			}
		})
		observeFragmentCreated(viewModel.selectedTab, this) { changeTab ->
			if (changeTab == null) return@observeFragmentCreated
			val current = viewModel.tabs.getOrNull(binding.colorPager.currentItem) ?: return@observeFragmentCreated
			// The pager moves only when the tab differs, so the onPageSelected call that
			// setCurrentItem triggers does not loop back through selectTab.
			if (current != changeTab) {
				val index = viewModel.tabs.indexOf(changeTab)
				binding.colorPager.setCurrentItem(index, false)
			}
		}
	}
}
