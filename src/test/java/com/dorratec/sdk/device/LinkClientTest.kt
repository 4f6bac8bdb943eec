package com.dorratec.sdk.device

import android.os.Looper
import com.dorratec.sdk.device.scan.ScanFilter
import com.valmezo.zylink.zylight.StandInLight
import com.dorratec.vega.MainApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's LinkClient, as the start injects it into MainApplication, finds a light, adds it to a new studio's mesh,
 * connects, sets its brightness and updates its firmware; the stand-in light shows what arrived.
 */
@RunWith(AppTestRunner::class)
class LinkClientTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scanRegisterConnectBrightnessAndFirmware() {
        val context = RuntimeEnvironment.getApplication()
        val client = (context as MainApplication).linkClient
        client.close() // MainApplication's start makes the mesh client ready this way

        var imported = false
        client.sendCommand(client.getDeviceName(), { error -> throw AssertionError(error) }) { imported = true }
        idle()
        assertTrue(imported)

        var found = emptyList<Device>()
        client.startScan(ScanFilter(), null) { found = it }
        idle()
        val device = found.first() as DeviceImp
        assertEquals(Device.Type.MESH_UNPROVISIONED, device.type)

        var status: CommandResult<Device.DeviceStatus>? = null
        device.register({ status = it }) {}
        idle()
        assertTrue(status!!.isPending) // error code 0: registered
        assertTrue(device.isRegistered())

        var connected = false
        // the light restarts after new firmware, so the connection ends then
        client.connect(device.identifier, { if (!connected) throw AssertionError("connect failed") }) { connected = true }
        idle()
        assertTrue(connected)
        assertEquals(device, client.getConnectedDevice())

        device.setInt(device.getId(), 80f)
        var brightness: CommandResult<Float>? = null
        device.getInt(device.getId()) { brightness = it }
        idle()
        val light = StandInLight.byIdentifier(device.identifier)!!
        assertEquals(80f, light.intensity)
        assertEquals(80f, brightness!!.value)

        // A 10,000-byte image; the progress callback receives total and sent, so a finished
        // transfer ends at the pair 10_000L to 10_000L.
        val image = File.createTempFile("firmware", ".bin").apply { writeBytes(ByteArray(10_000) { it.toByte() }) }
        var failure: StatusCode? = null
        var progress = 0L to 0L
        device.firmware(image.path, "2.0.0", { failure = it }) { total, sent -> progress = total to sent }
        var version: CommandResult<String>? = null
        idle()
        // The connection must be made again before the version can be read; that version must
        // equal the string passed to firmware.
        client.connect(device.identifier, { throw AssertionError("reconnect failed") }) {}
        idle()
        device.getFirmwareVersion(device.getId()) { version = it }
        idle()
        assertNull(failure)
        assertEquals(10_000L to 10_000L, progress)
        assertNotNull(version)
        assertEquals("2.0.0", version!!.value)
    }
}
