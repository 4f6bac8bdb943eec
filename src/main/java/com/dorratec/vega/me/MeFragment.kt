/*
 * Binds the Me screen to a fragment-scoped MeViewModel and an activity-shared PrimeViewModel, then
 * wires each row to a navigation target. LiveData observers set the offline rows and the shown
 * name, and a coroutine tied to the view lifecycle writes the cache size. onResume reloads that
 * size and, for a signed-in user, syncs Prime+ state. Clearing the cache goes through a confirm
 * dialog first.
 */
package com.dorratec.vega.me

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.databinding.MeFragmentBinding
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The "Me" tab: the signed-in user (or sign-in), Prime+ state, teams, cloud space, settings,
 * language, help, about, the offline account's remaining time, and clearing the cache.
 */
@AndroidEntryPoint
class MeFragment : MeFragmentHiltBase<MeFragmentBinding>() {

    /**
     * Dialog handlers that Java can call as statics; both only dismiss the dialog and return Unit
     * typed as Any, and neither uses the view.
     */
    companion object {
        @JvmStatic
        fun handleCancelDialog(dialog: ConfirmDialog, view: View): Any {
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun handleConfirmDialog(dialog: ConfirmDialog, view: View): Any {
            dialog.dismiss()
            return Unit
        }
    }

    private val viewModel: MeViewModel by viewModels()
    /**
     * Scoped to the activity, so this PrimeViewModel instance is shared with the activity's other
     * fragments.
     */
    private val primeViewModel: PrimeViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.me_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout update the binding while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.profile = viewModel
        binding.primeState = primeViewModel.primeUiState
        // The server's Prime+ switch (prime/show, kept under "prime_show"): with it on, a signed-in user sees the Prime+ card
        // (the setter, not the public field, so the binding rebinds).
        binding.setFlagState(primeViewModel.isAutoRenew)
        binding.profileRouterView.setOnClickListener(MeFragmentClickListener(this))
        // The photo opens the profile editor (nav_profile) for a signed-in user, else signs in as the profile area does.
        binding.ivMeProfilePhoto.setOnClickListener {
            if (viewModel.isLoggedIn()) findNavController().navigate(R.id.nav_profile) else handleClick()
        }
        binding.btOfflineLogin.setOnClickListener { navigate(MeFragmentDirections.actionToAccountFragment(true)) }
        binding.tvMeAccountSetting.setOnClickListener { navigate(MeFragmentDirections.actionToSettings()) }
        binding.tvMeCustomerService.setOnClickListener { navigate(MeFragmentDirections.actionToHelp()) }
        binding.tvMeAbout.setOnClickListener { navigate(MeFragmentDirections.actionToAbout()) }
        binding.tvMeLanguageSetting.setOnClickListener { findNavController().navigate(R.id.languageFragment) }
        // These two rows navigate by route string and the team row by deep-link URI, not by
        // generated directions.
        binding.clVipStatus.setOnClickListener { findNavController().navigate("me/prime") }
        binding.flMeCloudService.setOnClickListener { findNavController().navigate("me/cloud") }
        binding.clTeam.setOnClickListener {
            findNavController().navigate(
                NavDeepLinkRequest.Builder.fromUri("android-app://androidx.navigation.app/team".toUri()).build()
            )
        }
        binding.cvCleanCache.setOnClickListener { confirmClearCache() }
        // Only the offline state toggles the four offline views; the day count is recomputed on
        // each change.
        viewModel.offlineLiveData.observe(viewLifecycleOwner) { offline ->
            binding.tvOffline.isVisible = offline
            binding.tvOfflineDiv.isVisible = offline
            binding.tvOfflineTime.isVisible = offline
            binding.btOfflineLogin.isVisible = offline
            // Rounds the remaining milliseconds up to whole days, with negatives counted as 0: 1
            // ms gives 1, 86,400,000 gives 1 and 86,400,001 gives 2.
            val days = (viewModel.getRemainingTime().coerceAtLeast(0L) + 86_399_999L) / 86_400_000L
            binding.tvOfflineTime.text = days.toString()
        }
        // Signed in, the name is the nickname, else the mobile, else the mail; empty nickname and
        // mobile are skipped, and mail may be null. Signed out, the name is the login text.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { user ->
            binding.tvMeProfileName.text = if (viewModel.isLoggedIn()) user?.nickname?.takeIf { it.isNotEmpty() }
                ?: user?.mobile?.takeIf { it.isNotEmpty() } ?: user?.mail else getString(R.string.login)
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed; the size is
        // taken as bytes and formatted for display.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cacheSizeFlow.collect { size ->
                binding.tvCacheSize.text = Formatter.formatFileSize(requireContext(), size)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cache size on every resume, in the fragment's scope rather than the view's.
        lifecycleScope.launch { viewModel.loadCacheFiles() }
        if (viewModel.isLoggedIn()) {
            primeViewModel.syncPrime()
        }
    }

    /** The profile area: sign in when no one is signed in, else the account settings. */
    fun handleClick() {
        if (viewModel.isLoggedIn()) {
            navigate(MeFragmentDirections.actionToSettings())
        } else {
            // Passes the offline flag as the account screen's argument.
            navigate(MeFragmentDirections.actionToAccountFragment(viewModel.isOffline()))
        }
    }

    /**
     * On confirm, the dialog closes first and then clearCache runs in the fragment's scope; the
     * dialog is shown through childFragmentManager.
     */
    private fun confirmClearCache() {
        ConfirmDialog.Builder(requireContext())
            .configure(
                title = getString(R.string.confirm_clear_cache),
                confirmText = getString(R.string.confirm_clear),
                onCancel = { dialog, view -> handleCancelDialog(dialog, view) },
                onConfirm = { dialog, _ ->
                    dialog.dismiss()
                    lifecycleScope.launch { viewModel.clearCache() }
                },
            )
            .show(childFragmentManager)
    }

    private fun navigate(directions: androidx.navigation.NavDirections) {
        findNavController().navigate(directions)
    }
}
