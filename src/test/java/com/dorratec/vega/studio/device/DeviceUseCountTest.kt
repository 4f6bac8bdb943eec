/*
 * Opens a light's controls through OpenRegulate, then polls the app graph's device log dao until
 * the vega_device_use record for the studio's only light has paramInt1 equal to 1.
 */
package com.dorratec.vega.studio.device

import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

/** Opening a light's controls bumps the use counter of its logged record. */
@RunWith(AppTestRunner::class)
class DeviceUseCountTest {

    @Test
    fun openingALightsControlsCountsItsUse() {
        val regulate = OpenRegulate()
        val logs = regulate.studio.graph.deviceLogDao.get()
        val sn = regulate.studio.mesh.getStudioDevices().single().sn
        // The dao call is suspending, so runBlocking runs it on each poll; a missing record reads
        // as null and keeps the wait going.
        idleUntil { runBlocking { logs.selectBySnAndType("vega_device_use", sn) }?.paramInt1 == 1 }
    }
}
