/*
 * Shows groups of unit items as rows, each holding a horizontal list driven by a detailed
 * ManualFxAdapter. A group is a pair of an Int key and its items, and UnitGroupDiffCallback
 * matches groups by that key. The child list is set up once per view holder. Each bind submits the
 * group's items to the child adapter and wraps the two-argument listeners, so a click inside a
 * child reports both the group position and the item position.
 */
package com.dorratec.vega.regulate.melnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.setupRecyclerView
import app.databinding.RecyclerBinding
import lang.adapters.MelnoZaUnitItemUi

class ManualFxUnitGroupAdapter :
    ListAdapter<Pair<Int, List<MelnoZaUnitItemUi>>, ManualFxUnitGroupAdapter.GroupViewHolder>(UnitGroupDiffCallback()) {

    var itemClickListener: ((Int, Int) -> Unit)? = null
    var itemLongClickListener: ((Int, Int) -> Boolean)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                AppResources.LayoutIds.recycler,
                parent,
                false
            )
        ).apply {
            // The child list is configured once at creation and reused when the holder is
            // recycled; bind casts its adapter to ManualFxAdapter and relies on this setup.
            binding.contentList.apply {
                setupRecyclerView()
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ManualFxAdapter(true)
            }
        }
    }

    override fun onBindViewHolder(holder: GroupViewHolder, groupPosition: Int) {
        holder.bind(getItem(groupPosition), groupPosition, itemClickListener, itemLongClickListener)
    }

    class GroupViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambdas read this field when a click happens, so after the holder is rebound
         * to another group they report the new group position.
         */
        private var boundGroupPosition = RecyclerView.NO_POSITION
        fun bind(
            data: Pair<Int, List<MelnoZaUnitItemUi>>,
            groupPosition: Int,
            onItemClick: ((Int, Int) -> Unit)?,
            onItemLongClick: ((Int, Int) -> Boolean)?
        ) {
            binding.apply {
                val childAdapter = contentList.adapter as ManualFxAdapter
                boundGroupPosition = groupPosition
                // Diffs the new group's items against those the child showed before, including
                // items from a different group if the holder was recycled.
                childAdapter.submitList(data.second)
                // When a listener is null, the child keeps whatever listener an earlier bind gave
                // it, since nothing clears it here.
                if (onItemClick != null) {
                    childAdapter.itemClickListener = { position ->
                        onItemClick(boundGroupPosition, position)
                    }
                }
                if (onItemLongClick != null) {
                    childAdapter.itemLongClickListener = { position ->
                        onItemLongClick(boundGroupPosition, position)
                    }
                }
                executePendingBindings()
            }
        }
    }
}
