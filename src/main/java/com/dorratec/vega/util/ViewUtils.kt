package com.dorratec.vega.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.core.view.isInvisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

/**
 * View helpers that layouts and screens share.
 */
object ViewUtils {

    /** Tints the image of [view] with [color]. */
    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** Tints the drawable that [view] shows with [color]. */
    @JvmStatic
    fun tintDrawable(view: ImageView, @ColorInt color: Int) {
        setTint(view, color)
    }

    /** Rebinds the row of [adapter] that shows [item]; returns its position, -1 when it isn't held. */
    @JvmStatic
    fun <T> refreshItem(adapter: BaseQuickAdapter<T, *>, item: T?): Int = adapter.refreshItem(item)

    /** Scrolls [view] so that the item at [position] comes to its middle (CenterLayoutManager) or into view. */
    @JvmStatic
    fun scrollToCenter(view: RecyclerView, position: Int) {
        view.smoothScrollToPosition(position)
    }

    /** The app's tab style, as HomeFragment gives its tabs: holding a tab shows no tooltip. */
    @JvmStatic
    fun styleTab(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        tab.view.tooltipText = ""
    }

    /** [styleTab] under the name some screens use. */
    @JvmStatic
    fun applyTabStyle(tab: TabLayout.Tab) = styleTab(tab)

    /**
     * Draws a 1 dp outline of [color] around [view], keeping the fill colour of its plain colour
     * background.
     */
    @JvmStatic
    fun setStrokeColor(view: View, @ColorInt color: Int) {
        val background = view.background
        val drawable = (background as? GradientDrawable)?.mutate() as? GradientDrawable
            ?: GradientDrawable().apply { (background as? ColorDrawable)?.let { setColor(it.color) } }
        drawable.setStroke(view.dipToPx(1), color)
        view.background = drawable
    }

    /** [scrollToCenter] under the name some adapters use. */
    @JvmStatic
    fun scrollTo(view: RecyclerView, position: Int) = scrollToCenter(view, position)

    /** [styleTab] under the name some screens use. */
    @JvmStatic
    fun setupTab(tab: TabLayout.Tab) = styleTab(tab)

    /** RecyclerView.setupRecyclerView() as ViewUtils.setupRecyclerView(list). */
    @JvmStatic
    fun setupRecyclerView(view: RecyclerView) = view.setupRecyclerView()

    /** Enables [button] only while every one of [inputs] holds some text (View.enableOnInput). */
    @JvmStatic
    fun bindInputs(button: View, vararg inputs: EditText) = button.enableOnInput(inputs)

    /** [clear] empties [edit] when tapped and shows only while the field holds text. */
    @JvmStatic
    fun bindClearButton(edit: EditText, clear: View) {
        clear.isInvisible = edit.text.isNullOrEmpty()
        edit.doAfterTextChanged { clear.isInvisible = it.isNullOrEmpty() }
        clear.setOnClickListener { edit.setText("") }
    }

    /** Turns off the list's item animations (change, move, add, remove). */
    @JvmStatic
    fun clearItemAnimation(view: RecyclerView) {
        view.itemAnimator = null
    }

    /** Turns off the over-scroll glow of [view]. */
    @JvmStatic
    fun disableOverScroll(view: View) {
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** Selects the whole text whenever the field gains focus. */
    @JvmStatic
    fun setSelectOnFocus(view: EditText) {
        view.setSelectAllOnFocus(true)
    }

    /**
     * Calls [action] with the group, the checked button's id and whether a button is checked
     * (false when the check is cleared).
     */
    fun RadioGroup.doOnCheckedChanged(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
        setOnCheckedChangeListener { group, checkedId -> action(group, checkedId, checkedId != View.NO_ID) }
}
