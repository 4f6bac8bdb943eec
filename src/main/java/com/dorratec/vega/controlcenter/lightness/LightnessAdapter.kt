/*
 * Shows one brightness panel row per LightnessUi. Each row has a name, a brightness seek bar with
 * a settings icon at its end, and a circular switch. User actions go to the public callback
 * properties, which the set*Listener methods also assign. Callers handle the actual work.
 * bindViewModel only supplies the connection check that dims the settings icon. List updates are
 * diffed by item key.
 */
package com.dorratec.vega.controlcenter.lightness

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.LightnessPanelBinding
import binding.ActionListener as ViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.performHaptic
import androidx.core.content.ContextCompat

class LightnessAdapter : BaseQuickAdapter<LightnessUi, BaseDataBindingHolder<LightnessPanelBinding>>(R.layout.lightness_panel) {

    init {
        // Rows are matched by key and rebound only when the whole item differs by equality, so
        // unchanged panels keep their views.
        setDiffCallback(LightnessDiffCallback(0))
    }

    /**
     * Until bindViewModel is called this stays null, the connection check is never true, and every
     * settings icon is drawn at 0.3 alpha.
     */
    private var viewModel: LightnessViewModel? = null

    var onSettingClick: ((LightnessUi) -> Unit)? = null
    var onSwitchChanged: ((LightnessUi, enable: Boolean) -> Unit)? = null
    var onBrightnessChanged: ((LightnessUi, lightness: Float, fromUser: Boolean) -> Unit)? = null
    var onTrackingStopped: (() -> Unit)? = null
    var onDisabledClick: (() -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<LightnessPanelBinding>, item: LightnessUi) {
        // Without a data binding the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.nameText.run {
            text = item.name
            val textColor = if (item.enable) R.color.text_primary else R.color.text_disabled
            setTextColor(ContextCompat.getColor(context, textColor))
        }

        binding.lightnessSeekBar.run {
            isEnabled = item.enable
            // Holders are recycled, so these listeners are replaced on every bind and always
            // capture the item currently shown.
            setOnProgressChanged { value, fromUser -> onBrightnessChanged?.invoke(item, value, fromUser) }
            setOnStopTrackingTouch { onTrackingStopped?.invoke() }
            setProgress(item.lightness)
            setDrawableEndAlpha(if (viewModel?.isDeviceConnected(item.key) == true) 1.0f else 0.3f)
            setDrawableEndClickListener(object : ViewClickListener(0) {
                override fun onViewClick(v: View) {
                    onSettingClick?.invoke(item)
                }
            })
        }

        // The icon shows "on" only when both flags hold; an item with enableSwitch true but enable
        // false shows "off".
        val switchIcon = if (item.enableSwitch && item.enable) R.drawable.icon_checkbox_circle_select_on else R.drawable.icon_checkbox_circle_select_off
        binding.switchIcon.setImageResource(switchIcon)

        binding.switchClickArea.setOnClickListener {
            it.performHaptic()
            // Items that cannot be switched only report the click
            if (!item.enableSwitch) {
                onDisabledClick?.invoke()
            } else {
                // The toggled value is only reported, not stored here, so the rebind below shows
                // whatever the callback left in the item.
                onSwitchChanged?.invoke(item, !item.enable)
                notifyItemChanged(getItemPosition(item))
            }
        }
    }

    fun bindViewModel(viewModel: LightnessViewModel) {
        this.viewModel = viewModel
    }

    fun setBrightnessChangedListener(listener: ((LightnessUi, Float, Boolean) -> Unit)?) {
        onBrightnessChanged = listener
    }

    fun setTrackingStoppedListener(listener: (() -> Unit)?) {
        onTrackingStopped = listener
    }

    fun setSettingClickListener(onSettingClick: (LightnessUi) -> Unit) {
        this.onSettingClick = onSettingClick
    }

    fun setSwitchChangedListener(listener: ((LightnessUi, Boolean) -> Unit)?) {
        onSwitchChanged = listener
    }

    fun setDisabledClickListener(listener: (() -> Unit)?) {
        onDisabledClick = listener
    }

    class LightnessDiffCallback() : DiffUtil.ItemCallback<LightnessUi>() {

        constructor(unused: Int) : this()

        override fun areContentsTheSame(oldItem: LightnessUi, newItem: LightnessUi): Boolean = oldItem == newItem

        /**
         * Identity is the key alone, so a changed name or brightness counts as the same row with
         * new contents.
         */
        override fun areItemsTheSame(oldItem: LightnessUi, newItem: LightnessUi): Boolean = oldItem.key == newItem.key
    }

}
