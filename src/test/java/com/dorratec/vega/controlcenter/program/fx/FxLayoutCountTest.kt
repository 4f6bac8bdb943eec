package com.dorratec.vega.controlcenter.program.fx

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.controlcenter.program.FxProgramFragment
import com.dorratec.vega.controlcenter.program.layout.FxLayoutFragment
import com.dorratec.vega.me.MeHost
import com.dorratec.vega.studio.device.OpenStudio
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The FX program's layout screen by finger (a class of its own: a studio's test takes the stand-in lights). */
@RunWith(AppTestRunner::class)
class FxLayoutCountTest {

    /** In a 320x470 window: a finger on the layout screen's light count opens its bar, and its + gives the layout one light more. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun lightCountTakesAFinger() {
        val studio = OpenStudio().open()
        studio.lightRow()
        MeHost.touch(studio.detail.binding.controlCenterRadio)
        val tabs = studio.find(ControlCenterFragment::class.java).binding.tabLayout
        idleUntil { tabs.tabCount > 2 }
        MeHost.touch(tabs.getTabAt(2)!!.view)
        MeHost.touch(studio.find(FxProgramFragment::class.java).binding.editPressLayer)
        val count = studio.shown(FxLayoutFragment::class.java).binding.itemCountFirst
        assertEquals("3", count.countText.text.toString())
        MeHost.touch(count.countText)
        assertTrue(count.countSeekBar.isShown && MeHost.whole(count.increaseIcon))
        MeHost.touch(count.increaseIcon)
        assertEquals("4", count.countText.text.toString())
    }
}
