/*
 * Answers true exactly when the play state equals PLAYING.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.model.EffectPlayState

        class PlayingCheck {
        suspend fun isPlaying(enabled: Boolean, playState: EffectPlayState) = playState == EffectPlayState.PLAYING
    }
