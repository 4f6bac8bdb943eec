/*
 * Draws a horizontal bar split into colored segments, one for each nonzero share of scene, preset
 * and effect space, and fills whatever width is left with the empty color. updateSpaces turns a
 * CloudUseStatus into fractional rates, stores them in segments and requests a redraw. onDraw then
 * lays the segments out left to right with a fixed gap between neighbours. onMeasure substitutes a
 * default size on any side measured AT_MOST.
 */
package com.dorratec.vega.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.prime.bean.CloudUseStatus
import com.dorratec.vega.util.DimensionUtils
import kotlin.math.max
import kotlin.math.min
import logging.AppLogger

class SpacePercentageView(context: Context, attr: AttributeSet) : View(context, attr) {
    data class Item(@ColorInt val color: Int, val rate: Float)
    data class UIItem(val item: Item, val distance: Float)

    private val defaultWidth = DimensionUtils.dipToPx(context, 320)
    private val defaultHeight = DimensionUtils.dipToPx(context, 32)
    val space = DimensionUtils.dipToPxF(this, 2f)
    val itemMinSpace = DimensionUtils.dipToPxF(this, 1f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var segments = emptyList<Item>()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun updateSpaces(cloudUseStatusEntity: CloudUseStatus?, maxCouldSpace: Float) {
        val usedSpace = cloudUseStatusEntity?.usedSpace ?: 0f
        // Rates are fractions of the larger of used space and the given maximum; for example,
        // sceneSpace 2, usedSpace 5 and maxCouldSpace 10 give a scene rate of 0.2.
        val max = max(usedSpace, maxCouldSpace)
        val data = List(3) {index: Int ->
            when (index) {
                0 -> Item(context.getColor(AppResources.ColorRes.space_scene), (cloudUseStatusEntity?.sceneSpace ?: 0f) / max)
                1 -> Item(context.getColor(AppResources.ColorRes.space_preset), (cloudUseStatusEntity?.presetSpace ?: 0f) / max)
                2 -> Item(context.getColor(AppResources.ColorRes.space_effect), (cloudUseStatusEntity?.effectSpace ?: 0f) / max)
                else -> Item(context.getColor(AppResources.ColorRes.space_empty), 0f)
            }
        }.filter {
            it.rate > 0f
        }
        this.segments = data
        AppLogger.d("数据是:%s \n, 参数是: maxCouldSpace=%s,usedSpace=%s,cloudUseStatusEntity=%s", data, maxCouldSpace, usedSpace, cloudUseStatusEntity)
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.reset()
        paint.isAntiAlias = true
        val w = width.toFloat()
        val h = height.toFloat()
        val segmentSize = segments.size
        // With no segments this is -1, needSpace becomes negative and max(0f, ...) keeps realSpace
        // at w; the loop then draws nothing and the whole bar gets the empty color.
        val segmentMaxSpace = segmentSize - 1
        val needSpace = (segmentSize - 1) * space
        val realSpace = w - max(0f, needSpace)
        // Upper bound for one segment, leaving every other segment room for its minimum width; in
        // pixels with w 320, three segments, space 2 and itemMinSpace 1, realSpace is 316 and this
        // is 314.
        val realItemMinSpace = realSpace - segmentMaxSpace * itemMinSpace
        // 最大值, - 分项空隙, 最小值, 最大值
        val drawItems = segments.map {UIItem(it, min(max(realSpace * it.rate, itemMinSpace), realItemMinSpace))}
        var left = 0f
        drawItems.forEachIndexed {index, drawItem ->
            val right = min(w, left + drawItem.distance)
            val itemRect = RectF(min(w, left), 0f, right, h)
            paint.color = drawItem.item.color
            canvas.drawRect(itemRect, paint)
            left = right
            // The gap goes only between segments, not after the last one.
            if (index < segmentMaxSpace) {
                left += space
            }
        }

        if (left < w) {
            val emptyRect = RectF(left, 0f, w, h)
            paint.color = context.getColor(AppResources.ColorRes.space_empty)
            canvas.drawRect(emptyRect, paint) // 剩余空的部分
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // EXACTLY and UNSPECIFIED sides keep the size from super.onMeasure.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(this.defaultWidth, this.defaultHeight)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, MeasureSpec.getSize(heightMeasureSpec))
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), defaultHeight)
        }
    }
}
