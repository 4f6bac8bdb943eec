package com.dorratec.vega.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view CctSettingBinding holds as adjustText; its callers use it only as a TextView. */
class AdjustTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
