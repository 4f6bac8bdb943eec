/*
 * Answers true exactly when the play state equals IDLE.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.model.EffectPlayState

        class IdleCheck {
        suspend fun isIdle(enabled: Boolean, playState: EffectPlayState) = playState == EffectPlayState.IDLE
    }
