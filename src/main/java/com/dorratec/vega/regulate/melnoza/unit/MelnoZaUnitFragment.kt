/*
 * Edits one effect unit, taken from the regulate view model that is shared across the navigation
 * graph, on a screen with one pager page and tab per ActiveMode value. onCreate copies the
 * selected unit into the fragment's own view model. onViewCreated sets the title and builds the
 * pager. Each tab selection sets the unit's active flag, and onResume moves the pager to the page
 * that matches that flag. On confirm, the built unit either replaces the selected range or is
 * played after stopping current playback.
 */
package com.dorratec.vega.regulate.melnoza.unit

import ui.StatusBarUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MelnoZaUnitBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.model.ActiveMode
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import com.dorratec.vega.util.showToast

@AndroidEntryPoint
class MelnoZaUnitFragment : HiltMelnoZaUnitFragment<MelnoZaUnitBinding>() {

    private val unitViewModel: MelnoZaUnitViewModel by viewModels()

    private val regulateViewModel: MelnoZaViewModel by hiltNavGraphViewModels(
        com.dorratec.vega.R.id.regulate_nav_graph
    )

    override fun getLayoutId() = com.dorratec.vega.R.layout.man_fx_unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here, before any view exists, means the unit view model already holds the unit
        // when onResume reads isActive().
        unitViewModel.loadFxUnit(regulateViewModel.selectedFxUnit())
    }

    /**
     * A null selection means a new unit is being added, so the add title is shown; otherwise the
     * edit title is shown.
     */
    private fun updateTitle() {
        binding.titleText.setText(
            if (regulateViewModel.selection == null)
                AppResources.StringIds.title_add_unit else AppResources.StringIds.title_edit_unit
        )
    }

    /**
     * Tab and page position n both map to activeModes[n], so onResume can find a position with
     * indexOf.
     */
    val activeModes = ActiveMode.values()

    fun setupPager() {
        val adapter = MelnoZaUnitPagerAdapter(this, activeModes)
        binding.typePager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.typePager) { tab, position ->
            val mode = activeModes[position]
            tab.tag = mode
            tab.text = context?.getString(mode.stringRes)
        }.attach()
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.typePager.isUserInputEnabled = false

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab tag holds the ActiveMode set by the mediator
                val mode = ActiveMode.valueOf(tab?.tag.toString())
                // Only ACTIVE sets the flag to true; SLEEP or any other mode sets it to false.
                unitViewModel.setActive(mode == ActiveMode.ACTIVE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // 设置选中模式
        val acMode = if (unitViewModel.isActive()) ActiveMode.ACTIVE else ActiveMode.SLEEP
        val position = activeModes.indexOf(acMode)
        AppLogger.logger.d("isActive:$unitViewModel.isActive 选中第${position} 个标签 $acMode")
        // The mediator keeps the tab in step with the page, so this can fire onTabSelected, which
        // writes back the same flag.
        binding.typePager.setCurrentItem(position, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, AppResources.ColorRes.status_bar)

        // Layout callbacks for back and confirm reach the fragment through this proxy.
        binding.selectedItem = MelnoZaEventProxy()

        updateTitle()
        setupPager()
    }

    inner class MelnoZaEventProxy {
        fun onBack() {
            findNavController().popBackStack()
        }

        fun onConfirm() {
            val unit = unitViewModel.buildFxUnit()
            // A total time of zero or less shows a toast and leaves the screen open.
            if (unit.totalTime() <= 0) {
                showToast(getString(AppResources.StringIds.unit_time_empty))
                return
            }
            val selection = regulateViewModel.selection
            if (selection != null) {
                // The selection pair's first and second values are passed as the bounds of the
                // range to replace.
                regulateViewModel.effectController.applyWithRange(selection.first, selection.second, unit)
            } else {
                // Playback is stopped before the new unit plays.
                regulateViewModel.effectController.stop()
                regulateViewModel.effectController.playUnit(unit)
            }
            findNavController().popBackStack()
        }
    }

    companion object {

        fun newInstance(): MelnoZaUnitFragment {
            return MelnoZaUnitFragment()
        }
    }
}
