package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.PointF
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * On the colour page's CIE xy tab, picking DCI-P3 puts the light at that gamut's white point;
 * a point typed outside the gamut reaches the light moved onto the gamut's edge.
 */
@RunWith(AppTestRunner::class)
class CiexyTest {

    @Test
    fun gamutPointAndTypedPointReachTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        regulate.page<ColorFragment>().binding.colorTabs.getTabAt(2)!!.select()
        val page = regulate.page<CiexyFragment>()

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
}
