/*
 * Lists name/value string pairs, one pair per row. onCreateViewHolder sizes and pads each row and
 * can realign its two text views, bind writes the pair into the binding, and the diff callback
 * treats the name as the row's identity.
 */
package com.dorratec.vega.preset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import app.databinding.NameValueItemBinding

class PresetParamsAdapter(
    val bottomPadding: Int = -1,
    val linkViews: Boolean = true
) : ListAdapter<Pair<String, String>, PresetParamsAdapter.PresetParamsViewHolder>(PresetParamsDiffCallback()) {


    /**
     * Cached from the first parent width seen, so later rows share one minimum width even if the
     * RecyclerView is resized.
     */
    private var itemMinWidth: Int = 0

    override fun onBindViewHolder(holder: PresetParamsViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PresetParamsViewHolder {
        // Until the parent has been measured its width is 0, so the value stays 0 and is tried
        // again on the next created holder; a 1080 px parent, for example, gives 540.
        if (itemMinWidth <= 0) {
            itemMinWidth = parent.measuredWidth / 2
        }
        val binding: NameValueItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.name_value_item, parent, false
            )
        binding.layout.minWidth = itemMinWidth
        // The default of -1, or 0, keeps the layout's own bottom padding.
        if (bottomPadding > 0) {
            binding.layout.setPadding(
                binding.layout.paddingLeft,
                binding.layout.paddingTop,
                binding.layout.paddingRight,
                bottomPadding
            )
        }
        if (linkViews) {
            // Cloning first keeps the layout's existing constraints; the connect then pins the
            // name's bottom to the value's bottom so both end on the same edge.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layout)
            constraintSet.connect(
                binding.tvName.id,
                ConstraintSet.BOTTOM,
                binding.tvValue.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.layout)
        }
        return PresetParamsViewHolder(binding)
    }


    class PresetParamsViewHolder internal constructor(val binding: NameValueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Pair<String, String>) {
            // For ("Speed", "3") this shows "Speed: " and "3".
            binding.setName(data.first + ": ")
            binding.setValue(data.second)
            binding.executePendingBindings()
        }
    }

    class PresetParamsDiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {

        override fun areContentsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            return newItem == oldItem
        }

        override fun areItemsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            return oldItem.first == newItem.first
        }
    }
}
