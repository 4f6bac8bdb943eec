/*
 * Matches the studio's only device to its StandInLight by unicast address, clicks the row's
 * lav_search view, and waits until that light's identifyCount rises by exactly one.
 */
package com.dorratec.vega.studio.device

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Test
import org.junit.runner.RunWith

/** The search button of a light's row makes that light blink (identify). */
@RunWith(AppTestRunner::class)
class IdentifyLightTest {

    @Test
    fun searchButtonMakesTheLightBlink() {
        val studio = OpenStudio().open()
        // The light is found by the device's no, not by list position.
        val light = StandInLight.all().single { it.unicast == studio.mesh.getStudioDevices().single().no }
        val before = light.identifyCount
        studio.lightRow().findViewById<View>(R.id.lav_search)!!.performClick()
        idleUntil { light.identifyCount == before + 1 }
    }
}
