/*
 * Builds a popup menu from an array of titles. setItems inflates a container layout, adds one
 * 44dp-high TextView per title, and makes that container the window's content. Tapping an item
 * dismisses the popup and then passes the item's index and view to the listener registered with
 * setOnItemClickListener. The listener only needs to be set before the tap, so it can be set
 * before or after setItems. The window takes focus, ignores outside touches, and closes on the
 * back key.
 */
package com.dorratec.vega.common.dialog

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorratec.vega.R
import com.dorratec.vega.util.dipToPx
import app.databinding.LinearContainerBinding
import kotlin.jvm.JvmOverloads

class PopupMenuWindow @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : PopupWindow(context, attr, defStyle) {

    var context = context
    /**
     * Stays null until setOnItemClickListener is called. A tap before then still dismisses the
     * popup but reports nothing.
     */
    private var itemClickListener: ((position: Int, view: View) -> Unit)? = null

    fun setOnItemClickListener(itemClick: (position: Int, view: View) -> Unit) {
        itemClickListener = itemClick
    }

    /**
     * Each call inflates a fresh container and replaces the previous content view, so items from
     * earlier calls are not kept. An empty array gives an empty container.
     */
    fun setItems(titles: Array<String>) {
        //创建并设置菜单控件
        val layout = DataBindingUtil.inflate<LinearContainerBinding>(
            LayoutInflater.from(context),
            R.layout.linear_container,
            null,
            false
        )

        //添加菜单项
        for (index in titles.indices) {
            val textView = TextView(context)
            textView.text = titles[index]
            textView.maxWidth = textView.context.dipToPx(240)
            // Lets the text shrink from 14sp down to 8sp in 1sp steps so long titles fit within
            // the 240dp max width.
            textView.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP)
            textView.setPadding(textView.context.dipToPx(12), 0, textView.context.dipToPx(12), 0)
            textView.gravity = Gravity.CENTER
            textView.background = androidx.core.content.ContextCompat.getDrawable(textView.context, R.drawable.bg_popup_menu_item)
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.context, R.color.popup_menu_text))
            textView.textSize = 14f
            textView.setOnClickListener {
                // Dismissal happens before the callback runs, so a listener that opens another
                // window does so after this one is gone.
                dismiss()
                // index is captured separately on each loop pass, so every item reports its own
                // position; for example, the third title reports 2.
                itemClickListener?.invoke(index, textView)
            }
            // The view is added before its layoutParams are read, because the container assigns
            // LinearLayout.LayoutParams on addView. Read earlier, layoutParams would be null and
            // the cast would throw.
            layout.container.addView(textView)
            (textView.layoutParams as LinearLayout.LayoutParams).apply {
                // Only the height is fixed; the width keeps whatever the container assigned.
                height = context.dipToPx(44)
                textView.layoutParams = this
            }
        }

        contentView = layout.root
        isTouchable = true
        isOutsideTouchable = false
        // Focus is needed for the content view to receive key events, which the back-key listener
        // below relies on.
        isFocusable = true

        // 处理返回键
        contentView.setOnKeyListener { _, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
            }
            // Returns false even after dismissing, so the key event is not consumed and other
            // handlers still see it.
            false
        }
    }
}
