/*
 * Lists checkable text items with at most one selected; each label comes from textInvoke, and the
 * background and text color come from the given resources. Setting selected refreshes both the old
 * and new rows through ViewUtils.refreshItem. A tap switches the selection, or clears it when
 * allowUnselect is true, and reports the result to the listener. With a CenterLayoutManager, the
 * tapped row is also scrolled to the center.
 */
package com.dorratec.vega.regulate.autofx

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.widget.CenterLayoutManager
import app.databinding.CheckedTextBinding

class SelectTextAdapter<T>(
    private var allowUnselect: Boolean = false,
    private val textInvoke: (T) -> String,
    @DrawableRes private val backgroundRes: Int = R.drawable.bg_select_text,
    @ColorRes private val textColorRes: Int = R.color.select_text_color,
) : BaseQuickAdapter<T, BaseDataBindingHolder<CheckedTextBinding>>(R.layout.checked_text) {

    /**
     * Receives the new selection, or null after it is cleared.
     */
    private var listener: ((T?) -> Unit)? = null

    /**
     * Read from data once at construction; items added later do not change this starting value.
     */
    var selected: T? = if (allowUnselect) null else data.getOrNull(0)
        set(value) {
            // Refresh both the old and the new selected item
            ViewUtils.refreshItem(this, field)
            field = value
            ViewUtils.refreshItem(this, value)
        }

    override fun convert(holder: BaseDataBindingHolder<CheckedTextBinding>, item: T) {
        val itemBinding = holder.dataBinding ?: return
        val ctv = itemBinding.checkedText ?: return

        // The non-null check stops a null item from showing as checked when nothing is selected.
        ctv.isChecked = item == selected && selected != null
        ctv.background = ContextCompat.getDrawable(ctv.context, backgroundRes)
        ctv.setTextColor(ContextCompat.getColor(ctv.context, textColorRes))
        ctv.text = textInvoke(item)

        ctv.setOnClickListener {
            // A second tap on the selected item clears it only when allowUnselect is true;
            // otherwise it is ignored.
            if (selected == item && allowUnselect) {
                selected = null
                listener?.invoke(selected)
            } else if (selected != item) {
                // Refresh the previous selection once more before switching
                ViewUtils.refreshItem(this, selected)
                selected = item
                listener?.invoke(selected)

                // The returned row position drives centering; a negative result skips the scroll.
                val position = ViewUtils.refreshItem(this, selected)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is CenterLayoutManager && position >= 0) {
                    ViewUtils.scrollToCenter(recyclerView, position)
                }
            }
        }
    }

    fun setOnSelectListener(listener: ((T?) -> Unit)) {
        this.listener = listener
    }
}
