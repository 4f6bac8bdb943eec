/*
 * Draws a rounded horizontal bar filled with the ColorTemperatureTable colors between two
 * temperatures. Each temperature setter clamps its value and converts it to a table index. Once
 * minIndex and maxIndex are both set with min below max, the setter slices colorValues into the
 * gradient through setColors. Property initializers do not run the setters, so both indices stay
 * -1 and draw paints nothing until both temperatures have been assigned.
 */
package model

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.util.DimensionUtils
import kotlin.math.roundToInt

class CctBackgroundDrawable (val context: Context,
                             var totalHeight: Float = DimensionUtils.dipToPx(context, 44f),
                             var barHeight: Float = DimensionUtils.dipToPx( context,28f),
                             private val horizontalInset: Float = DimensionUtils.dipToPx(context, 15f)): Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var minTemperature = ColorTemperatureTable.temperatures[0]
        set(value) {
            field = if(value < 1000) 1000 else value
            var index = ColorTemperatureTable.temperatures.indexOf(field)

            if(index < 0) {
                // Temperatures not present in the table fall back to value/50 rounded, e.g. 3210
                // becomes index 64.
                index = (field / 50f).roundToInt()
            }

            if(minIndex != index) {
                minIndex = index
                // While maxIndex is still -1 this fails, so colors are only built once both ends
                // are known.
                if(minIndex >= 0 && minIndex < maxIndex) {
                    // subList excludes maxIndex, so the color at the upper index is not drawn.
                    setColors(ColorTemperatureTable.colorValues.subList(minIndex, maxIndex).map{
                        it.toInt()
                    }.toIntArray())
                }
            }
        }

    var maxTemperature = ColorTemperatureTable.temperatures.last()
        set(value) {
            field = if(value > 40000) 40000 else value

            var index = ColorTemperatureTable.temperatures.indexOf(field)

            if(index < 0) {
                index = (field / 50f).roundToInt()
            }

            if(maxIndex != index) {
                maxIndex = index
                // 所有的值除以50对应的就是数组中的索引
                if(minIndex >= 0 && minIndex < maxIndex) {
                    setColors(ColorTemperatureTable.colorValues.subList(minIndex, maxIndex).map{
                        it.toInt()
                    }.toIntArray())
                }
            }

        }

    private var minIndex: Int = -1
    private var maxIndex: Int = -1
    private var positions: FloatArray? = null
    private var colors: IntArray? = null


    fun setColors(colors: IntArray?){
        this.colors = colors
        positions = colors?.map {
            // Stops are spread evenly from 0 to 1, e.g. five colors give 0, 0.25, 0.5, 0.75 and 1;
            // draw paints a single color solid instead of using these.
            colors.indexOf(it).toFloat() / (colors.size - 1)
        }?.toFloatArray()
    }

    override fun draw(canvas: Canvas) {

        if (minIndex == -1 || maxIndex == -1 || minIndex > maxIndex || colors == null || positions == null) {
            // 未设置或范围无效时不进行绘制操作
            return
        }

        val fullWidth = bounds.width().toFloat()
        // Centers the bar in totalHeight rather than in bounds: 44dp and 28dp give an 8dp top
        // offset.
        val y = (totalHeight - barHeight) / 2f

        val endX = fullWidth - horizontalInset

        if(colors!!.size >= 2 && colors!!.size == positions!!.size){
            val gradient = LinearGradient(horizontalInset, 0f, endX, 0f, colors!!, positions!!, Shader.TileMode.CLAMP)
            paint.shader = gradient
        } else if(colors!!.size == 1){
            paint.color = colors!![0]
        }


        canvas.drawRoundRect(horizontalInset, y, endX, y + barHeight,
            DimensionUtils.dipToPx(context, 6f), DimensionUtils.dipToPx(context, 6f), paint)
    }


    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }


}
