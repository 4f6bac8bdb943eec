/*
 * Shows a list of booleans as numbered badges in a RecyclerView, where each badge shows its
 * position plus one and is marked selected when its value is true. onCreateViewHolder inflates the
 * badge layout through data binding, and onBindViewHolder hands each holder its value, its
 * position and the current click listener.
 */
package com.dorratec.vega.regulate.melnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import app.databinding.BadgeItemBinding

class FxToggleAdapter : ListAdapter<Boolean, FxToggleAdapter.ToggleViewHolder>(BooleanDiffCallback()) {

    /**
     * The listener is passed to holders on each bind, so one set after rows are bound only reaches
     * rows bound after that.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToggleViewHolder {
        val binding = DataBindingUtil.inflate<BadgeItemBinding>(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.badge_item,
            parent,
            false
        )
        return ToggleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToggleViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemClickListener)
    }

    class ToggleViewHolder(val binding: BadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Boolean,
            position: Int,
            onItemClick: ((Int) -> Unit)?
        ) {
            binding.apply {
                // Badges count from one: position 0 shows 1.
                setBadgeNumber(position + 1)
                setSelected(item)
                // The position captured here is the one from the last bind, and it is reported
                // when the badge is clicked.
                setClickListener { view ->
                    onItemClick?.invoke(position)
                }
                // Applies the new values at once, so a recycled view does not briefly show the
                // previous row's badge.
                executePendingBindings()
            }
        }
    }
}
