/*
 * A paging-backed list adapter that draws every item through one item layout, while subclasses
 * supply the title, subtitle, description and badge text for each item. onCreateViewHolder
 * inflates that binding. onBindViewHolder fetches the item by position, fills the text views from
 * the abstract getters and sets up a row click. The click listener is read only when a row is
 * clicked, so it can be set before or after rows are bound.
 */
package com.dorratec.vega.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailItemBinding as ItemMessageBinding

abstract class BaseMessageAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T,
        BaseMessageAdapter.BindingViewHolder>(diffCallback) {
    /**
     * Stays null until setOnItemClickListener is called, and row clicks do nothing until then.
     */
    private var listener: ((T) -> Unit)? = null

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val binding = ItemMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    fun setOnItemClickListener(listener: (T) -> Unit) {
        this.listener = listener
    }

    /**
     * The getters accept null because getItem returns null for placeholder rows that have not
     * loaded yet.
     */
    abstract fun getSubtitle(data: T?): String?

    abstract fun getDescription(data: T?): String?

    abstract fun getBadgeText(data: T?): String?

    abstract fun getTitle(data: T?): String?

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        // This cast holds because onCreateViewHolder only ever creates this binding type.
        val binding = holder.binding as ItemMessageBinding
        // Each text is set even when null, so a recycled row shows none of its previous item's.
        binding.tvTitle.text = getTitle(data)
        binding.tvContent.text = getSubtitle(data)
        binding.tvDate.text = getDescription(data)
        // A null badge hides its view, so recycled rows do not show a stale badge.
        getBadgeText(data)?.let {
            binding.tvSubContent.text = it
            binding.tvSubContent.visibility = View.VISIBLE
        } ?: apply {
            binding.tvSubContent.visibility = View.GONE
        }
        binding.root.setOnClickListener { v -> onItemClick(data, v) }
    }

    /**
     * Clicks on placeholder rows, whose data is null, are dropped.
     */
    private fun onItemClick(data: T?, view: View?) {
        if (listener != null && data != null) {
            listener!!.invoke(data)
        }
    }
}
