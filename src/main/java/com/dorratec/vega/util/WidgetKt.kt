package com.dorratec.vega.util

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import binding.bindClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Calls [action] with the group, the checked button's id and whether a button is checked (false
 * when the check is cleared).
 */
fun RadioGroup.doOnCheckedChange(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
    setOnCheckedChangeListener { group, checkedId -> action(group, checkedId, checkedId != View.NO_ID) }

/** [doOnCheckedChange] under the name some screens use. */
fun RadioGroup.setOnCheckedChanged(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
    doOnCheckedChange(action)

/** [doOnCheckedChange] under the name some screens use. */
fun RadioGroup.onCheckedChange(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
    doOnCheckedChange(action)

/** [doOnCheckedChange] under the name some screens use. */
fun RadioGroup.setOnRadioCheckedListener(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
    doOnCheckedChange(action)

/** [doOnCheckedChange] under the name some screens use. */
fun RadioGroup.onCheckedChanged(action: (group: RadioGroup, checkedId: Int, checked: Boolean) -> Unit) =
    doOnCheckedChange(action)

/** Enables this view (an OK button) only while every one of [inputs] holds some text. */
fun View.enableOnInput(inputs: Array<out EditText>) {
    val update = { isEnabled = inputs.all { it.text?.isNotBlank() == true } }
    inputs.forEach { it.doAfterTextChanged { update() } }
    update()
}

/** [enableOnInput] in function form. */
fun bindInputs(button: View, inputs: Array<out EditText>) = button.enableOnInput(inputs)

/** The app's list defaults: rows change without the item animations. */
fun RecyclerView.applyListDefaults() = ViewUtils.clearItemAnimation(this)

/** [applyListDefaults] under the name some screens use. */
fun RecyclerView.applyDefaults() = applyListDefaults()

/** The app's tab style: holding a tab shows no tooltip. */
fun TabLayout.Tab.applyTabStyle() = ViewUtils.styleTab(this)

/** Smooth-scrolls the list to the item at [position] (to the middle with a CenterLayoutManager). */
fun RecyclerView.scrollToItem(position: Int) = smoothScrollToPosition(position)

/** Rebinds the row of [adapter] that shows [item] (BaseQuickAdapter.refreshItem). */
fun <T> updateSelected(adapter: BaseQuickAdapter<T, *>, item: T?) {
    adapter.refreshItem(item)
}

/** The app's click handler (binding.bindClickAction: fast repeat taps are dropped). */
fun View.onClick(action: (View) -> Unit) = bindClickAction(this, action)
