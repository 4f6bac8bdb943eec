/*
 * Shows a paged list of studios and lets the user reorder them by dragging. Each move records the
 * moved studio's new sort value in the shared view model's sortWeights map, keyed by sceneId.
 * Tapping Finish sends the whole map to the repository, clears it and navigates back up.
 */
package com.dorratec.vega.studio.share

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.ShareStudioBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import studio.ixvetec.adapter.ShareStudioSortAdapter
import studio.ixvetec.adapter.StudioSortDragCallback
import base.BaseFragment

class ShareStudioSortFragment : BaseFragment<ShareStudioBinding>(){

    override fun getLayoutId(): Int = AppResources.LayoutIds.shareStudioLayout

    /**
     * Scoped to the activity, so the paged list and sortWeights are shared with other fragments of
     * the same activity and outlive this fragment.
     */
    private val viewModel: ShareStudioViewModel by activityViewModels()

    private val adapter = ShareStudioSortAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            viewModel.studioPages.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    private fun initViews() {
        binding.rvShareStudioListSort.adapter = adapter
        val shareStudioSortItemTouchCallback =
            StudioSortDragCallback(adapter, object : StudioSortDragCallback.OnStudioMoveListener {
                override fun onStudioMoved(shareStudio: Studio) {
                    //item 移动后id对应的排序值改变 这里用hash表存储起来
                    lifecycleScope.launch {
                        // Because the map is keyed by sceneId, a later move of the same studio
                        // overwrites the earlier value. For example, sorts of 3 and then 5 leave
                        // only 5 to be sent.
                        viewModel.sortWeights[shareStudio.sceneId] = shareStudio.sort
                    }
                }
            })
        //初始化item touch helper
        val shareStudioSortItemTouchHelper = ItemTouchHelper(
            shareStudioSortItemTouchCallback
        )
        //让recyclerview关联item touch helper
        shareStudioSortItemTouchHelper.attachToRecyclerView(binding.rvShareStudioListSort)
        // The adapter hands over the item to drag, and the helper takes over the gesture from
        // there.
        adapter.dragStartListener = {
            shareStudioSortItemTouchHelper.startDrag(it)
        }
        binding.tvFinish.setOnClickListener {
            lifecycleScope.launch {
                // This call suspends inside lifecycleScope. If the fragment is destroyed before it
                // returns, the coroutine is cancelled and the clear and navigateUp below do not
                // run.
                val success = viewModel.repository.sortShareStudioById(viewModel.sortWeights)
                AppLogger.d("success=$success,shareStudioSortInfo=${viewModel.sortWeights}")
                if (success){
                    viewModel.showLoading()
                }
                // The map is cleared whatever the result, so the changes from a failed request are
                // not kept for a later Finish.
                viewModel.sortWeights.clear()
                findNavController().navigateUp()
            }
        }
    }

}
