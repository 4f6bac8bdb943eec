/*
 * Renders a column of row numbers where each row shows its one-based position, so the number shown
 * depends only on where the row sits and not on the Int item itself. Rows are inflated from the
 * number_text layout and bound immediately.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NumberTextBinding
import com.dorratec.vega.AppResources

@Suppress("UNCHECKED_CAST")
internal class IndexAdapter : ListAdapter<Int, IndexAdapter.IndexViewHolder>(SortDeviceDiffCallback() as DiffUtil.ItemCallback<Int>) {
    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bining = DataBindingUtil.inflate<NumberTextBinding>(
            layoutInflater,
            com.dorratec.vega.R.layout.number_text,
            parent,
            false
        )
        return IndexViewHolder(bining)
    }

    internal class IndexViewHolder(val binding: NumberTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Position 0 shows "1"; executePendingBindings applies the text now rather than on the
         * next frame.
         */
        fun bindPosition(position: Int) {
            val number = position + 1
            binding.text = number.toString()
            binding.executePendingBindings()
        }
    }
}
