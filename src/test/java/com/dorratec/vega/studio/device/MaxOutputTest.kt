/*
 * Clicks iv_max on the studio's only light row twice. The first click must set both maxMode on
 * StandInLight.all()[0] and the row's maxEnabled; the second must clear them.
 */
package com.dorratec.vega.studio.device

import android.view.View
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The MAX button of a light's row switches the light's MAX output on, then off again. */
@RunWith(AppTestRunner::class)
class MaxOutputTest {

    @Test
    fun maxButtonTogglesTheLightsMaxOutput() {
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        studio.lightRow().findViewById<View>(R.id.iv_max)!!.performClick()
        // Index 0 is the studio's light, because OpenStudio adds the first light in range.
        idleUntil { StandInLight.all()[0].maxMode && list.adapter.data.single().maxEnabled }

        studio.lightRow().findViewById<View>(R.id.iv_max)!!.performClick()
        idleUntil { !list.adapter.data.single().maxEnabled }
        // Read once, not polled, so the light's maxMode must already be off when the row clears.
        assertFalse(StandInLight.all()[0].maxMode)
    }
}
