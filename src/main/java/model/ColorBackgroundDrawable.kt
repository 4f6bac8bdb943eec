/*
 * Draws a horizontal rounded bar, centred vertically in a view of viewHeight, filled with either a
 * linear gradient or one solid colour. On every draw, parseColors and parseStops turn the colors
 * and stops strings into arrays. A shader or colour is then set on the single shared paint, and
 * the rectangle is drawn inset from the bounds. setAlpha and setColorFilter change that same
 * paint, so they affect later draws.
 */
package model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.dorratec.vega.util.DimensionUtils

import logging.AppLogger

open class ColorBackgroundDrawable(
    private val context: Context,
    private var colors: String?,
    private var stops: String?,
    private var viewHeight: Float = DimensionUtils.dipToPx(context, 44f),
    private var barHeight: Float = DimensionUtils.dipToPx(context, 28f),
    private val horizontalInset: Float = DimensionUtils.dipToPx(context, 15f)
) : Drawable() {


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Entries are comma-separated and kept in input order. A skipped entry leaves no placeholder,
     * so later colours shift left. A null string gives an empty array.
     */
    @SuppressLint("DiscouragedApi")
    fun parseColors(colorsStr: String?): IntArray {
        val colorList = mutableListOf<Int>()
        val formatString = colorsStr?.split(",")
        formatString?.forEach { colorStr ->
            val trimmedColor = colorStr.trim()

            // 检查是否为字符串形式的颜色值（@color/xxx）
            if (trimmedColor.startsWith("@color/", ignoreCase = true)) {
                // substring(7) drops the "@color/" prefix, so "@color/red" yields the name "red".
                val colorName = trimmedColor.substring(7, trimmedColor.length)
                val colorId =
                    context.resources.getIdentifier(colorName, "color", context.packageName)
                // This adds the colour value resolved from the id returned by getIdentifier;
                // 0 is added when the name is not found.
                colorList.add(if (colorId != 0) context.getColor(colorId) else 0)
            } else if (trimmedColor.startsWith("#")) {
                // Only lengths 7 (#RRGGBB), 9 (#AARRGGBB) and 4 (#RGB, widened to #RRGGBB) are
                // passed on; any other length is logged and the entry is skipped, so the colour
                // count can drop below the stop count.
                if (trimmedColor.length == 7 || trimmedColor.length == 4 || trimmedColor.length == 9)
                    // A 4-character value is widened by doubling each digit: "#F0A" becomes
                    // "#FF00AA".
                    colorList.add(Color.parseColor(if (trimmedColor.length != 4) trimmedColor
                        else trimmedColor.drop(1).map { "$it$it" }.joinToString("", "#")))
                else AppLogger.e("颜色值#输入错误,当前输入的是$trimmedColor")
            } else {
                AppLogger.e("颜色值只能是color/或者#颜色值,当前输入的是$trimmedColor")
            }
        }

        return colorList.toIntArray()
    }

    /**
     * Each comma-separated entry yields exactly one value, and text that does not parse as a float
     * counts as 0f. The length always equals the entry count; null gives an empty array.
     */
    fun parseStops(stopsStr: String?): FloatArray {
        val stopsList = mutableListOf<Float>()
        val formatString = stopsStr?.split(",")
        formatString?.forEach { stopStr ->
            val trimmedStop = stopStr.trim()
            // 直接解析为浮点数
            val stopValue = trimmedStop.toFloatOrNull() ?: 0f
            stopsList.add(stopValue)
        }
        return stopsList.toFloatArray()
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val padding = 0
        // top is half the gap between view height and bar height, which centres the bar: 44dp and
        // 28dp give 8dp.
        var top = viewHeight - barHeight
        top /= 2
        val left = padding.toFloat()
        // 解析colors和stops属性
        val colorsList = parseColors(colors)
        // A gradient needs at least two colours and exactly as many stops, because LinearGradient
        // requires matching arrays. With two stops and one malformed hex entry, only one colour is
        // left and it is drawn solid. With no valid colour, the paint keeps whatever it already
        // had.
        val stopsList = parseStops(stops)

        // 如果有多个颜色，创建渐变；如果只有一个颜色，使用单一颜色
        if (colorsList.size >= 2 && colorsList.size == stopsList.size) {
            // 创建渐变
            val gradient = LinearGradient(
                left + horizontalInset, 0f,
                width - horizontalInset, 0f,
                colorsList,
                stopsList,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
        } else if (colorsList.size == 1) {
            // 使用单一颜色
            paint.color = colorsList[0]

        }

        val right = (width - padding).toFloat()
        val bottom = top + barHeight
        // The bar and the gradient both span from horizontalInset to width minus horizontalInset.
        // The corner radius is 6dp in each direction, and padding and left are zero, so they shift
        // nothing.
        canvas.drawRoundRect(
            horizontalInset,//左边坐标
            top,//顶部坐标
            right - horizontalInset,//右边坐标
            bottom,//底部坐标
            DimensionUtils.dipToPxInt(context, 3 * 2).toFloat(),//x方向的弧度
            DimensionUtils.dipToPxInt(context, 3 * 2).toFloat(),//y方向的弧度
            paint
        )
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }
}
