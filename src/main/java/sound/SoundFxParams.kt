package sound

import com.dorratec.vega.data.effect.bean.LightMode

/** The light values that one sound level maps to: CCT or hue with saturation, and lightness. */
data class SoundFxParams(
    val mode: LightMode,
    val cct: Int? = null,
    val hue: Int? = null,
    val sensitivity: Float? = null,
    val lightness: Float? = null
)
