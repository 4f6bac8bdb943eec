/*
 * Lets the user reorder their own studios by dragging and then saves the new order. Studios come
 * from a ViewModel shared with the activity. The fragment refills one mutable list in place, and
 * that same list is given to the adapter and to the drag callback, so a drag changes what is shown
 * and what is later saved. Once any move is reported, the finish button sends that list to the
 * ViewModel before leaving; if nothing moved it only navigates back.
 */
package com.dorratec.vega.studio.sort

import base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SortToolbarBinding
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.studio.StudioListViewModel

class StudioSortListFragment : BaseFragment<SortToolbarBinding>() {
    override fun getLayoutId() = R.layout.sort_toolbar

    private val viewModel: StudioListViewModel by activityViewModels()
    private val studios = mutableListOf<Studio>()
    private val adapter = StudioSortListAdapter()
    private var hasChanged: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Each emission rebuilds the list from scratch. For example, [demo A, B, C] becomes [B,
        // C].
        viewModel.studios.observe(viewLifecycleOwner) { list ->

            studios.clear()
            // demo studios are left out of the sortable list
            val (demo, user) = list.partition { it.isDemo }
            studios.addAll(user)

            adapter.notifyDataSetChanged()
        }
    }

    private fun setupViews() {
        // The adapter gets the studios list itself, which is why the observer clears and refills
        // it rather than replacing it.
        adapter.setNewInstance(studios)
        binding.sortList.layoutManager = LinearLayoutManager(requireContext())
        binding.sortList.adapter = adapter

        // The drag callback shares the same list and adapter and calls markChanged after a move.
        val callback = SortItemTouchCallback(requireContext(), studios, adapter) {
            markChanged()
        }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.sortList)

        // Pressing a row's drag handle starts an ItemTouchHelper drag for that holder.
        adapter.setTouchListener {
            itemTouchHelper.startDrag(it)
        }

        binding.finishText.setOnClickListener {
            if (hasChanged) {
                viewModel.sortStudio(studios)
            }
            findNavController().navigateUp()
        }
    }

    /**
     * The flag is never reset in this fragment, so after one move the finish button always saves.
     */
    private fun markChanged() {
        if (!hasChanged) {
            hasChanged = true
        }
    }
}
