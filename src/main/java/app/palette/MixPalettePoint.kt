/*
 * Mixed HSI/CCT point; argb uses hsi if present, else cct, else 0.
 */
package app.palette

/**
 * 混光点位【HSI+CCT】
 */
data class MixPalettePoint(
    val hsi: HsiPalettePoint? = null,
    val cct: CctPalettePoint? = null,
    override var index: Int = -1
): PalettePoint {
    override val argb: Int
        get() = hsi?.argb ?: cct?.argb ?: 0
}
