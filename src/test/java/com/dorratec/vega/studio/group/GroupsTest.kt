package com.dorratec.vega.studio.group

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.R
import com.dorratec.vega.studio.device.OpenStudio
import com.valmezo.zylink.zylight.StandInLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A new group, named in the studio screen, gets the light tapped on the add-group screen, and only it, in the studio and in the lights.
 * Twenty lights, more rows than the window shows: the last, scrolled to, is tapped, and Add stays in the window below the list.
 */
@RunWith(AppTestRunner::class)
class GroupsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun twentyLights() {
            System.setProperty("vega.standin.lights", "20")
        }
    }

    @Test
    fun namedGroupIsCreatedWithTheChosenLight() {
        val studio = OpenStudio().open(lights = 20)
        val group = studio.newGroup("Key lights")
        assertEquals(listOf(StandInLight.all()[19].identifier), group.devices)
        assertTrue(group.no in StandInLight.all()[19].groups && group.no !in StandInLight.all()[0].groups)
        assertEquals(R.id.studioDetailFragment, studio.navController.currentDestination?.id)
    }
}
