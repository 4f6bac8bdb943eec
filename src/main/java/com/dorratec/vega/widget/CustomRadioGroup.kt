package com.dorratec.vega.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A RadioGroup whose change listener also receives the group as this type and whether a button is
 * checked (false when the check is cleared).
 */
class CustomRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int, checked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener?.let { l ->
            RadioGroup.OnCheckedChangeListener { _, checkedId -> l.onCheckedChanged(this, checkedId, checkedId != NO_ID) }
        })
    }
}
