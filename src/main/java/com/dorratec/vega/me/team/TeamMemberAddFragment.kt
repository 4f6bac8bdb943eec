/*
 * Shows a page for adding members to a team passed in through navigation arguments, with a share
 * code, a phone or mail invite form and a paged list of invitations. The team is read in onAttach;
 * onViewCreated then wires the observers and the views. Invites and record clearing go through the
 * activity-scoped TeamViewModel, and the list reloads only when those calls succeed. The country
 * code is held in that view model so that it lasts across the trip to the country page.
 */
package com.dorratec.vega.me.team

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AppContextHolder
import app.flow.extension.observeFragmentCreated
import app.flow.extension.observeFragmentResumed
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.me.account.AccountMessages
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.util.StringUtils
import app.databinding.TeamInviteBinding2 as TeamInviteBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.team.adapter.TeamInviteAdapter
import binding.FragmentUtils

class TeamMemberAddFragment : TeamMemberAddFragmentBase<TeamInviteBinding>() {

    private val teamViewModel: TeamViewModel by activityViewModels()
    private val primeViewModel: PrimeViewModel by activityViewModels()
    private var clipboardManager: ClipboardManager? = null

    private val navArgs: TeamMemberAddFragmentArgs by navArgs()
    /**
     * Set in onAttach, before any view code reads it. Replaced with a copy once a new share code
     * is made, so later actions see that code.
     */
    private lateinit var currentTeam: Team
    /**
     * Made once per fragment, not per view, so the same adapter is handed to each new list view.
     */
    private val memberAdapter = TeamInviteAdapter()

    override fun getLayoutId(): Int = R.layout.team_invite2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        currentTeam = navArgs.team
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once when the page opens, not on each start, so the country picked on the country
        // page (which returns here and starts this page again) is kept.
        if (savedInstanceState == null) teamViewModel.countryCode.value = "86"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the country page.
        teamViewModel.setRenameSuccess()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // collectLatest drops the previous submitData as soon as a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            teamViewModel.getInvitePaging(currentTeam).collectLatest {
                memberAdapter.submitData(lifecycle, it)
            }
        }

        val shareCode = currentTeam.shareCode
        val shareTime = currentTeam.shareTime
        // Reuse the team's share code while it is still valid, otherwise request a new one
        if (shareCode != 0 && StringUtils.isWithinOneHour(shareTime)) {
            binding.shareCodeText.text = shareCode.toString()
        } else {
            // Until a new code arrives, the code is hidden and copy is disabled. If
            // createShareCode returns null, the page stays in this state.
            binding.noCodeText.visibility = View.VISIBLE
            binding.shareCodeText.visibility = View.GONE
            binding.copyText.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                val newShareCode = teamViewModel.createShareCode(currentTeam)
                if (newShareCode != null) {
                    binding.noCodeText.visibility = View.GONE
                    binding.shareCodeText.visibility = View.VISIBLE
                    binding.copyText.isEnabled = true
                    binding.shareCodeText.text = newShareCode.shareCode.toString()
                    currentTeam = currentTeam.copy(
                        shareCode = newShareCode.shareCode,
                        shareTime = newShareCode.shareTime
                    )
                }
            }
        }

        val phone = LightAccountRepository.getInstance().getPhoneNumber()
        val code = AccountMessages.splitPhoneNumber(requireContext(), phone).first
        // LiveData delivers to the countryCode observer only once the view is started, so that
        // value then replaces this prefix taken from the account phone.
        binding.countryCodeText.text = "+$code"
        binding.countryCodeText.setOnClickListener { openCountryPicker(it) }
        binding.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.copyText.setOnClickListener { copyShareCode(it) }
        binding.clearIcon.setOnClickListener { clearInput(it) }
        binding.clearRecordText.setOnClickListener { showConfirmDialog(it) }
        binding.inviteButton.setOnClickListener { inviteMember(it) }
        binding.phoneMailInput.addTextChangedListener(PhoneInputWatcher(binding))
        binding.team = currentTeam
        binding.teamInviteList.adapter = memberAdapter
    }

    @SuppressLint("SetTextI18n")
    fun initObserve() {

        teamViewModel.countryCode.observe(viewLifecycleOwner) {
            setCountryCodeText(it)
        }

        // INVISIBLE rather than GONE keeps the section's space when there are no invitations.
        memberAdapter.loadStateFlow.observeFragmentResumed(this) {
            val visibility =
                if (memberAdapter.itemCount > 0) View.VISIBLE else View.INVISIBLE
            binding.invitationLayout.visibility = visibility
        }
        // Mapping to the refresh state and dropping repeats makes the list jump to the top only
        // when a refresh settles, not on every append or load-state change.
        memberAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().observeFragmentCreated(this) {
            if (it is androidx.paging.LoadState.NotLoading) {
                binding.teamInviteList.scrollToPosition(0)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCountryCodeText(countryCode: String) {
        binding.countryCodeText.text = "+$countryCode"
    }

    private fun openCountryPicker(view: View) {
        findNavController().navigate(
            TeamMemberAddDirections.actionToAddMember()
        )
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Checks are made in order: network, member limit, then the request. Each failed check shows a
     * toast and sends nothing.
     */
    private fun inviteMember(view: View) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            FragmentUtils.showToast(this, getString(R.string.network_unavailable))
            return
        }
        val team = currentTeam
        val count = team.members.size
        // The limit is inclusive. With a limit of 5, a team that already has 5 members is blocked.
        if (count >= primeViewModel.presetLimit) {
            FragmentUtils.showToast(
                this,
                getString(R.string.team_member_limit_reached)
            )

            return
        }
        val text = binding.phoneMailInput.getText()
        lifecycleScope.launch {
            // Falls back to "86" when no country code is set. A result of 0 counts as success and
            // reloads the invitation list, while any other result leaves it as is.
            if (teamViewModel.updateTeamNote(team, teamViewModel.countryCode.value ?: "86", text.toString()) == 0) memberAdapter.refresh()
        }
    }

    private fun copyShareCode(view: View) {
        // Copies whatever the code view shows. The button is disabled while no code is shown.
        val clipData: ClipData =
            ClipData.newPlainText("Label", binding.shareCodeText.getText())
        // The manager is only set in initView, so this does nothing if that has not run.
        clipboardManager?.setPrimaryClip(clipData)
        FragmentUtils.showToast(this, getString(R.string.copy_success))
    }

    private fun clearInput(view: View) {
        binding.phoneMailInput.setText("")
    }

    private fun showConfirmDialog(view: View) {
        val confirmDialog: ConfirmDialog.Builder =
            ConfirmDialog.Builder(requireContext())
        val title = getString(R.string.clear_invitation_record_title)
        val blue = requireContext().resolveColor(R.color.confirm_text_color)
        val content = getString(R.string.confirm_clear)
        val cancel = getString(R.string.cancel)
        // Confirm runs confirmInvite and cancel runs dismissDialog. The dialog is shown on the
        // child fragment manager.
        confirmDialog.configure(
            title,
            confirmText = content,
            cancelText = cancel,
            positiveColor = blue,
            onConfirm = this::confirmInvite,
            onCancel = this::dismissDialog
        )
        confirmDialog.show(childFragmentManager)
    }

    private fun confirmInvite(dialog: ConfirmDialog, view: View) {
        // Without a network only a toast is shown. In both cases the dialog is closed at the end.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            FragmentUtils.showToast(this, getString(R.string.network_unavailable))
        } else {
            lifecycleScope.launch {
                // Only a true result reloads the list; false and null leave it as is.
                if (teamViewModel.leaveTeam(currentTeam) == true) memberAdapter.refresh()
            }
        }
        dialog.dismiss()
    }

    // No action on cancel
    private fun dismissDialog(dialog: ConfirmDialog, view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set before the views are bound, so the adapter's load states are watched
        // before its data is submitted.
        initObserve()
        initView()
    }
}
