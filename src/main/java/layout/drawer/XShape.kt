/*
 * Draws two crossing diagonals inside a square of side sizePx and places xCount/2 + 1 points along
 * each. updateStrokeSizes picks text size and gap from xCount and appends both diagonals to path,
 * which computePoints then samples.
 */
package layout.drawer

import android.graphics.Path
import android.graphics.RectF
import com.dorratec.common.util.DensityUtils
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import com.dorratec.vega.util.NumberUtils
import logging.AppLogger
import kotlin.math.sin

/**
 * x型.
 */
class XShape : PointLayoutShape(0) {
    override val layoutType = LayoutTypeItem.X

    override fun computePoints(results: MutableList<RectF>) {
        addPathPoints(path, intArrayOf(xCount/2+1, xCount/2+1), results)
    }

    override fun updateStrokeSizes() {
        // Larger layouts get smaller labels: xCount 16 picks 32, giving gapY dp(32) and text
        // sp(16).
        val textSize = when (xCount) {
            in 0 until 14 -> 40f
            in 14 until 18 -> 32f
            in 18 until 22 -> 24f
            else -> 16f
        }

        gapY = DensityUtils.dp(textSize)
        this.textSize = DensityUtils.sp(textSize * 0.5f)

        val r = sizePx * 0.5f
        val d = sizePx * 15 / 16
        // For sizePx 320, d is 300 and the offset about 106, so each diagonal spans from about 54
        // to 266 on both axes.
        val diagonalLength = (sin(NumberUtils.toRadians(45)) * d * 0.5).toFloat() // 计算对称中心点与斜线顶点距离
        val xl = r - diagonalLength
        val xr = r + diagonalLength
        // 两条交叉斜线
        val xlPath = Path().apply {
            moveTo(xl, xl)
            lineTo(xr, xr)
            AppLogger.write("($xl,$xl)-($xr,$xr)")
        }
        val xrPath = Path().apply {
            moveTo(xr, xl)
            lineTo(xl, xr)
            AppLogger.write("($xr,$xl)-($xl,$xr)")
        }
        path.addPath(xlPath)
        path.addPath(xrPath)
    }
}
