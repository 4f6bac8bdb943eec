/*
 * Shows a list of string pairs as rows, with the second value as the row label and the first
 * passed as the key to lightListener when the row is clicked. Pressing a row's drag handle hands
 * that row's holder to dragListener, which is expected to start a drag. Both listeners are read
 * when a row binds, so a row keeps the listeners that were set at that moment until it is bound
 * again.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudioItemBinding5
import com.dorratec.vega.AppResources

internal class DeviceAdapter :
    ListAdapter<Pair<String, String>, DeviceAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    /**
     * Receives the clicked view and the row's first value; while null, clicks do nothing.
     */
    var lightListener: ((View, String) -> Unit)? = null
    var dragListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(getItem(position),lightListener,dragListener,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StudioItemBinding5>(
            layoutInflater,
            com.dorratec.vega.R.layout.item_studio,
            parent,
            false
        )
        return DeviceViewHolder(binding)
    }

    internal class DeviceViewHolder(val binding: StudioItemBinding5) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(data: Pair<String, String>, lightListener: ((View, String) -> Unit)?,dragListener:((RecyclerView.ViewHolder) -> Unit)?, position: Int) {
            binding.label = data.second
            binding.clickListener = View.OnClickListener {
                lightListener?.invoke(it, data.first)
            }
            // A null dragListener still gives a handler that swallows touches but starts no drag.
            binding.dragIcon.setOnTouchListener(dragListener.onTouchHandler(this))
            binding.executePendingBindings()
        }

        // Starts a drag as soon as the handle is pressed and consumes every touch event
        private fun ((RecyclerView.ViewHolder)->Unit)?.onTouchHandler(holder: DeviceViewHolder): View.OnTouchListener {
            return View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Refers to the nullable listener receiver, not to the view holder.
                    val thiz = this@onTouchHandler
                    thiz?.invoke(holder)
                }
                true
            }
        }
    }
}
