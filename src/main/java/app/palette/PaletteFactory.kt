package app.palette

import com.dorratec.vega.controlcenter.widget.ColorScheme
import cct.widget.CctFixedPalettePoints
import cct.widget.CctPalettePoints
import cct.widget.EmptyPalette
import widget.hsi.AnalogousHsiPalette
import widget.hsi.BinaryComplementaryPalette
import widget.hsi.HSIPalettePoints
import widget.hsi.MonochromePalette
import widget.hsi.RandomHsiPalettePoints
import widget.hsi.TernaryComplementaryPalette
import mix.AnalogousMixPalette
import ui.pager.MixPalette
import ui.pager.PresetMixPalette

object PaletteFactory {

    /**
     *  深拷贝点位集合，并且选中对应的点位
     */
    fun copyPalette(palettePoints: CctPalettePoints): CctPalettePoints {
        // The new palette already holds its initial points; they are replaced below only if the
        // source has points.
        val palettePoint = createPalette(palettePoints.scheme)
        palettePoint.cctActive = palettePoints.cctActive //色温开启与否
        palettePoint.gmCoupled = palettePoints.gmCoupled //G/M耦联值
        palettePoint.gmActive = palettePoints.gmActive   //G/M开关
        val points = palettePoints.points.map {
            // Each copy takes enableGm from the copied gmActive flag rather than from the source
            // point; its index is reassigned by setPoints.
            CctPalettePoint(cct = it.cct, gm = it.gm, enableGm = palettePoint.gmActive)
        }
        // An empty source leaves the copy holding its initial points, not an empty list.
        if (0 < palettePoints.points.size) {
            palettePoint.setPoints(points)
            // indexOf compares by equality, so among equal data-class points the first matching
            // position is selected; a null or missing selection gives -1, which selects nothing.
            palettePoint.selectPoint(palettePoints.points.indexOf(palettePoints.selected))
        }
        return palettePoint
    }

    fun createPalette(scheme: ColorScheme): CctPalettePoints {
        val palette = when (scheme) {
            ColorScheme.MONOCHROME -> TODO("暂无此需求")
            ColorScheme.COMPLEMENTARY -> CctFixedPalettePoints(
                scheme = scheme, currentCct = 4800, span = 3200, maxPoints = 2
            )

            ColorScheme.CONTRAST -> CctFixedPalettePoints(
                scheme = scheme, currentCct = 2400, span = 3200, maxPoints = 2
            )

            ColorScheme.ANALOGOUS -> EmptyPalette()
            ColorScheme.BINARY_COMPLEMENTARY -> TODO("暂无此需求")
            ColorScheme.TERNARY_COMPLEMENTARY -> TODO("暂无此需求")
        }
        // This reset applies to every branch, so callers receive a palette already filled with its
        // initial points.
        palette.resetPoints()
        return palette
    }

    fun copyHsiPalette(palettePoints: HSIPalettePoints): HSIPalettePoints {
        val palettePoint = createHsiPalette(scheme = palettePoints.scheme)
        palettePoint.setHueEnabled(palettePoints.isHueEnabled())
        palettePoint.setBrightnessEnabled(palettePoints.isBrightnessEnabled())
        val palette = palettePoints.points.map {
            // Only hue and saturation are carried over; satRange goes back to its default 0..1 and
            // index is set by setPoints.
            HsiPalettePoint(hue = it.hue, saturation = it.saturation)
        }
        if (0 < palettePoints.points.size) {
            palettePoint.setPoints(palette)
            palettePoint.selectPoint(palettePoints.points.indexOf(palettePoints.selected))
        }
        return palettePoint
    }

    fun createHsiPalette(scheme: ColorScheme): HSIPalettePoints {
        return when (scheme) {
            ColorScheme.MONOCHROME -> MonochromePalette()
            ColorScheme.BINARY_COMPLEMENTARY -> BinaryComplementaryPalette()
            ColorScheme.TERNARY_COMPLEMENTARY -> TernaryComplementaryPalette()
            ColorScheme.COMPLEMENTARY -> RandomHsiPalettePoints(
                scheme = scheme, range = 180, initialHue = 240, maxPoints = 2
            )

            ColorScheme.CONTRAST -> RandomHsiPalettePoints(
                scheme = scheme, range = 120, initialHue = 0, maxPoints = 2
            )

            ColorScheme.ANALOGOUS -> AnalogousHsiPalette()
        }.also { it.resetPoints() }
    }

    fun createMixPalette(scheme: ColorScheme): MixPalette {
        return when (scheme) {
            ColorScheme.MONOCHROME -> TODO("暂无此需求")
            ColorScheme.COMPLEMENTARY -> PresetMixPalette(
                scheme = scheme, leftHue = 180, rightHue = 240, upperCct = 4800, lowerCct = 3200
            )

            ColorScheme.CONTRAST -> PresetMixPalette(
                scheme = scheme, leftHue = 120, rightHue = 0, upperCct = 2400, lowerCct = 3200
            )

            ColorScheme.ANALOGOUS -> AnalogousMixPalette()
            ColorScheme.BINARY_COMPLEMENTARY -> TODO("暂无此需求")
            ColorScheme.TERNARY_COMPLEMENTARY -> TODO("暂无此需求")
        }.also { it.resetPoints() }
    }
}
