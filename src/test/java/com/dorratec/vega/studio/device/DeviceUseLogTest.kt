/*
 * Points the network host at the shared BackendServer, opens a one-light studio, waits for its
 * vega_device_use record, then ends the connection with disconnectInitiative. The uploaded record
 * must carry the studio key in p_str1 and the light key in p_str2. Afterwards the local records of
 * that type must be emptied.
 */
package com.dorratec.vega.studio.device

import com.dorratec.net.NetConfiguration
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.BackendServer

/** While the studio is connected each light's use is logged; when the connection ends the log goes to the event host. */
@RunWith(AppTestRunner::class)
class DeviceUseLogTest {

    @Test
    fun lightUseIsLoggedAndUploadedWhenTheConnectionEnds() {
        val server = BackendServer.shared()
        // The host is set before the studio opens.
        NetConfiguration.getInstance().setHost(server.baseUrl())
        val studio = OpenStudio().open()
        val light = studio.mesh.getStudioDevices().single()
        val logs = studio.graph.deviceLogDao.get()
        idleUntil { runBlocking { logs.selectBySnAndType("vega_device_use", light.sn) } != null }

        // The event count is taken before disconnecting, so only a later upload counts; that
        // upload must be an array of exactly one object.
        val before = server.releases.events().size
        studio.mesh.disconnectInitiative()
        idleUntil { server.releases.events().size > before }
        val sent = server.releases.events().last().asJsonArray.single().asJsonObject
        assertEquals("vega_device_use", sent["event_type"].asString)
        assertEquals(studio.studio.key, sent["p_str1"].asString)
        assertEquals(light.key, sent["p_str2"]?.asString)
        idleUntil { runBlocking { logs.selectByEventType("vega_device_use") }.isEmpty() }
    }
}
