/*
 * Shows the regulate screen's menu tabs in a bottom dialog, and applies the chosen tab to the view
 * model of the parent RegulateFragment. It then closes. It must be shown as a child of
 * RegulateFragment, since both the view model lookup and requireRegulateFragment cast the parent
 * fragment.
 */
package com.dorratec.vega.regulate.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import app.databinding.FragmentAllMenuBinding

class RegulateMenuDialogFragment : BaseBottomDialogFragment<FragmentAllMenuBinding>() {

    // Shares the view model of the hosting RegulateFragment
    private val regulateViewModel: RegulateViewModel by viewModels(
        ownerProducer = { requireRegulateFragment() }
    )

    @androidx.annotation.LayoutRes
    override fun getLayoutId() = AppResources.LayoutIds.fragment_all_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The highlighted tab is read once when the view is created and is not observed
        // afterwards.
        binding.allMenuList.adapter = RegulateAllMenuAdapter(regulateViewModel.menuTabs).apply {
            selectedTab = regulateViewModel.currentTab.value
            setOnTabClickListener(this@RegulateMenuDialogFragment::selectTab)
        }
    }

    /**
     * Sets the mode for the tab first, then selects the tab. Both calls finish before the dialog
     * dismisses.
     */
    private fun selectTab(menuItemBean: MenuTab) {
        regulateViewModel.setModeForTab(menuItemBean)
        regulateViewModel.selectTab(menuItemBean)
        dismiss()
    }

    /**
     * If the parent is missing or is another fragment type, this cast fails at run time.
     */
    private fun requireRegulateFragment(): RegulateFragment {
        return parentFragment as RegulateFragment
    }

    companion object {
        fun create() = RegulateMenuDialogFragment()
    }
}
