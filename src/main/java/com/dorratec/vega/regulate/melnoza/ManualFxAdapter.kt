/*
 * Shows unit items in one of two layouts chosen at construction: the detailed time layout or the
 * ring-progress layout. Both holders extend BaseItemHolder, so onBindViewHolder passes the item
 * and the listeners without knowing which layout is in use. Lists are diffed with
 * FxUnitDiffCallback. Click handlers read the holder's adapter position when the click happens and
 * ignore NO_POSITION, so a row that moved without being rebound still reports its current index.
 */
package com.dorratec.vega.regulate.melnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import app.databinding.RingProgressItemBinding
import app.databinding.TimeItemBinding
import lang.adapters.MelnoZaUnitItemUi

/**
 * isDetailed is fixed for the adapter's lifetime, so every holder it creates has the same type and
 * viewType is ignored.
 */
class ManualFxAdapter(val isDetailed: Boolean) :
    ListAdapter<MelnoZaUnitItemUi, ManualFxAdapter.BaseItemHolder>(FxUnitDiffCallback()) {

    /**
     * Both listeners are handed to holders on each bind, so setting one later only affects rows
     * bound after that.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    var itemLongClickListener: ((Int) -> Boolean)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder {
        return if (isDetailed) {
            FullItemHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    AppResources.LayoutIds.time_item,
                    parent,
                    false
                )
            )
        } else {
            SimpleItemHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    AppResources.LayoutIds.ring_progress_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseItemHolder, position: Int) {
        // Neither holder uses the position argument; both read adapterPosition when a click
        // happens.
        holder.bind(getItem(position), position, itemClickListener, itemLongClickListener)
    }

    /**
     * The binding is open so that each subclass can narrow it to its own generated binding class.
     */
    abstract class BaseItemHolder(open val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(
            ui: MelnoZaUnitItemUi,
            position: Int,
            onItemClick: ((Int) -> Unit)?,
            onItemLongClick: ((Int) -> Boolean)?
        )

        /**
         * Reads the item back from the binding rather than from the adapter's list, so it may be
         * null, for example before the first bind.
         */
        abstract fun getBoundItem(): MelnoZaUnitItemUi?

    }

    class FullItemHolder(override val binding: TimeItemBinding) :
        BaseItemHolder(binding) {
        override fun bind(
            ui: MelnoZaUnitItemUi,
            position: Int,
            onItemClick: ((Int) -> Unit)?,
            onItemLongClick: ((Int) -> Boolean)?
        ) {
            binding.apply {
                setItem(ui)
                // The position is read when the click happens, so moves without rebinding
                // still report the current index.
                setClickListener { view ->
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current)
                }
                setLongClickListener { view ->
                    val current = adapterPosition
                    // The long click is consumed only when a position exists and a listener
                    // returns true; otherwise it returns false and the click is not consumed.
                    current != RecyclerView.NO_POSITION && onItemLongClick?.invoke(current) == true
                }
                executePendingBindings()
            }
        }

        override fun getBoundItem(): MelnoZaUnitItemUi? {
            return binding.item
        }
    }

    class SimpleItemHolder(override val binding: RingProgressItemBinding) :
        BaseItemHolder(binding) {
        override fun bind(
            ui: MelnoZaUnitItemUi,
            position: Int,
            onItemClick: ((Int) -> Unit)?,
            onItemLongClick: ((Int) -> Boolean)?
        ) {
            binding.apply {
                // This layout's variable is named unit rather than item, which is why getBoundItem
                // below reads binding.unit.
                setUnit(ui)
                setClickListener { view ->
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current)
                }
                setLongClickListener { view ->
                    val current = adapterPosition
                    current != RecyclerView.NO_POSITION && onItemLongClick?.invoke(current) == true
                }
                executePendingBindings()
            }
        }

        override fun getBoundItem(): MelnoZaUnitItemUi? {
            return binding.unit
        }
    }
}
