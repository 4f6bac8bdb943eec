package com.dorratec.vega.regulate.colors.rgb

import android.os.Looper
import android.view.MotionEvent
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.colors.ColorFragment
import com.dorratec.vega.regulate.main.MenuTab
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** F5: on the colour page's RGB tab, values typed in the input dialog reach the light when its OK is tapped by a finger. */
@RunWith(AppTestRunner::class)
class RgbTest {

    @Test
    fun typedRgbReachesTheLight() {
        val regulate = OpenRegulate()
        regulate.host.viewModel.selectTab(MenuTab.MENU_COLOR)
        regulate.page<ColorFragment>().binding.colorTabs.getTabAt(1)!!.select()
        val page = regulate.page<RgbFragment>()
        idleUntil { regulate.host.viewModel.regulateRepository.regulateModeState.value == RegulateMode.COLOR_RGB }

        page.binding.listener!!.onRgbInputClick()
        val dialog = regulate.page<RgbInputDialogFragment>()
        dialog.binding.redInput.setText("255")
        dialog.binding.greenInput.setText("128")
        dialog.binding.blueInput.setText("7")
        val ok = dialog.binding.okText
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val at = IntArray(2).also { ok.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            ok.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + ok.width / 2f, at[1] + ok.height / 2f, 0))
        }
        idleUntil { regulate.light.blue == 7 }
        assertEquals(listOf(255, 128, 7), with(regulate.light) { listOf(red, green, blue) })
    }
}
