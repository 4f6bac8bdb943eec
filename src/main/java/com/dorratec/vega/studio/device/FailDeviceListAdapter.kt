/*
 * Renders the failed-device rows for the dialog from (name, value, shared value) triples.
 * setDiffNewData uses the DiffCallback to update the rows.
 */
package com.dorratec.vega.studio.device

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import app.databinding.DeviceErrorBinding

class FailDeviceListAdapter: BaseQuickAdapter<Triple<String, Int, Int?>,
        BaseDataBindingHolder<DeviceErrorBinding>>(R.layout.device_error) {
    init {
        setDiffCallback(DiffCallback())
    }

    override fun convert(
        holder: BaseDataBindingHolder<DeviceErrorBinding>,
        item: Triple<String, Int, Int?>
    ) {
        holder.dataBinding?.apply {
            tvDeviceName.text = item.first
            tvError.text = context.getString(R.string.fail_count, item.second)
            // The per-row error is hidden whenever a shared value exists, because the dialog
            // subtitle already shows it.
            tvError.isVisible = item.third == null
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Triple<String, Int, Int?>>() {
        override fun areItemsTheSame(
            oldItem: Triple<String, Int, Int?>,
            newItem: Triple<String, Int, Int?>
        ): Boolean {
            // The whole triple is compared here, so a row whose value changes counts as removed
            // and re-inserted, not updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Triple<String, Int, Int?>,
            newItem: Triple<String, Int, Int?>
        ): Boolean {
            return oldItem == newItem
        }
    }
}
