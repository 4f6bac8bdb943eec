/*
 * Shows CheckPresetUi items in a RecyclerView, one PresetTabBinding row each, with
 * PresetAllInfoDiffCallback deciding item identity. getItemViewType sorts rows into color or
 * melnoZa presets (type 1) and all others (type 0). onCreateViewHolder uses that type to adjust
 * the parameter list's margins and grid once, when the holder is created. onBindViewHolder passes
 * the item and the current listener to the holder, which redraws the image and parameter list only
 * when presetUi has changed.
 */
package com.dorratec.vega.preset.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PresetTabBinding
import app.preset.ui.CheckPresetUi
import com.dorratec.vega.AppResources
import com.dorratec.vega.preset.PresetColorParamsAdapter
import com.dorratec.vega.preset.setupColorGrid
import com.dorratec.vega.util.dipToPx
import binding.bindMarginEnd
import binding.bindMarginStart

class PresetAllInfoAdapter : ListAdapter<CheckPresetUi, PresetAllInfoAdapter.BaseViewHolder2>(PresetAllInfoDiffCallback()) {
    /**
     * The listener reaches a row only through bind, and only when that row's presetUi differs from
     * the one it last showed, so a listener set later does not reach rows already showing the same
     * preset.
     */
    var listener: AllPresetTabFragment.PresetClickHandler? = null

    /**
     * Type 1 marks color and melnoZa presets, whose holders get a different margin and grid layout
     * at creation time.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val mode = item.presetUi.lightMode
        return if (mode.isColor || mode.isMelnoZa) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding = DataBindingUtil.inflate<PresetTabBinding>(LayoutInflater.from(parent.context),
            AppResources.layout.preset_tab, parent, false)
        //彩色、manFx模式：调整参数列表的边距并设置颜色网格
        if (viewType == 1) {
            // Margins are set only at creation. RecyclerView reuses holders only for the same view
            // type, so a type-1 holder keeps this layout for its whole life and never needs to
            // undo it.
            bindMarginStart(binding.rvParams, binding.rvParams.dipToPx(-2))
            bindMarginEnd(binding.rvParams, binding.rvParams.dipToPx(14))
            binding.rvParams.setupColorGrid()
        }
        return ContentViewHolder(binding)
    }

    /**
     * The base class accepts any ViewDataBinding; ContentViewHolder is the only subclass this
     * adapter creates.
     */
    abstract class BaseViewHolder2(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(data: CheckPresetUi, handler: AllPresetTabFragment.PresetClickHandler?)
    }

    class ContentViewHolder(override val binding: PresetTabBinding) : BaseViewHolder2(binding) {
        override fun bind(data: CheckPresetUi, handler: AllPresetTabFragment.PresetClickHandler?) {
            with(binding) {
                //presetUi不同时才重新绑定
                if (presetItem?.presetUi != data.presetUi) {
                    val presetUi = data.presetUi
                    presetUi.bindImage(ivColor)
                    //绑定参数列表
                    val lightMode = presetUi.preset.lightMode
                    if (lightMode.isColor || lightMode.isMelnoZa) {
                        // Color mode shows subItems while melnoZa shows detailItems; other modes
                        // leave the parameter list untouched.
                        val list = if (lightMode.isColor) presetUi.subItems else presetUi.detailItems
                        (rvParams.adapter as PresetColorParamsAdapter?)?.submitList(list)
                    }
                    tabHandler = handler
                }
                // presetItem is reassigned on every bind, even when presetUi is unchanged, so
                // changes in CheckPresetUi outside presetUi still reach the layout.
                presetItem = data
                // Applying bindings immediately, instead of on the next frame, keeps the row from
                // being measured or drawn with the previous item's data.
                executePendingBindings()
            }
        }
    }
}
