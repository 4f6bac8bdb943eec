/*
 * Replaces the EditText's filters with an IntRangeInputFilter; minValue defaults to 0.
 */
package model

import android.widget.EditText

fun EditText.setRangeFilter(maxValue: Int, minValue: Int = 0) {
    filters = arrayOf(IntRangeInputFilter(this, minValue, maxValue))
}
