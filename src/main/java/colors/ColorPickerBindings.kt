@file:JvmName("ColorPickerBindings")

package colors

import android.graphics.Color
import android.view.View
import com.dorratec.vega.regulate.colors.widget.ColorPickerView
import kotlin.math.cos
import kotlin.math.sin

/** Puts the colour wheel's selector on the hue and saturation the panel shows. */
fun bindHsv(view: ColorPickerView, hue: Int, saturation: Float) {
    if (view.measuredWidth == 0) {
        view.post { placeSelector(view, hue, saturation) }
    } else {
        placeSelector(view, hue, saturation)
    }
}

private fun placeSelector(view: ColorPickerView, hue: Int, saturation: Float) {
    val center = view.measuredWidth / 2f
    val radius = view.mPaletteRadius * saturation.coerceIn(0f, 1f)
    // the inverse of the wheel's own touch mapping: hue = atan2(dy, -dx) in degrees + 180
    val radian = Math.toRadians(hue - 180.0)
    val dx = (-radius * cos(radian)).toFloat()
    val dy = (radius * sin(radian)).toFloat()
    view.mColorSelectorView.apply {
        x = center + dx - sViewRadius
        y = center + dy - sViewRadius
        setPaintColor(Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, 1f)))
        visibility = View.VISIBLE
    }
}
