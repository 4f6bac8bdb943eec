package com.dorratec.vega.controlcenter.colormatching.devices

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.palette.DevicePoint
import colormatch.ColorMatchGroup
import colormatch.IColorMatchingDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel

/**
 * The device list of the colour-matching screen: one row per device or group with its name, the
 * colour of its point in the current mode (1 CCT, 2 HSI), a check mark and, when the point lies
 * outside what the light can show, a tip button. A device whose key is not among the marked
 * (online) keys is dimmed. At least one device stays checked: unchecking the last one is reported
 * through [onCheckAll] with false instead.
 */
class ColorMatchingDeviceAdapter :
    BaseQuickAdapter<IColorMatchingDevice, BaseViewHolder>(R.layout.item_color_matching_device) {

    private var viewModel: ColorMatchingViewModel? = null
    private var mode = 1
    private var supportGm = false
    private val markedIds = mutableSetOf<String>()
    private val checkedDevices = mutableListOf<IColorMatchingDevice>()

    var onCheckChanged: ((IColorMatchingDevice, Boolean) -> Unit)? = null
    var onModifyTip: ((IColorMatchingDevice) -> Unit)? = null
    var onCheckAll: ((List<IColorMatchingDevice>, Boolean) -> Unit)? = null

    fun attach(viewModel: ColorMatchingViewModel) {
        this.viewModel = viewModel
    }

    override fun convert(holder: BaseViewHolder, item: IColorMatchingDevice) {
        val point: DevicePoint? = if (mode == 2) item.hsiPoint else item.cctPoint
        holder.setText(R.id.tv_device_name, item.displayName)
        holder.setText(
            R.id.tv_device_detail,
            if (item.isGroup) context.getString(R.string.color_matching_group_size, (item as ColorMatchGroup).devices.size)
            else ""
        )
        holder.getView<View>(R.id.view_color).setBackgroundColor(point?.toColor() ?: Color.TRANSPARENT)
        holder.getView<View>(R.id.iv_check).isSelected = item in checkedDevices
        holder.getView<View>(R.id.iv_modify_tip).apply {
            visibility = if (point != null && point.isNeedModified && !point.hasModifiedCct()) View.VISIBLE else View.GONE
            setOnClickListener { onModifyTip?.invoke(item) }
        }
        val online = if (item.isGroup) {
            (item as ColorMatchGroup).devices.any { it.key in markedIds }
        } else item.key in markedIds
        holder.itemView.alpha = if (online) 1f else 0.4f
        holder.itemView.setOnLongClickListener {
            // A long press checks every device, or, when all are checked already, asks to uncheck them.
            onCheckAll?.invoke(data.toList(), checkedDevices.size != data.size)
            true
        }
    }

    /** Flips the check of [device]; the last checked device is not unchecked (see [onCheckAll]). */
    @Suppress("UNUSED_PARAMETER")
    fun toggleCheck(holder: RecyclerView.ViewHolder, device: IColorMatchingDevice) {
        val check = device !in checkedDevices
        if (!check && checkedDevices.size <= 1) {
            onCheckAll?.invoke(data.toList(), false)
            return
        }
        onCheckChanged?.invoke(device, check)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSupportGm(supportGm: Boolean) {
        if (this.supportGm == supportGm) return
        this.supportGm = supportGm
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMarkedIds(ids: List<String>) {
        markedIds.clear()
        markedIds.addAll(ids)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedDevices(devices: List<IColorMatchingDevice>) {
        checkedDevices.clear()
        checkedDevices.addAll(devices)
        notifyDataSetChanged()
    }

    /** Drops [devices] from the list; [animate] removes row by row, else the list is redrawn. */
    @SuppressLint("NotifyDataSetChanged")
    fun remove(devices: List<IColorMatchingDevice>, animate: Boolean) {
        checkedDevices.removeAll(devices)
        if (animate) {
            devices.forEach { device ->
                val index = data.indexOf(device)
                if (index >= 0) removeAt(index)
            }
        } else {
            data.removeAll(devices)
            notifyDataSetChanged()
        }
    }
}
