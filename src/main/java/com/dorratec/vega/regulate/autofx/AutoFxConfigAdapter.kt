/*
 * Shows AutoFxConfigBean items as an endless carousel and colors the icon, name and background of
 * each item by whether it is the selected one. Adapter positions map to data indices by modulo.
 * When nothing has been selected, the first item counts as selected. replaceData and selectItem
 * move the ViewPager2 near the middle of the Int.MAX_VALUE range so the user can scroll either
 * way. A click selects the tapped item, scrolls to it and passes the real data index to the
 * listener.
 */
package com.dorratec.vega.regulate.autofx

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorratec.vega.R
import com.dorratec.vega.util.ViewUtils
import databinding.ItemFxEffectBinding

class AutoFxConfigAdapter(val data: MutableList<AutoFxConfigBean> = mutableListOf()) :
    RecyclerView.Adapter<AutoFxViewHolder<ItemFxEffectBinding>>() {

    /**
     * Null means no explicit choice, so getSelectedOrFirst treats data[0] as selected.
     */
    private var selectedConfig: AutoFxConfigBean? = null
    private var itemClickListener: ((Int, AutoFxConfigBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoFxViewHolder<ItemFxEffectBinding> {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_fx_effect,
            parent,
            false
        ) as ItemFxEffectBinding
        return AutoFxViewHolder(itemView)
    }

    // Endless carousel: adapter positions wrap around the data size
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: AutoFxViewHolder<ItemFxEffectBinding>, position: Int) {
        if (data.isEmpty()) {
            return
        }
        // Example: with 5 items, position 1073741827 maps to index 2.
        val realPos = position % data.size
        val item = data[realPos]
        val binding = holder.binding
        // Comparison uses the bean's equals, so any item equal to the selection is drawn as
        // selected.
        val selected = getSelectedOrFirst() == item
        with(binding.ivIcon) {
            setImageDrawable(item.getIcon(context))
            ViewUtils.setTint(
                this, if (selected) ContextCompat.getColor(context, R.color.fx_item_selected)
                else ContextCompat.getColor(context, R.color.fx_item_normal)
            )
        }
        with(binding.tvName) {
            text = item.getName(context)
            setTextColor(
                if (selected) ContextCompat.getColor(context, R.color.fx_item_selected)
                else ContextCompat.getColor(context, R.color.fx_item_normal)
            )
        }

        with(binding.root) {
            // Tints the root's background drawable directly rather than swapping it for a selected
            // variant.
            DrawableCompat.setTint(
                background,
                if (selected) ContextCompat.getColor(context, R.color.fx_item_bg_selected)
                else ContextCompat.getColor(context, R.color.fx_item_bg_normal)
            )
            // The lambda captures this bind's position and item; a later rebind replaces it.
            setOnClickListener {
                // Tapping the item that is already selected does nothing and skips the callback.
                if (isSelected(item)) {
                    return@setOnClickListener
                }
                (binding.root.parent as RecyclerView).smoothScrollToPosition(position)
                // select triggers notifyDataSetChanged, so every visible item recolors, not just
                // the tapped one.
                select(item)
                // The listener gets the index into data, not the huge adapter position.
                itemClickListener?.invoke(realPos, item)
            }
        }
    }

    /**
     * Returns null only when nothing is selected and data is empty.
     */
    fun getSelectedOrFirst() = selectedConfig ?: data.getOrNull(0)

    fun getItem(position: Int): AutoFxConfigBean? {
        if (position < 0 || data.isEmpty()) {
            return null
        }
        // Example: position 7 with 3 items returns data[1].
        return data[position % data.size]
    }

    fun isSelected(bean: AutoFxConfigBean): Boolean {
        return getSelectedOrFirst() == bean
    }

    @SuppressLint("NotifyDataSetChanged")
    fun select(item: AutoFxConfigBean) {
        selectedConfig = item
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(viewPager2: ViewPager2, position: Int) {
        if (position < 0 || data.isEmpty()) {
            return
        }
        // Jump near the middle of the endless range, aligned to the data size
        val count = Int.MAX_VALUE
        // Example: count / 2 is 1073741823; with 5 items the remainder 3 gives 1073741820, a
        // multiple of 5, so offset + position maps back to index position.
        val currentOffset = count / 2 - (count / 2) % data.size
        // Passing false jumps without a smooth-scroll animation.
        viewPager2.setCurrentItem(currentOffset + position, false)

        // A position past the end wraps: 7 with 5 items selects data[2], which matches the page
        // set above.
        val realPosition = position % data.size
        select(data[realPosition])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(viewPager2: ViewPager2, list: List<AutoFxConfigBean>) {
        data.clear()
        data.addAll(list)
        // selectedConfig is left unchanged, so if the old selection is not in the new list, no
        // item is highlighted.
        notifyDataSetChanged()

        if (data.isNotEmpty()) {
            val itemCount = Int.MAX_VALUE
            // Uses the same aligned midpoint as selectItem, so the pager lands on data[0].
            val startRealPosition = itemCount / 2 - (itemCount / 2) % data.size
            viewPager2.setCurrentItem(startRealPosition, false)
        }
    }

    fun setItemClickListener(itemClick: (Int, AutoFxConfigBean) -> Unit) {
        itemClickListener = itemClick
    }
}
