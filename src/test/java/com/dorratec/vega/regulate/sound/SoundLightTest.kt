package com.dorratec.vega.regulate.sound

import android.Manifest
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.ColorMap
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/**
 * A sound style picked on the sound page maps the microphone's level onto its colours; while
 * recording, the colour of the level heard goes to the light (the microphone's samples are fed to
 * Robolectric's recorder).
 */
@RunWith(AppTestRunner::class)
class SoundLightTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun threeLights() {
            System.setProperty("vega.standin.lights", "3") // each case adds a light of its own to its studio
        }
    }

    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    @Test
    fun loudSoundSendsTheStylesLoudColourToTheLight() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Full-scale samples: at the style's sensitivity 0.5 that is -6 dB, in the upper half of the level range.
        var amplitude = Short.MAX_VALUE
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                data.fill(amplitude, offset, offset + size)
                Thread.sleep(20)
                return size
            }
        })
        val page = regulate.show(SoundLightFragment())
        val viewModel = regulate.viewModel<SoundLightViewModel>()
        regulate.tap(page.binding.soundStyleList, 0) // "Warm to cool": 2700 K, then 4300 K, at 60 %
        idleUntil { viewModel.savedColorMappings.value.size == 2 }

        regulate.click(page.binding.statusLayout)
        idleUntil { regulate.light.cct == 4300 }
        assertEquals(60f, regulate.light.intensity)
        assertEquals("112dB", page.binding.dbText.text.toString())
        viewModel.satRange.callbacks.progressChange(1f, true) // the sensitivity slider at its top: full scale is 0 dB
        idleUntil { page.binding.dbText.text.toString() == "120dB" }
        amplitude = 100 // then a quiet sound: -50 dB, in the lower half
        idleUntil { regulate.light.cct == 2700 }

        regulate.click(page.binding.statusLayout)
        idleUntil { viewModel.recordingFlag.value == false }
    }

    /** A saved sound preset whose loud half runs from 3000 to 5600 K: a level in that half lights the colour as far into it. */
    @Test
    fun levelInARangedHalfSendsTheColourThatFarIntoIt() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                data.fill(Short.MAX_VALUE, offset, offset + size)
                Thread.sleep(20)
                return size
            }
        })
        val page = regulate.show(SoundLightFragment())
        val viewModel = regulate.viewModel<SoundLightViewModel>()
        val lights = listOf(Light(cct = Cct(Value(2700), null)), Light(cct = Cct(Value(3000, 5600, PassMode.SEQUENCE), null)))
        val style = SoundEffect(ColorMap("ranged", lights, LanguageText(en = "Ranged")), 60f, 0.5f)
        val preset = DevicePreset("user", "Ranged", LightMode.SOUND_FX, setOf(regulate.device.model), soundEffect = style)
        assertTrue(runBlocking { regulate.studio.graph.usePresetRepository.get().usePreset(preset) })
        idleUntil { viewModel.savedColorMappings.value.map { it.light } == lights }

        regulate.click(page.binding.statusLayout)
        // Full scale at sensitivity 0.5 is -6 dB, 93.3 % of the level range and so 86.7 % into the upper half.
        idleUntil { regulate.light.cct in 3000 until 5600 } // the stand-in light starts at 5600 K
        assertEquals(5253, regulate.light.cct)
        regulate.click(page.binding.statusLayout)
        idleUntil { viewModel.recordingFlag.value == false }
    }

    /** A saved sound preset whose loud colour has a hue but no saturation: that hue still goes to the light. */
    @Test
    fun colourWithoutSaturationSendsItsHue() {
        val regulate = OpenRegulate()
        shadowOf(regulate.studio.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                data.fill(Short.MAX_VALUE, offset, offset + size)
                Thread.sleep(20)
                return size
            }
        })
        val page = regulate.show(SoundLightFragment())
        val viewModel = regulate.viewModel<SoundLightViewModel>()
        val hsi = com.dorratec.vega.data.effect.bean.LightMode.HSI
        val lights = listOf(Light(hsi, hsi = Hsi(Value(0), Value(1f))), Light(hsi, hsi = Hsi(Value(120), Value())))
        val style = SoundEffect(ColorMap("hues", lights, LanguageText(en = "Hues")), 60f, 0.5f)
        val preset = DevicePreset("user", "Hues", LightMode.SOUND_FX, setOf(regulate.device.model), soundEffect = style)
        assertTrue(runBlocking { regulate.studio.graph.usePresetRepository.get().usePreset(preset) })
        idleUntil { viewModel.savedColorMappings.value.map { it.light } == lights }

        regulate.click(page.binding.statusLayout)
        idleUntil { regulate.light.hue == 120f }
        regulate.click(page.binding.statusLayout)
        idleUntil { viewModel.recordingFlag.value == false }
    }
}
