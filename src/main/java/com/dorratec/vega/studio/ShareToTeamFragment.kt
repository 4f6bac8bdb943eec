/*
 * Shows the teams a studio can be shared with and sends the share request for the teams the user
 * has checked. After the view is created, `setupViews` wires the adapter and buttons, and
 * `bindViewModels` observes the team LiveData and requests a load. A click on a team goes to the
 * prime tip if the team is locked, to the limit dialog if it is limited, and otherwise flips its
 * checked flag by publishing a new list that the observer diffs into the adapter. The confirm
 * button checks the network, gathers the checked ids, shares in a coroutine and, on success,
 * updates the studio list, reports an event and navigates back.
 */
package com.dorratec.vega.studio

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import binding.FragmentUtils
import com.dorratec.common.util.NetworkUtils
import com.dorratec.common.util.ToastUtil
import com.dorratec.statistics.entity.EventEntity
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.bean.ShareTeam
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.prime.PrimeTipBottomDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.util.DimensionUtils
import app.core.AppContextHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShareToTeamBinding
import kotlinx.coroutines.launch
import logging.AppLogger
import statistics.StatisticsManager

@AndroidEntryPoint
class ShareToTeamFragment : Hilt_ShareToTeamFragment<ShareToTeamBinding>() {
    /**
     * Scoped to the activity, so the share-count update made after a successful share reaches the
     * same view model instance held outside this fragment.
     */
    private val studioListViewModel: StudioListViewModel by activityViewModels()
    val shareViewModel: StudioViewModel by viewModels()
    private val primeViewModel: PrimeViewModel by viewModels()
    private val adapter = ShareToTeamAdapter()
    val navArgs: ShareToTeamFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    private val studio: Studio by lazy { navArgs.studio }

    override fun getLayoutId(): Int = R.layout.share_to_team

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindViewModels()
    }

    private fun bindViewModels() {
        shareViewModel.teams.observe(viewLifecycleOwner) { list ->
            updateTeamList(list)
        }
        // The studio key and the prime preset limit are passed to the load, and its result comes
        // back through the observer above.
        shareViewModel.loadTeams(studio.key, primeViewModel.presetLimit)
    }

    private fun updateTeamList(list: List<ShareTeam>) {
        adapter.setDiffNewData(list.toMutableList())
        // With no teams, the empty panel replaces the confirm button, so the share button is
        // hidden whenever the list is empty.
        if (list.isEmpty()) {
            binding.clEmptyList.visibility = View.VISIBLE
            binding.btEnsure.visibility = View.GONE
        } else {
            binding.clEmptyList.visibility = View.GONE
            binding.btEnsure.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        adapter.teamItemClickListener = { item: ShareTeam -> this.handleTeamClick(item) }
        binding.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { this.navigateUp() }
        binding.btEnsure.setOnClickListener { shareToTeams() }

        // The margin is 2dp as whole pixels and the radius is 8dp as a float, both used by the
        // outline below.
        val margin = DimensionUtils.dipToPx(this, 2)
        val radius = DimensionUtils.dipToPxFloat(requireContext(), 8f)

        binding.btEnsure.outlineProvider =
            object : ViewOutlineProvider() {
                // For example, a 100×40 px button with a margin of 4 px gets the rounded rect (-4,
                // -4, 104, 44).
                override fun getOutline(view: View, outline: Outline) {
                    // 四边均向外扩展 margin
                    outline.setRoundRect(
                        -margin,
                        -margin,
                        view.getWidth() + margin,
                        view.getHeight() + margin,
                        radius
                    )
                }
            }
    }

    /**
     * The locked case is tested before the limited case, and only teams that are neither locked
     * nor limited can be checked.
     */
    private fun handleTeamClick(item: ShareTeam) {
        if (item.locked) {
            showPrimeTip()
        } else if (item.limited) {
            showLimitDialog(item)
        } else {
            toggleTeamChecked(adapter.data.indexOf(item))
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    fun showPrimeTip() {
        // Only a non-prime union user sees the tip; for any other user the click does nothing.
        if ((!primeViewModel.isPrime() && primeViewModel.isUnion())) {
            PrimeTipBottomDialog.newInstance(getString(R.string.prime_share_team_tip), true)
                .show(childFragmentManager, "")
        }
    }

    fun showLimitDialog(current: ShareTeam) {
        if ((!primeViewModel.isPrime() && primeViewModel.isUnion())) {
            val builder = ConfirmDialog.Builder(requireContext())
            val message =
                getString(R.string.share_team_limit_tip, primeViewModel.presetLimit)
            val manageTeamText = getString(R.string.manage_team)
            // Cancel does nothing, and confirm opens team management for the clicked team.
            builder.configure(
                title = message,
                confirmText = manageTeamText,
                onCancel = { _, _ -> },
                onConfirm = { dialog, v -> openTeamManage(current, dialog, v) }
            )
            builder.show(childFragmentManager)
        }
    }

    /**
     * Builds a route such as "me/teammanage/42?name=Ops&owned=true" for id 42 and name Ops,
     * navigates to it, then dismisses the dialog.
     */
    private fun openTeamManage(current: ShareTeam, confirmDialog: ConfirmDialog, v: View) {
        val sb = StringBuilder()
        sb.append("me/teammanage/")
        sb.append(current.id)
        sb.append("?name=")
        sb.append(current.name)
        sb.append("&owned=true")

        findNavController().navigate(sb.toString())
        confirmDialog.dismiss()
    }

    /**
     * Replaces the item with a copy whose checked flag is flipped and assigns the copied list back
     * to the LiveData, so the observer pushes it to the adapter; if no list is loaded yet, nothing
     * happens.
     */
    fun toggleTeamChecked(index: Int) {
        shareViewModel.teams.value?.let {
            val list = it.toMutableList()
            val item = list[index]
            list[index] = item.copy(checked = !item.checked)
            shareViewModel.teams.value = list
        }
    }

    fun shareToTeams() {
        val context = AppContextHolder.instance.context
        // Without a connection a toast is shown and no request is made.
        if (!NetworkUtils.isConnected(context)) {
            FragmentUtils.showToast(this, getString(R.string.network_unavailable))
            return
        }
        val idList = mutableListOf<Long>()
        // If `checkedTeams` returns null, the id list stays empty.
        shareViewModel.checkedTeams()?.forEach { idList.add(it.id) }

        lifecycleScope.launch {
            // `share` is suspending and runs in the fragment's lifecycle scope.
            if (shareViewModel.share(studio, idList)) {
                AppLogger.info("分享成功size=%s", idList.size)
                ToastUtil.show(getString(R.string.share_success))
                // The studio's share count is adjusted by the number of teams shared to.
                studioListViewModel.updateShareTeamCount(studio, idList.size)

                //上报统计
                val eventEntity = EventEntity().apply {
                    setEventType("vega_scene_share")
                    addStringParams("p_str1", studio.key)
                    addStringParams("p_str2", "")
                    addIntegerParams("p_int1", 1)
                    addIntegerParams("p_int2", idList.size)
                }
                StatisticsManager.getInstance().report(eventEntity)

                // Only a successful share leaves the screen; on failure the user stays here with
                // the selection intact.
                findNavController().navigateUp()
            } else {
                ToastUtil.show(getString(R.string.share_failed))
                AppLogger.error("分享失败")
            }
        }
    }
}
