package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.colors.widget.CiexyView
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * On the colour page's CIE xy tab, a tap inside the triangle of the gamut picked last (not of the
 * one tapped before) reaches the light; picking DCI-P3 puts the light at that gamut's white point;
 * a point typed outside the gamut reaches the light moved onto the gamut's edge.
 */
@RunWith(AppTestRunner::class)
class CiexyTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chart's triangle is drawn and hit-tested as paths
    fun gamutPointAndTypedPointReachTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        regulate.page<ColorFragment>().binding.colorTabs.getTabAt(2)!!.select()
        val page = regulate.page<CiexyFragment>()
        page.binding.rgType.check(R.id.rb_bt709)
        tap(page.binding.viewCiexy, 0.3127f, 0.329f)
        page.binding.rgType.check(R.id.rb_a_gamut)
        tap(page.binding.viewCiexy, 0.2f, 0.65f) // inside A-GAMUT's triangle, outside BT709's
        idleUntil { abs(regulate.light.x - 0.2f) < 0.01f && abs(regulate.light.y - 0.65f) < 0.01f }

        page.binding.rgType.check(R.id.rb_dci_p3)
        val white = CiexyColorSpaces.primaries(ColorSpace.DCI_P3).defaultPoint
        idleUntil { regulate.light.x == white.x && regulate.light.y == white.y }

        page.binding.handler!!.onInputClick(page.requireView())
        val dialog = regulate.page<CiexyInputDialogFragment>()
        dialog.binding.etX.setText("0.9")
        dialog.binding.etY.setText("0.3")
        dialog.binding.handler!!.confirm()
        val edge = CiexyColorSpaces.clampToGamut(ColorSpace.DCI_P3, PointF(0.9f, 0.3f))
        idleUntil { regulate.light.x == edge.x }
        assertEquals(edge.y, regulate.light.y)
        assertEquals(true, edge.x < 0.9f)
    }

    /** A finger's tap through the window on the drawn chart at its point ([x], [y]); the plot starts past the labels, as CiexyView.updateLayout puts it. */
    private fun tap(chart: CiexyView, x: Float, y: Float) {
        shadowOf(Looper.getMainLooper()).idle()
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val label = Rect().also { chart.labelPaint.getTextBounds("0.0", 0, 3, it) }
        val left = chart.paddingLeft + label.width() + 10f
        val bottom = chart.height - chart.paddingBottom - label.height() - 10f
        val at = IntArray(2).also { chart.getLocationInWindow(it) }
        val px = at[0] + left + (x - chart.minX) / (chart.maxX - chart.minX) * (chart.width - chart.paddingRight - left)
        val py = at[1] + bottom - (y - chart.minY) / (chart.maxY - chart.minY) * (bottom - chart.paddingTop)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            chart.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, px, py, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
