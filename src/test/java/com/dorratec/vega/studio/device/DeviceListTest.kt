/*
 * Opens a one-light studio through OpenStudio, finds DeviceListFragment under the studio screen,
 * and waits until the adapter's only row reports online.
 */
package com.dorratec.vega.studio.device

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The opened studio's device list shows each light with its status. */
@RunWith(AppTestRunner::class)
class DeviceListTest {

    @Test
    fun openedStudioListsItsLightsOnline() {
        val studio = OpenStudio().open()
        val list = studio.find(DeviceListFragment::class.java)
        idleUntil { list.adapter.data.singleOrNull()?.online == true }
        // The row's key must match the mesh's only studio device.
        assertEquals(studio.mesh.getStudioDevices().single().key, list.adapter.data.single().key)
    }
}
