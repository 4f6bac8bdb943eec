/*
 * Shows a reorderable list whose single items list is shared by the adapter and a drag callback,
 * so drag moves change the data the adapter displays. Taps on the action view and changes to the
 * view model's sortList go to callback objects that hold this fragment.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.dorratec.vega.R
import com.dorratec.vega.regulate.cctmatch.CctMatchCallback
import com.dorratec.vega.regulate.colorpick.ColorPickCallback
import com.dorratec.vega.regulate.colorpick.ColorPickClickListener
import com.dorratec.vega.server.ServerObserver
import id.FragmentStudioSortListBinding

class StudioSortListFragment : BaseBindingFragment<FragmentStudioSortListBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity using it gets the same
     * instance and sortList.
     */
    val viewModel: StudioListViewModel by activityViewModels()
    /**
     * Mutate this list in place, because replacing it would leave the adapter and drag callback on
     * the old list.
     */
    val items = arrayListOf<Any>()
    val adapter = StudioSortListAdapter()
    var isSelectionEnabled = false

    override fun getLayoutId() = R.layout.fragment_studio_sort_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setNewInstance(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Drag-to-reorder support for the list items
        val callback = StudioSortItemTouchCallback(requireContext(), items, adapter, CctMatchCallback(10, this))
        // Attaching binds the drag gestures to this recycler view.
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)

        binding.actionView.setOnClickListener(ColorPickClickListener(4, this))

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment survives.
        viewModel.sortList.observe(viewLifecycleOwner, ServerObserver(5, ColorPickCallback(8, this)))
    }

    companion object {
        const val DEFAULT_SORT_ORDER = 0
    }
}
