/*
 * Palette whose points alternate between an HSI window and a CCT window. createPoint picks the
 * window from the parity of the current point count. onReset splits the count between the two
 * windows, giving the odd extra point to the HSI side while leftFirst is true. Setting selected
 * mirrors the choice into both windows, or clears both when it is null.
 */
package ui.pager

import app.palette.MixPalettePoint
import app.palette.PalettePoints
import cct.widget.CctPalettePoints
import com.dorratec.vega.controlcenter.widget.ColorScheme
import widget.hsi.HSIPalettePoints

abstract class MixPalette(scheme: ColorScheme) : PalettePoints<MixPalettePoint>(scheme) {

    abstract val firstWindow: HSIPalettePoints
    abstract val secondWindow: CctPalettePoints
    val leftFirst = true

    override var selected: MixPalettePoint?
        get() = super.selected
        set(item) {
        if (item == null) {
            secondWindow.selected = null
            firstWindow.selected = null
        } else {
            secondWindow.selected = item.cct
            firstWindow.selected = item.hsi
        }
        super.selected = item
    }

    /**
     * Adds a point to the HSI window, then wraps that window's last point.
     */
    fun buildTailPage(): MixPalettePoint {
        firstWindow.addPoint()
        return MixPalettePoint(hsi = firstWindow.points[firstWindow.points.size - 1])
    }

    fun buildHeadPage(): MixPalettePoint {
        // Unlike buildTailPage, this adds no point to the CCT window and reuses its current last
        // point.
        return MixPalettePoint(cct = secondWindow.points[secondWindow.points.size - 1])
    }

    override fun onReset() {
        val size = points.size
        // Example: 5 points give hsi = 2 and m = 1, so with leftFirst the HSI window gets 3 points
        // and the CCT window gets 2.
        val m = size % 2
        val hsi = size / 2
        val head: Int
        val tall: Int
        if (leftFirst) {
            tall = hsi + m
            head = hsi
        } else {
            head = hsi + m
            tall = hsi
        }
        firstWindow.setPointCount(tall)
        secondWindow.setPointCount(head)
    }
    override fun onStateUpdated() {
        TODO("暂无此需求")
    }
    override fun createPoint(): MixPalettePoint {
        // An even count, including 0, builds from the HSI window first, so points run HSI, CCT,
        // HSI and so on.
        val left = points.size.rem(2) == 0

        return if (left) {
            if (leftFirst) buildTailPage() else buildHeadPage()
        } else {
            if (leftFirst) buildHeadPage() else buildTailPage()
        }
    }

    fun tryScrollLeft(index: Int, delta: Float): Boolean {
        if (selected?.hsi != null) {
            // Returns true, after a refresh, only when an HSI point is selected and the window
            // reports that the move happened.
            val removed = firstWindow.moveChecked(index, delta)
            if (removed) {
                refresh()
                return true
            }
        }
        return false
    }

    fun tryRemoveRight(index: Int): Boolean {
        if (selected?.cct != null) {
            val removed = secondWindow.moveSelectedCct(index)
            if (removed) {
                refresh()
                return true
            }
        }
        return false
    }

    override fun onPointsSet() {

    }
}
