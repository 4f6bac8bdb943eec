@file:JvmName("ColorListBindings")

package colors

import android.graphics.Color
import com.dorratec.vega.regulate.colors.widget.ColorListView

/** The colour list's current colour: the hue and saturation the panel shows, at full value. */
fun bindHsv(view: ColorListView, hue: Int, saturation: Float) {
    view.setColor(Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, 1f)))
}

/** The colour list's saved swatches, as the view model keeps them. */
fun bindColorList(view: ColorListView, colors: Array<Int?>?) {
    if (colors == null) return
    view.colors = colors.copyOf()
    view.syncSwatchViews()
}
