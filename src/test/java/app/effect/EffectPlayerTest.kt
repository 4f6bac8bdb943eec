package app.effect

import android.os.Looper
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.DeviceImp
import com.dorratec.sdk.device.scan.ScanFilter
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.studio.StudioModule
import com.google.gson.Gson
import com.valmezo.zylink.zylight.StandInLight
import com.valmezo.zylink.zylight.ZYEffectInfo
import di.LinkClientModule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dorratec.vega.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An FX effect played through the app's EffectPlayer, over the DeviceRepository and LinkClient
 * its modules provide, reaches the connected stand-in light: the effect data arrives, then the
 * light plays, pauses and stops it; an effect with no active unit is not sent.
 */
@RunWith(AppTestRunner::class)
class EffectPlayerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] on the main thread and lets the stand-in light answer. */
    private fun <T> settle(block: suspend () -> T): T? {
        // result stays null if block has not finished once the looper is idle, so a call still
        // suspended after idle makes the equality checks fail instead of hanging.
        var result: T? = null
        MainScope().launch { result = block() }
        idle()
        return result
    }

    @Test
    fun effectIsSentPlayedPausedAndStopped() {
        val context = RuntimeEnvironment.getApplication()
        val links = LinkClientModule()
        val client = links.provideLinkClient(context, null)
        client.close() // MainApplication's start makes the mesh client ready this way
        // The error callback throws AssertionError, so any reported failure ends the test; idle
        // lets the success callback run.
        client.sendCommand(client.getDeviceName(), { error -> throw AssertionError(error) }) {}
        idle()
        var found = emptyList<Device>()
        client.startScan(ScanFilter(), null) { found = it }
        idle()
        // first() throws if the scan reported no device.
        val device = found.first() as DeviceImp
        device.register({}) {}
        idle()
        client.connect(device.identifier, { throw AssertionError("connect failed") }) {}
        idle()
        val player = EffectPlayer(StudioModule().provideDeviceRepository(client, links.provideDemoLinkClient(context)))
        val light = StandInLight.byIdentifier(device.identifier)!!

        // A unit whose light has only a CCT mode, with no value and no motion, makes startPlay
        // return false, and the light's effectConfig stays null.
        val idleOnly = EffectGroup(effects = listOf(Effect(units = listOf(FxUnit(Light(LightMode.CCT))))))
        assertEquals(false, settle { player.startPlay(idleOnly) })
        assertEquals(null, light.effectConfig)

        val unit = FxUnit(Light(LightMode.CCT, Value(50f)), Motion(Value(2000)))
        val group = EffectGroup(effects = listOf(Effect(units = listOf(unit))))
        assertEquals(true, settle { player.startPlay(group) })
        // The light holds the same JSON that Gson produces for the whole group, so the entire
        // group arrives, not just the single unit.
        assertEquals(Gson().toJson(group), light.effectConfig)
        assertEquals(ZYEffectInfo.ControlMode.PLAY, light.effectMode)
        assertEquals(EffectPlayState.PLAYING, player.playStateFlow.value)

        assertEquals(true, settle { player.pausePlay() })
        assertEquals(ZYEffectInfo.ControlMode.PAUSE, light.effectMode)
        assertTrue(player.isPaused())

        assertEquals(true, settle { player.stopPlay() })
        assertEquals(ZYEffectInfo.ControlMode.STOP, light.effectMode)
        assertFalse(player.isPlaying())
    }
}
