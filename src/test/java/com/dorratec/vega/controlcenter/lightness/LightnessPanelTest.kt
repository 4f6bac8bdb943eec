package com.dorratec.vega.controlcenter.lightness

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.databinding.LightnessPanelBinding
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.dorratec.vega.widget.CommonSeekBar
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dorratec.vega.me.MeHost

/** The control center's lightness tab switches and dims each light and the whole studio; a row shows its lightness and its + steps it. */
@RunWith(AppTestRunner::class)
class LightnessPanelTest {

    @Test
    fun rowsAndMasterReachTheLights() {
        val studio = OpenStudio().open()
        val panel = openPanel(studio)
        val row = row(panel)
        val device = studio.mesh.getStudioDevices().first()
        val light = StandInLight.all().first { it.unicast == device.no }
        val lights = StandInLight.all().filter { it.netKey != null }

        drag(row.lightnessSeekBar, 70)
        idleUntil { light.intensity == 70f }
        idleUntil { row(panel).lightnessText.text.toString() == "70%" }
        val plus = row(panel).increaseButton
        assertTrue(plus.isShown && plus.width > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, plus.width / 2f, plus.height / 2f, 0))
        }
        idleUntil { light.intensity == 71f && row(panel).lightnessText.text.toString() == "71%" }
        MeHost.touch(row(panel).lightnessSeekBar) // a tap on the bar's middle sets the light there
        idleUntil { light.intensity == 50f && row(panel).lightnessText.text.toString() == "50%" }
        fun switchIcon() = shadowOf(row(panel).switchIcon.drawable).createdFromResId
        assertEquals(R.drawable.icon_checkbox_circle_select_on, switchIcon())
        row.switchClickArea.performClick()
        idleUntil { light.lastCommand == "sleep 0" && switchIcon() == R.drawable.icon_checkbox_circle_select_off }

        drag(panel.binding.lightnessSeekBar, 40)
        idleUntil { lights.all { it.intensity == 40f } }
        panel.binding.switchImage.performClick() // select all: the studio's one light is off, so all go on
        idleUntil { lights.all { it.sleeping } }
    }

    /**
     * With twenty lights in a 320x470 window the studio's dimmer row reads All, and a finger scrolls the list to the last light's row, whose + steps that light.
     * All reads on the drawn page with the lights on and, in another colour, once a finger switches them all off.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own, whose lights in range are made from the property below
    @Config(qualifiers = "w320dp-h470dp")
    fun twentyLightsScrollToTheLastRow() {
        System.setProperty("vega.standin.lights", "20")
        try {
            val studio = OpenStudio().open(lights = 20)
            studio.lightRow()
            MeHost.touch(studio.detail.binding.controlCenterRadio)
            val panel = studio.find(LightnessFragment::class.java).binding
            assertTrue(MeHost.shows(panel.root, "All")) // the studio's dimmer row has its title
            val title = panel.titleText
            fun drawnContrast(): Double {
                val root = title.rootView
                val page = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                val at = IntArray(2).also { title.getLocationInWindow(it) }
                return ColorUtils.calculateContrast(title.currentTextColor, page.getPixel(at[0] + 1, at[1] + 1))
            }
            assertTrue(drawnContrast() >= 4.5)
            val on = title.currentTextColor
            val list = panel.contentList
            idleUntil { list.adapter!!.itemCount == 20 }
            MeHost.scrollToEnd(list)
            val last = DataBindingUtil.getBinding<LightnessPanelBinding>(list.findViewHolderForAdapterPosition(19)!!.itemView)!!
            assertTrue(MeHost.whole(last.root))
            MeHost.touch(last.increaseButton)
            idleUntil { StandInLight.all().count { it.intensity == 51f } == 1 }
            MeHost.touch(panel.switchImage)
            idleUntil { StandInLight.all().filter { it.netKey != null }.none { it.sleeping } }
            idleUntil { title.currentTextColor != on }
            assertTrue(drawnContrast() >= 4.5)
        } finally {
            System.clearProperty("vega.standin.lights")
        }
    }

    companion object {
        /** The studio's control center, on its first tab (lightness), with its list laid out. */
        fun openPanel(studio: OpenStudio): LightnessFragment {
            studio.lightRow()
            studio.detail.binding.controlCenterRadio.performClick()
            val panel = studio.find(LightnessFragment::class.java)
            val list = panel.binding.contentList
            idleUntil { list.adapter!!.itemCount > 0 }
            val exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
            list.measure(exactly, exactly)
            list.layout(0, 0, 2000, 2000)
            return panel
        }

        fun row(panel: LightnessFragment): LightnessPanelBinding =
            DataBindingUtil.getBinding(panel.binding.contentList.findViewHolderForAdapterPosition(0)!!.itemView)!!

        /** A user's drag of [bar] to [progress] (the seek bar's own change callback, from the user). */
        fun drag(bar: CommonSeekBar, progress: Int) = bar.onProgressChanged(bar, progress, true)
    }
}
