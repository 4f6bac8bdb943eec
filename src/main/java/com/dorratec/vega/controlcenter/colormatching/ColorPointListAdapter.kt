/*
 * Shows up to twelve device colour swatches, padding unused slots with null so they draw in the
 * plain item background. selectedPosition holds one selected index, or -1 for none. A click
 * toggles it through setSelectedPosition, then reports the item at that index and the index itself
 * to the listener. setSelectionEnabled and setSupportGm change flags read during binding and
 * rebind every row.
 */
package com.dorratec.vega.controlcenter.colormatching

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import app.databinding.AvatarBinding
import app.palette.DevicePoint as ClickListener
import app.palette.CctDevicePoint
import com.dorratec.vega.util.colorFromCct

class ColorPointListAdapter<T : ClickListener>() : BaseQuickAdapter<T?, BaseDataBindingHolder<AvatarBinding>>(layoutResId = AppResources.LayoutIds.item_color_point) {

    private var itemClickListener: ((T?, Int) -> Unit)? = null

    /**
     * -1 means nothing is selected.
     */
    private var selectedPosition: Int = -1

    /**
     * When false, clicks are ignored, but an existing selection stays highlighted because the
     * foreground depends only on selectedPosition.
     */
    private var selectionEnabled = true

    /** Without GM support a CCT point shows its colour temperature alone. */
    private var supportGm = true

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<AvatarBinding>, item: T?) {
        val binding = holder.dataBinding ?: return
        val position = getItemPosition(item)
        binding.root.setOnClickListener {
            if (!selectionEnabled) return@setOnClickListener
            // Clicking the selected slot clears the selection, so the listener then receives null
            // and -1.
            setSelectedPosition(if (selectedPosition == position) -1 else position)
            itemClickListener?.invoke(data.getOrNull(selectedPosition), selectedPosition)
        }
        binding.avatarImage.let {
            // A null slot takes the item background colour; otherwise a CCT point without GM
            // support is coloured from its cct alone, and any other point uses toColor.
            it.setBackgroundColor(item?.let { point -> if (!supportGm && point is CctDevicePoint) colorFromCct(point.cct) else point.toColor() } ?: ContextCompat.getColor(it.context, AppResources.ColorRes.item_background))
            it.foreground = if (selectedPosition == position && position != -1) {
                ContextCompat.getDrawable(it.context, AppResources.ColorIds.color_point_selected_foreground)
            } else null
        }
    }

    fun setSelectedPosition(position: Int) {
        // Same-index calls return early; otherwise the old and new rows are both refreshed so the
        // selection overlay moves.
        if (selectedPosition == position) return
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSupportGm(supportGm: Boolean) {
        this.supportGm = supportGm
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (T?, Int) -> Unit) {
        itemClickListener = listener
    }

    // Pads the list with empty slots up to 12 points.
    override fun setList(list: Collection<T?>?) {
        val buffer: ArrayList<T?> = ArrayList()
        buffer.addAll(list ?: ArrayList<T?>())
        // Five points get seven nulls, giving twelve slots; with more than twelve the count is
        // negative, repeat runs no times and the list passes through unpadded.
        repeat(12 - (list?.size ?: 0)) {
            buffer.add(null)
        }
        super.setList(buffer)
    }

}
