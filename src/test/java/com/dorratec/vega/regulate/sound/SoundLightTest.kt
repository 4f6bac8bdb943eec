package com.dorratec.vega.regulate.sound

import android.Manifest
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.regulate.main.OpenRegulate
import com.dorratec.vega.studio.device.OpenStudio.Companion.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
}
