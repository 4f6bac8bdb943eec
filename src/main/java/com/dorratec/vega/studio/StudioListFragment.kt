/*
 * Fragment that lists studios in a RecyclerView and drives its empty, loading and multi-studio
 * states through three activity-scoped view models. Each emission of the studios LiveData goes to
 * the adapter as a diffed update. When the new-studio dialog has reported success and the list has
 * grown, the list then scrolls to its last row. The confirmEvent LiveData shows or dismisses a
 * WaitingDialog, and the account state toggles the adapter's share control. The adapter timer runs
 * from onResume until onDestroyView.
 */
package com.dorratec.vega.studio

import base.BaseFragment
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudioListBinding2
import binding.PermissionHelper
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.home.NavHomeDirections
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import kotlinx.coroutines.launch

class StudioListFragment : BaseFragment<StudioListBinding2>() {

    companion object {
        fun newInstance(): StudioListFragment {
            return StudioListFragment()
        }
    }

    /**
     * Set from the new-studio dialog's fragment result, and cleared after the one scroll it
     * triggers, so later list updates do not scroll.
     */
    private var createSuccess = false
    var adapter: StudioListAdapter = StudioListAdapter()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val studioListViewModel: StudioListViewModel by activityViewModels()

    private val stateViewModel: StudioStateViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.studio_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the fragment as unconfirmed-pending; the first studios emission resets this to
        // false, so onPause only touches confirmEvent before any list has arrived.
        stateViewModel.setConfirmed(true)
    }

    override fun onPause() {
        super.onPause()
        if (stateViewModel.isConfirmed()) {
            // Setting false while the observer is still active dismisses the WaitingDialog through
            // showLoading.
            stateViewModel.confirmEvent.value = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        adapter.startTimer()
        stateViewModel.loading.value = false
        lifecycleScope.launch {
            // The size query runs in a coroutine; for example, 2 studios gives setDismissing(true)
            // and 1 gives false.
            stateViewModel.setDismissing(studioListViewModel.getStudioSize() >= 2)
        }
    }

    override fun onStop() {
        super.onStop()
        dismissMainMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.studio = stateViewModel
        setupRecyclerView()
        observeViewModels()
    }

    fun dismissMainMenu() {
        mainViewModel.isUserOffline()
    }

    fun showNewStudioDialog() {
        NewStudioDialogFragment()
            .show(childFragmentManager, "")
    }

    fun navigateToStudio(studio: Studio) {
        dismissMainMenu()
        findNavController().navigate(
            NavHomeDirections.actionToStudioDetail(studio.key, false)
        )
    }


    fun onItemClick(studio: Studio) {
        if (ClickUtils.isFastClick(500)) return
        // Clicks within 500 ms of the previous one are ignored; otherwise DeleteStudioAction runs
        // for this studio only once the Bluetooth permission request grants it.
        PermissionHelper.requestBluetoothPermissionFromFragment(
            this, { DeleteStudioAction(this, studio).invoke() }
        )
    }

    private fun observeViewModels() {
        studioListViewModel.studios.observe(
            viewLifecycleOwner,
            ::updateStudioList
        )

        stateViewModel.confirmEvent.observe(viewLifecycleOwner, ::showLoading)
        childFragmentManager.setFragmentResultListener(
            "REQUEST_NEW_STUDIO_DIALOG",
            viewLifecycleOwner,
            ::handleCreateSuccess
        )

        mainViewModel.accountStateLiveData.observe(
            viewLifecycleOwner,
            ::updateAccountState
        )
    }

    private fun handleCreateSuccess(key: String, bundle: Bundle) {
        // A missing key reads as false, so only an explicit success arms the scroll.
        createSuccess = bundle.getBoolean("CREATE_SUCCESS")
    }

    private fun updateAccountState(state: AccountState?) {
        // Any other state, including null, leaves hideShare as it was.
        when (state) {
            AccountState.LOGIN -> {
                adapter.hideShare = false
            }

            AccountState.OFFLINE_ED -> {
                adapter.hideShare = true
            }

            else -> {}
        }
    }

    private fun updateStudioList(studios: List<Studio>) {
        stateViewModel.setConfirmed(false)
        // Computed before setDiffNewData replaces adapter.data. Example: 3 rows shown, 4 received,
        // createSuccess true gives true; an equal or shrinking list never scrolls.
        val scrollToBottom = adapter.data.size < studios.size && createSuccess
        adapter.setDiffNewData(studios.toMutableList()) {
            // Runs after the diff is applied, so the new last position already exists in the
            // adapter.
            scrollToBottom(scrollToBottom, studios)
        }
        // Skipped while loading is true or still null; only an explicit false updates the enabled
        // and dismissing flags.
        if (stateViewModel.loading.value == false) {
            stateViewModel.setEnabled(studios.isNotEmpty())
            // Only non-demo studios with studioType 0 count. For example, one demo plus two type-0
            // studios gives a count of 2, so dismissing is true.
            stateViewModel.setDismissing(studios.filter { !it.isDemo && it.studioType == 0 }.size >= 2)
        }
    }

    private fun scrollToBottom(scrollToBottom: Boolean, studios: List<Studio>) {
        if (scrollToBottom) {
            createSuccess = false
            val layoutManager = binding.rvList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Aligns the last row's top with the list's top; size is at least 1 here because
                // the list just grew.
                layoutManager.scrollToPositionWithOffset(studios.size - 1, 0)
            }
        }
    }
    //loading
    private fun showLoading(show: Boolean) {
        // True shows the WaitingDialog with the loading text, and false dismisses it.
        if (show) {
            WaitingDialog.show(
                childFragmentManager, getString(AppResources.StringIds.loadingText)
            )
        } else {
            WaitingDialog.dismiss()
        }
    }

    @SuppressLint("MissingPermission")
    private fun setupRecyclerView() {
        adapter.apply {
            shareClickListener = ::showResetDialog
            itemClickListener = ::onStudioClick
        }

        binding.rvList.apply {
            ViewUtils.setupRecyclerView(this)
            layoutManager = LinearLayoutManager(context)
            adapter = this@StudioListFragment.adapter

            // Both spacings are converted from dp, 20 horizontally and 12 vertically, before being
            // handed to SpacingItemDecoration.
            val horizontalSpacing = DimensionUtils.dipToPx(this, 20)
            val verticalSpacing = DimensionUtils.dipToPx(this, 12)
            addItemDecoration(
                SpacingItemDecoration(horizontalSpacing, verticalSpacing)
            )

            // Hide the add button while scrolling and fade it back in when idle
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Fades in from fully transparent over 1000 ms when scrolling stops,
                            // after dragging or settling set it GONE.
                            ObjectAnimator.ofFloat(binding.fabAdd, "alpha", 0F, 1F).apply {
                                duration = 1000
                                start()
                            }
                            binding.fabAdd.visibility = View.VISIBLE
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            binding.fabAdd.visibility = View.GONE
                        }
                    }
                }
            })
        }

        // The floating button closes the main menu before opening the dialog, while the
        // empty-state row delegates to StudioListClickListener.
        binding.fabAdd.setOnClickListener(::onAddButtonClick)
        binding.llNewStudio.setOnClickListener(StudioListClickListener(this))
    }

    private fun showResetDialog(item: Studio) {
        dismissMainMenu()
        ResetStudioDialogFragment.newInstance(item)
            .show(childFragmentManager, "")
    }

    private fun onStudioClick(view: View, item: Studio) {
        onItemClick(item)
    }

    private fun onAddButtonClick(view: View) {
        dismissMainMenu()
        showNewStudioDialog()
    }

    /**
     * Opens the new-studio dialog directly, without calling dismissMainMenu first.
     */
    fun onCreateButtonClick(view: View) {
        showNewStudioDialog()
    }

    class SpacingItemDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each row gets side insets plus a top inset and no bottom inset, so rows are
            // separated by verticalSpacing alone, including above the first row.
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0)
        }
    }
}
