/*
 * Shows a paged list of studios shared with the user and lets a logged-in user join a temporary
 * share by typing a code. Pages from the share view model are submitted to the adapter, and a load
 * state listener turns off the pull-to-refresh indicator once the source refresh finishes. A
 * repeating job on the adapter pushes the current item count into the view model's events, and the
 * collector of those events sets the dismissing and visible flags on the studio state view model.
 * Account state changes switch pull-to-refresh and the adapter's selection mode on or off.
 * onViewCreated must run initViews before initObserve, and the adapter's timer runs only between
 * onResume and onPause.
 */
package com.dorratec.vega.studio.share

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudioListBinding
import app.flow.extension.observeFragmentCreated
import binding.PermissionHelper
import binding.showToastFromFragment
import com.dorratec.common.util.NetworkUtils
import com.dorratec.statistics.entity.EventEntity
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.CodeInputDialog
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.team.api.TeamErrorCode
import com.dorratec.vega.home.NavHomeDirections
import com.dorratec.vega.me.account.AccountFragment
import com.dorratec.vega.studio.StudioStateViewModel
import com.dorratec.vega.util.DimensionUtils.dipToPx
import com.dorratec.vega.widget.RefreshLoadingHeader
import com.dorratec.vega.widget.RefreshLoadingLayout
import studio.ixvetec.adapter.ShareStudioListAdapter
import base.BaseFragment
import app.core.AppContextHolder
import logging.AppLogger
import statistics.StatisticsManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShareFragment : BaseFragment<StudioListBinding>() {

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private val shareViewModel: ShareStudioViewModel by activityViewModels()
    private val studioViewModel: StudioStateViewModel by activityViewModels()
    /**
     * The adapter belongs to the fragment instance, not to its view, so it is kept across view
     * recreation; initViews sets its listener again each time a view is built.
     */
    private val shareAdapter = ShareStudioListAdapter()

    /**
     * Kept in a field so that onDestroyView can remove the same function object that initObserve
     * added. It clears the indicator only when the source refresh reaches NotLoading.
     */
    private val refreshStateListener: (CombinedLoadStates) -> Unit = {
        if (it.source.refresh is LoadState.NotLoading) {
            binding.refreshLayout.setRefreshing(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.n1

    /**
     * Returns true only when the view model reports offline and the non-cancelable dialog has been
     * shown; callers stop on true. Confirming the dialog opens the account screen.
     */
    private fun showLoginRequiredDialog(): Boolean {
        if (shareViewModel.isOffline()) {
            ConfirmDialog.Builder(requireContext()).apply {
                configure(
                    title = getString(R.string.V2),
                    message = getString(R.string.O6),
                    confirmText = getString(R.string.n0),
                    onCancel = { dialog, _ ->
                        dialog.dismiss()
                    },
                    onConfirm = { dialog, _ ->
                        dialog.dismiss()
                        AccountFragment.navigateToAccount(findNavController())
                    },
                    cancelable = false
                )
                show(childFragmentManager)
            }
            return true
        }
        return false
    }

    /**
     * Checks run in order: the offline dialog comes first, then any account state other than LOGIN
     * goes straight to the account screen, and only LOGIN opens the code dialog.
     */
    fun showCodeInputDialog() {
        if (showLoginRequiredDialog()) return

        if (shareViewModel.accountState != AccountState.LOGIN) {
            AccountFragment.navigateToAccount(findNavController())
        } else {
            AppLogger.info("通过临时码加入临时共享")
            val dialog = CodeInputDialog(getString(R.string.T4), object :
                CodeInputDialog.InputCallback {
                override fun onCancel() {}

                override fun onConfirm(code: String) {
                    // Only asterisks matching the code's length are logged, so the code itself
                    // never reaches the log.
                    AppLogger.info("临时码= %s", "*".repeat(code.length))
                    // Connectivity is checked before any request is made; with no connection a
                    // toast is shown and the entered code is dropped.
                    if (!NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().context)) {
                        showToastFromFragment(getString(R.string.Bd))
                        return
                    }
                    // An empty code is ignored without any message.
                    if (code.isNotEmpty()) {
                        // The request runs in the fragment's lifecycleScope, so it is cancelled if
                        // the fragment is destroyed before it completes.
                        lifecycleScope.launch {
                            // The nullable result is matched against each enum entry's code; a
                            // null or unknown value finds no entry and falls into the else branch,
                            // so a result of null shows the generic failure toast.
                            val result: Int? = shareViewModel.joinTemporaryShare(code)
                            when (TeamErrorCode.values().firstOrNull { it.code == result }) {
                                TeamErrorCode.SUCCESS -> {
                                    // 成功后强制刷新列表
                                    shareAdapter.refresh()
                                    showToastFromFragment(getString(R.string.C))
                                    // A statistics event is reported only on success, with the
                                    // entered code as its second string parameter and fixed
                                    // integer values.
                                    val eventEntity = EventEntity().apply {
                                        eventType = "vega_scene_share_in"
                                        addStringParams(
                                            "p_str1",
                                            ""
                                        )
                                        addStringParams(
                                            "p_str2",
                                            code
                                        )
                                        addIntegerParams(
                                            "p_int1",
                                            0
                                        )
                                        addIntegerParams(
                                            "p_int2",
                                            1
                                        )
                                    }
                                    StatisticsManager.getInstance().report(eventEntity)
                                }
                                TeamErrorCode.VEGA_SHARE_DUPLICATE -> {
                                    showToastFromFragment(getString(R.string.Y2))
                                }
                                TeamErrorCode.VEGA_SCENE_NOT_FOUND -> {
                                    showToastFromFragment(getString(R.string.X2))
                                }
                                // An expired share and an unknown code show the same message.
                                TeamErrorCode.VEGA_SHARE_EXPIRE -> {
                                    showToastFromFragment(getString(R.string.W2))
                                }
                                TeamErrorCode.VEGA_SHARE_CODE_NOT_FOUND -> {
                                    showToastFromFragment(getString(R.string.W2))
                                }
                                else -> {
                                    showToastFromFragment(getString(R.string.B))
                                }
                            }
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, null)
        }
    }

    fun navigateToStudio(key: String) {
        findNavController().navigate(NavHomeDirections.actionToStudioDetail(key, true))
    }

    /**
     * Paging reloads only for a logged-in account, so pull-to-refresh, onResume and the loading
     * flag cannot start a load in any other state.
     */
    fun refreshIfEnabled() {
        if (shareViewModel.isLoggedIn()) {
            shareAdapter.refresh()
        }
    }

    private fun initViews() {
        binding.apply {
            // Hands the studio state view model to the layout's data binding.
            setStudio(studioViewModel)
            refreshLayout.setHeader(RefreshLoadingHeader(requireContext()))
            refreshLayout.setRefreshListener { onRefreshLoad(it) }
            studioList.adapter = shareAdapter
            studioList.apply {
                // Every item is inset by 20 dp on the left and right and 12 dp on top, with no
                // bottom inset.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        outRect.set(
                            dipToPx(this@ShareFragment, 20),
                            dipToPx(this@ShareFragment, 12),
                            dipToPx(this@ShareFragment, 20),
                            0
                        )
                    }
                })
            }

            newStudioLayout.setOnClickListener { showCodeInputDialog() }
            addButton.setOnClickListener {
                showCodeInputDialog()
            }

            // The add button is hidden while the list is dragged or settling and fades back in
            // over 1000 ms once scrolling stops.
            studioList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            ObjectAnimator.ofFloat(addButton, "alpha", 0f, 1f).apply {
                                duration = 1000
                                start()
                            }
                            addButton.visibility = View.VISIBLE
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            addButton.visibility = View.GONE
                            // The bottom margin is cleared only when it is still positive;
                            // assigning layoutParams back to the view triggers a new layout, and
                            // the check stops that from happening on every scroll.
                            if (studioList.layoutParams is ViewGroup.MarginLayoutParams
                                && (studioList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin > 0
                            ) {
                                (studioList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                    0
                                studioList.layoutParams = studioList.layoutParams
                            }
                        }
                    }
                }
            })

            shareAdapter.listener = object : ShareStudioListAdapter.OnStudioActionListener {
                override fun onShare(shareStudio: Studio) {
                    findNavController().navigate(NavHomeDirections.actionShareToStudioDetail(shareStudio))
                }

                override fun onItemClick(shareStudio: Studio) {
                    if (showLoginRequiredDialog()) return
                    // Unavailable studios show an information dialog and stop there; otherwise
                    // navigation happens only inside the Bluetooth permission callback.
                    if (shareStudio.isUnavailable) {
                        ConfirmDialog.Builder(requireContext()).apply {
                            configure(
                                title = getString(R.string.qc),
                                message = getString(R.string.O2),
                                onConfirm = { _, _ -> },
                                hideCancel = false
                            )
                            show(childFragmentManager)
                        }
                        return
                    }
                    PermissionHelper.requestBluetoothPermissionFromFragment(this@ShareFragment) {
                        navigateToStudio(shareStudio.key)
                    }
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with startTimer in onResume, so the adapter's timer runs only while the fragment
        // is resumed.
        shareAdapter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        refreshIfEnabled()
        shareAdapter.startTimer()
        // Setting loading to true lets the next count from events update the dismissing flag,
        // because the events collector checks it.
        studioViewModel.loading.value = true
        // Example: with 3 items and a logged-in account, dismissing is set to true; with 1 item,
        // or for any account that is not logged in, it is set to false.
        if (shareAdapter.itemCount < 2 || !shareViewModel.isLoggedIn()) {
            studioViewModel.setDismissing(false)
        } else {
            studioViewModel.setDismissing(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserve()
    }

    override fun onDestroyView() {
        // Removing the listener before the view goes away stops it from reaching the binding of a
        // destroyed view.
        shareAdapter.removeLoadStateListener(refreshStateListener)
        super.onDestroyView()
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only non-visitors collect pages; collectLatest cancels an unfinished submitData when
            // newer PagingData arrives.
            if (!shareViewModel.isVisitor()) {
                shareViewModel.studioPages.collectLatest {
                    // Shows the indicator (without loading again) for every new PagingData; the
                    // load state listener below turns it off.
                    binding.refreshLayout.setRefreshing(true)
                    shareAdapter.submitData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each value is an item count. Dismissing is updated only while loading is true, and
            // the list is visible when the count is above zero and the user is not a visitor, so a
            // count of 0 hides it.
            shareViewModel.events.collect {
                if (studioViewModel.loading.value == true) {
                    studioViewModel.setDismissing(it >= 2 && shareViewModel.isLoggedIn())
                }
                studioViewModel.setVisible(it > 0 && !shareViewModel.isVisitor())
            }
        }

        // Only a true value starts a refresh, through the same login check; false is ignored.
        shareViewModel.loading.observe(viewLifecycleOwner, ::handleRefreshFlag)
        // The adapter runs this block repeatedly and each run publishes the current item count to
        // events.
        shareAdapter.startRepeatingJob {
            emitShareCount()
        }

        lifecycleScope.launch {
            // Stop the refresh indicator once the source refresh has finished loading
            shareAdapter.addLoadStateListener(refreshStateListener)
        }

        // LOGIN leaves selection mode, reloads and enables pull-to-refresh; OFFLINE disables
        // pull-to-refresh, and OFFLINE_ED also turns selection mode on; every other state clears
        // both the dismissing and visible flags.
        observeFragmentCreated(shareViewModel.accountStateFlow, this) {
            when (it) {
                AccountState.LOGIN -> {
                    shareAdapter.selectionMode = false
                    shareAdapter.refresh()
                    binding.refreshLayout.setRefreshEnable(true)
                }

                AccountState.OFFLINE -> {
                    binding.refreshLayout.setRefreshEnable(false)
                    studioViewModel.setDismissing(false)
                }

                AccountState.OFFLINE_ED -> {
                    binding.refreshLayout.setRefreshEnable(false)
                    studioViewModel.setDismissing(false)
                    shareAdapter.selectionMode = true
                }

                else -> {
                    studioViewModel.setDismissing(false)
                    studioViewModel.setVisible(false)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShareFragment {
            return ShareFragment()
        }
    }

    private fun handleRefreshFlag(isRefreshing: Boolean) {
        if (isRefreshing) {
            refreshIfEnabled()
        }
    }


    private fun emitShareCount() {
        lifecycleScope.launch {
            // emit suspends, so it is launched in the fragment's lifecycleScope instead of being
            // called directly from the repeating job.
            shareViewModel.events.emit(shareAdapter.itemCount)
        }
    }

    private fun onRefreshLoad(refreshLayout: RefreshLoadingLayout) {
        // Pull-to-refresh goes through the same login check; the load state listener later turns
        // the indicator off.
        refreshIfEnabled()
    }
}
