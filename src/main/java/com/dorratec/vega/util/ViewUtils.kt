package com.dorratec.vega.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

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
