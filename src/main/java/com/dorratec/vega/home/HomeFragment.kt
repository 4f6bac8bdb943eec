package com.dorratec.vega.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.me.account.AccountFragment
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialog
import com.dorratec.vega.me.team.TeamViewModel
import com.dorratec.vega.studio.StudioListFragment
import com.dorratec.vega.studio.StudioStateViewModel
import com.dorratec.vega.update.UpdateDialogFragment
import com.dorratec.vega.update.UpdateViewModel
import com.dorratec.vega.update.VersionInfo
import com.dorratec.vega.util.DataStoreUtils
import app.databinding.HomeTabBinding
import com.dorratec.vega.studio.device.DeviceViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import binding.ColorPaperPagerAdapter
import binding.PermissionHelper

class HomeFragment : HiltHomeFragment<HomeTabBinding>() {
    init {
        FeatureFlags.isFxProgramEnabled()
    }

    private val tabFragments: List<Fragment> = listOf(StudioListFragment())
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val studioViewModel by activityViewModels<StudioStateViewModel>()
    private val updateViewModel by activityViewModels<UpdateViewModel>()
    private val teamViewModel by activityViewModels<TeamViewModel>()
    private val primeViewModel by activityViewModels<PrimeViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_home_tab
    private fun setTabTitle(mTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = mTitles[position]
    }

    val inboxViewModel by activityViewModels<DeviceViewModel>()

    /**
     * This keeps the last unread state and mirrors it onto the tgNotRead badge visibility.
     */
    private inner class NoticeVisibilityUpdater() {
        var notRead = false
        suspend fun updateTabNotice(notRead: Boolean) {
            this.notRead = notRead
            binding.notReadTag.isVisible = notRead
        }
    }

    private fun setupTabs() {
        FeatureFlags.isFxProgramEnabled()
        binding.teamImage.isVisible = false
        val tabs = binding.homeTabs
        val titles = resources.getStringArray(R.array.home_tab_titles)
        binding.homePager.adapter = ColorPaperPagerAdapter(tabFragments, this@HomeFragment)
        TabLayoutMediator(tabs, binding.homePager) { tab, position ->
            setTabTitle(titles, tab, position)
        }.attach()
        // With a single tab, swiping is disabled so the pager cannot be dragged.
        binding.homePager.isUserInputEnabled = (tabFragments.size > 1)
        // Custom views are set after attach() because the mediator creates the tabs. Long-click is
        // turned off and the tooltip is emptied so holding a tab shows no tooltip.
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)?.let {
                it.customView = createTabView(titles[i])
                // 使 tooltip 不显示
                it.customView?.isLongClickable = false
                it.view.tooltipText = ""
            }
        }
        // The listener is added afterwards and does not fire for the tab that is already selected,
        // so tab 0 gets its selected style here.
        tabs.getTabAt(0)?.apply {
            setTabTextAppearance(customView, R.style.home_tab_selected)
        }

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab.customView, R.style.home_tab_selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab.customView, R.style.home_tab_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.sortImage.setOnClickListener { navigateToCreate(it) }
        binding.teamImage.setOnClickListener { handleTeamClick(it) }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // False values are dropped, so the update check and BLE permission check run only for
            // emissions where the privacy flag is true.
            DataStoreUtils.readBooleanFlow("privacy_showed")
                .filter { it }
                .collect(PrivacyFlowCollector())
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and resumes
        // it for a recreated view.
        updateViewModel.versionInfo.observe(viewLifecycleOwner, ::showUpdateDialog)
        // The badge mirrors the team messages' last unread state, kept by the activity's TeamViewModel.
        val notice = NoticeVisibilityUpdater()
        viewLifecycleOwner.lifecycleScope.launch { teamViewModel.unReadFlow.collect { notice.updateTabNotice(it) } }
        FeatureFlags.isFxProgramEnabled()
    }

    private fun navigateToCreate(v: View) {
        // The first page opens the plan module and any other page opens the live module, so this
        // must follow the order of tabFragments.
        if (binding.homePager.currentItem == 0) {
            findNavController().navigate(R.id.module_plan)
        } else {
            findNavController().navigate(R.id.module_live)
        }
    }

    private fun handleTeamClick(v: View) {
        // Order matters: an offline-ed account gets a re-login prompt first, any other non-login
        // state goes to the account screen, and only a logged-in user reaches the team deep link.
        if (mainViewModel.accountStateLiveData.value == AccountState.OFFLINE_ED) {
            ConfirmDialog.Builder(requireContext())
                .configure(
                    getString(R.string.account_offline_title),
                    null,
                    getString(R.string.login_again),
                    getString(R.string.cancel),
                    onCancel = { _, _ -> },
                    onConfirm = ::onLoginConfirm,
                    cancelable = false
                )
                .show(childFragmentManager)
            return
        }
        if (mainViewModel.accountStateLiveData.value != AccountState.LOGIN) {
            AccountFragment.navigateToAccount(findNavController())
            return
        }
        // The team screen is reached by deep-link URI rather than by destination id.
        val request = NavDeepLinkRequest.Builder.fromUri("android-app://androidx.navigation.app/team".toUri()).build()
        findNavController().navigate(request)
    }

    private fun showUpdateDialog(versionInfo: VersionInfo) {
        // An empty url means there is no update to offer. pendingFlag stays true while the dialog
        // is shown and is cleared only by its dismiss listener.
        if (versionInfo.url.isNotEmpty()) {
            mainViewModel.pendingFlag.value = true
            UpdateDialogFragment.newInstance(versionInfo, true).apply {
                setDismissListener(::clearUpdatePending)
            }.show(childFragmentManager, null)
        }
    }

    private fun clearUpdatePending(it: DialogInterface) {
        mainViewModel.pendingFlag.value = false
    }

    private inner class PrivacyFlowCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onPrivacyChanged(value)
        }

        private suspend fun onPrivacyChanged(showed: Boolean) {
            updateViewModel.checkUpdateOnce()
            mainViewModel.checkBlePermission(::dismissPrivacyDialog)
        }

        private fun dismissPrivacyDialog() = PermissionHelper.requestBluetoothPermissionFromFragment(this@HomeFragment)
    }

    private fun onLoginConfirm(dialog: ConfirmDialog, v: View) {
        // With no network the dialog stays open, so the user can retry or cancel.
        if (mainViewModel.isNetworkUnavailable()) return
        dialog.dismiss()
        AccountFragment.navigateToAccount(findNavController())
    }

    private fun navigateToCloud(dialog: ConfirmDialog, v: View) {
        dialog.dismiss()
        findNavController().navigate("me/cloud")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mainViewModel.hasActiveSubscription()) {
            primeViewModel.syncPrime()
            // The prompt is marked as shown before it is displayed. If there is no context, it is
            // skipped and still counts as shown.
            if (primeViewModel.shouldShowManageCloudSpace()) {
                primeViewModel.showedManageCloudSpace()
                context?.let {
                    ConfirmDialog.Builder(it)
                        .configure(
                            getString(R.string.cloud_space_title),
                            getString(R.string.cloud_space_message),
                            getString(R.string.manage_cloud_space),
                            getString(R.string.cancel),
                            onCancel = { _, _ -> },
                            onConfirm = ::navigateToCloud
                        )
                        .show(childFragmentManager)
                }
            }
        }
        // The refresh runs on every fragment creation, including recreation, whatever the
        // subscription state.
        inboxViewModel.refresh()
    }

    private fun createTabView(tabName: String): View {
        // With a null parent, the root's layout params from the XML are not applied. TabLayout
        // sizes the custom view itself.
        val tab = LayoutInflater.from(context).inflate(R.layout.item_home_tab, null)
        val tabTV = tab.findViewById<TextView>(R.id.tv_tab_title)!!
        tabTV.text = tabName
        return tab
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so marking it shown first keeps the dialog from
        // reappearing on later resumes.
        if (mainViewModel.hasActiveSubscription() && primeViewModel.shouldShowPrimeWillExpire()) {
            primeViewModel.showedPrimeWillExpire()
            val dialog = PrimeWillExpireDialog()
            dialog.show(childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(studioViewModel)
        setupTabs()
        initObservers()
    }

    /**
     * A null view or a layout without tv_tab_title is ignored silently.
     */
    private fun setTabTextAppearance(item: View?, @StyleRes id: Int) {
        item?.findViewById<TextView>(R.id.tv_tab_title)?.setTextAppearance(id)
    }
}
