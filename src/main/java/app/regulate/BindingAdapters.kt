/*
 * Data-binding adapters that turn colour attributes from layouts into a colour and paint a view
 * with it. The attributes can be colour temperature with green-magenta shift, CIE xy, hue and
 * saturation, RGB, or a colour paper. Most adapters go through applyBackgroundColor, which chooses
 * a tint, a card background or a plain background by view type. bindColorMode and
 * bindHsvBrightness repeat its ImageView branch inline.
 */
@file:JvmName("BindingAdapters")
package app.regulate

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.regulate.cctfilm.CctOption
import com.dorratec.vega.regulate.colorpaper.ColorPaperEntity
import com.dorratec.vega.regulate.colorpaper.Lamp
import com.dorratec.vega.util.ViewUtils
import com.dorratec.vega.util.colorFromCct
import com.dorratec.vega.util.colorFromCctDuv
import com.dorratec.vega.util.ciexyToColor
import androidx.annotation.ColorInt

@BindingAdapter("cct", "gm")
fun View.bindCctGm(cctInt: Int?, gm: Int? = null) {
    // A null cct leaves the view's current colour as it is, and a missing gm counts as 0.
    val cct = cctInt ?: return
    val color = colorFromCct(cct, gm ?: 0)
    applyBackgroundColor(this,color)
}

@BindingAdapter("cctFilm")
fun View.bindCctFilm(cctFilm: CctOption?) {
    val cctFilm = cctFilm ?: return
    val color = colorFromCct(cctFilm.value, 0)
    applyBackgroundColor(this, color)
}

@BindingAdapter("colorSpace", "ciexyX", "ciexyY")
fun ImageView.bindColorSpace(colorSpace: ColorSpace, ciexyX: Float , ciexyY: Float) {
    val color = ciexyToColor(ciexyX, ciexyY, colorSpace)
    applyBackgroundColor(this, color)
}

fun applyBackgroundColor(view: View, color: Int) {
    when (view) {
        is ImageView -> {
            // An ImageView that shows an image is tinted, so the image's shape stays visible.
            // Without an image, the background is filled instead.
            if (view.drawable != null) {
                ViewUtils.tintDrawable(view, color)
            } else {
                view.setBackgroundColor(color)
            }
        }
        is CardView -> {
            // setCardBackgroundColor keeps the card's rounded background; a plain background
            // colour would replace it.
            view.setCardBackgroundColor(color)
        }
        else -> {
            view.setBackgroundColor(color)
        }
    }
}

@BindingAdapter("lamp", "paper", "hueOffset", "saturationOffset")
fun View.bindColorPaper(lamp: Lamp, paper: ColorPaperEntity?, hueOffset: Int, saturationOffset: Int) {
    val paper = paper ?: return
    // Hue and saturation are shifted by the offsets before conversion, and saturation is read as a
    // percentage. For example, saturation 40 with offset 10 gives 0.5.
    applyBackgroundColor(this, colorFromCctDuv(lamp.cct, paper.hue + hueOffset, (paper.saturation + saturationOffset) / 100f))
}

@BindingAdapter(
    "mode",
    "playingColor",
    "cct",
    "gm",
    "hue",
    "saturation"
)
fun ImageView.bindColorMode(
    mode: Int,
    @ColorInt playingColor: Int?,
    cct: Int,
    gm: Int?,
    hue: Int,
    saturation: Float,
) {
    // A non-null playingColor always wins. Otherwise mode 1 uses CCT and gm, and any other mode
    // uses HSV at full value.
    val color = when {
        playingColor != null -> playingColor
        mode == 1 -> {
            colorFromCct(cct, gm ?: 0)
        }
        else -> {
            Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, 1f))
        }
    }
    if (this.drawable != null) {
        ViewUtils.tintDrawable(this, color)
    } else {
        this.setBackgroundColor(color)
    }
}

@BindingAdapter("hue", "saturation", "brightness", requireAll = false)
fun ImageView.bindHsvBrightness(hue: Int, saturation: Float, brightness: Float? = null) {
    // With requireAll = false, an unset brightness arrives as null and is treated as full value 1.
    val color = Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, brightness ?: 1f))
    if (this.drawable != null) {
        ViewUtils.tintDrawable(this, color)
    } else {
        this.setBackgroundColor(color)
    }
}

@BindingAdapter("red", "green", "blue")
fun View.bindRgb(red: Int, green: Int, blue: Int) {
    val color = Color.rgb(red, green, blue)
    applyBackgroundColor(this, color)
}
