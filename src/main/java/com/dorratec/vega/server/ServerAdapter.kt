/*
 * Shows ServerInfo rows and keeps at most one of them flagged as selected. The init block takes
 * the first item already flagged. A click on another row calls the registered listener with its
 * server, flags that row, unflags the old one and redraws both. The flags are set in place on the
 * list passed in.
 */
package com.dorratec.vega.server

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServerInfoBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.server.ServerResponse.Server

class ServerAdapter(serverList : List<ServerInfo>) : RecyclerView.Adapter<ServerAdapter.ViewHolder>() {
    val items = serverList
    private var onItemClickListener : ((Server) -> Unit)? = null
    /**
     * -1 means no row is selected, and it stays so when init finds no flagged item.
     */
    private var selectedPosition = -1

    init {
        for (i in 0 until items.size) {
            if (items[i].selected) {
                selectedPosition = i
                break
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.serverInfo,
            parent,
            false
        )
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With no item animator, notifyItemChanged redraws rows at once, without the change
        // animation.
        recyclerView.itemAnimator = null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.serverInfo = item
        holder.binding.root.setOnClickListener {
            // A click on the row that is already selected is ignored, so the listener fires only
            // when the selection changes.
            if (position == selectedPosition) return@setOnClickListener
            onItemClickListener?.invoke(item.server)
            item.selected = true
            notifyItemChanged(position)
            // Skips unflagging when nothing was selected before, as when selectedPosition is still
            // -1.
            if (selectedPosition >= 0 && selectedPosition < items.size) {
                items[selectedPosition].selected = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = holder.bindingAdapterPosition
        }
    }

    fun setOnItemClickListener(onclickListener : (Server) -> Unit) {
        onItemClickListener = onclickListener
    }

    class ViewHolder(val binding : ServerInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
