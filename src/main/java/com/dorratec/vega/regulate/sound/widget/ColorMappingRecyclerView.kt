/*
 * Draws the child at selectedPosition last, so it is painted over its neighbours. Setting the
 * position redraws the list, and getChildDrawingOrder swaps that child index with the last drawing
 * slot.
 */
package com.dorratec.vega.regulate.sound.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 音效色库控件
 */
class ColorMappingRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {
    init {
        setChildrenDrawingOrderEnabled(true)
    }

    var selectedPosition: Int = -1
        set(value) {
            field = value
            invalidateItemDecorations()
            invalidate()
        }

    /**
     * With 5 children and selectedPosition 2, slot 2 draws child 4 and slot 4 draws child 2; a
     * negative position keeps the default order.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        if (selectedPosition < 0) {
            return drawingPosition
        }
        if (drawingPosition == (childCount - 1)) {
            if (selectedPosition <= drawingPosition) {
                return selectedPosition
            }
        } else {
            if (drawingPosition == selectedPosition) {
                return childCount - 1
            }
        }
        return drawingPosition
    }
}
