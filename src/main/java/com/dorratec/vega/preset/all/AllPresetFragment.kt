/*
 * Shows all presets in a tab strip over a pager that cannot be swiped, so pages change only when a
 * tab is tapped. Each tab is tagged with its PresetTab, and selecting a tab reports that tag to
 * the view model. onResume moves the pager back to the view model's current tab. The binding gets
 * the view model's state and a DialogActions object, which forwards edit, select, toggle and
 * delete actions to the view model. The status bar colour follows the state's prepare flag, and
 * presets are synced when the view is destroyed.
 */
package com.dorratec.vega.preset.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.AppResources
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.preset.ui.PresetTab
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AllPresetFragmentBinding
import app.flow.extension.observeFragmentCreated
import logging.AppLogger
import ui.setStatusBarColor
import toast.messageOfTip

@AndroidEntryPoint
class AllPresetFragment : Hilt_AllPresetFragment<AllPresetFragmentBinding>() {

    private val viewModel by viewModels<AllPresetViewModel>()

    override fun getLayoutId(): Int = AppResources.LayoutIds.FRAGMENT_ALL_PRESET

    private fun initTabs(){
        // The adapter and the mediator both read viewModel.tabs, so pager positions and tab
        // positions match index for index.
        binding.vpType.adapter = PresetPagerAdapter(this, viewModel.tabs)
        val tabs=viewModel.tabs
        TabLayoutMediator(binding.tabLayout, binding.vpType) { tab, pos -> bindTab(tabs,this, tab, pos) }.attach()
        // With swiping off, the page changes only through tab selection or the setCurrentItem call
        // in onResume.
        binding.vpType.isUserInputEnabled=false
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // bindTab tags each tab with its PresetTab; the text is only its display label.
                viewModel.checkTab(tab?.tag as PresetTab)
            }

            override fun onTabUnselected(tab: Tab?) {}
            override fun onTabReselected(tab: Tab?) {}
        })

        binding.clickProxy = DialogActions()
        binding.presetData = viewModel.uiState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.syncPresets()
    }

    override fun onResume(){
        super.onResume()
        val tab=viewModel.tabFlow.value
        // Position comes from the view model's tab: if tabFlow holds the third entry of tabs,
        // index is 2 and the pager jumps there without animation.
        val index=viewModel.tabs.indexOf(tab)
        AppLogger.info("选中第${index} 个标签 $tab")
        binding.vpType.setCurrentItem(index,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the default colour before any state arrives; the observer below then switches it
        // whenever isPrepareVisible changes.
        setStatusBarColor(AppResources.ColorRes.STATUS_BAR_DEFAULT)
        initTabs()

        viewModel.uiState.observeFragmentCreated(this) { state ->
            setStatusBarColor(if (state.isPrepareVisible) AppResources.ColorRes.STATUS_BAR_PREPARE else AppResources.ColorRes.STATUS_BAR_DEFAULT)
        }
    }

    companion object{
        /**
         * The fragment is passed in explicitly; when it has no context, the tag is still set but
         * the text is set to null.
         */
        private fun bindTab(tabs:Array<PresetTab>,fragment: AllPresetFragment,tab: Tab,position:Int){
            val tabItem=tabs[position]
            tab.tag=tabItem
            tab.text=fragment.context?.let { tabItem.getShowText(it) }
        }
    }

    inner class DialogActions {
        fun clearSelection() = viewModel.toggleEditMode()
        fun navigateUp() {
            findNavController().navigateUp()
        }
        fun onResetClick() = viewModel.selectAllPresets()

        fun onToggleClick() {
            // The Boolean from collectCheckedPreset picks the tip: true shows SELECT_ALL and false
            // shows DESELECT_ALL.
            val allChecked = viewModel.collectCheckedPreset()
            messageOfTip(if (allChecked) AppResources.StringIds.SELECT_ALL else AppResources.StringIds.DESELECT_ALL)
        }

        fun showResetDialog() {
            // Does nothing while the fragment has no context.
            context?.let { context ->
                val builder = ConfirmDialog.Builder(context)
                // The count in the message is read from the state when the dialog is built, not
                // when it is confirmed.
                val message = getString(
                    AppResources.StringIds.RESET_CONFIRM_MESSAGE,
                    viewModel.uiState.value.countChecked.toString()
                )
                val cancelText = getString(AppResources.StringIds.CANCEL)
                val color = context.getColor(AppResources.ColorRes.COLOR_WARNING)
                val confirmText = getString(AppResources.StringIds.CONFIRM)
                builder.configure(getString(R.string.preset_delete_title),
                    message = message,
                    confirmText = confirmText,
                    cancelText = cancelText,
                    positiveColor = color,
                    onConfirm = { dialog, _ ->
                        dialog.dismiss()
                        viewModel.deleteCheckedPreset()
                        messageOfTip(AppResources.StringIds.DELETE_SUCCESS)
                    },
                    onCancel = { _, _ -> }
                )
                builder.show(childFragmentManager)
            }
        }
    }
}
