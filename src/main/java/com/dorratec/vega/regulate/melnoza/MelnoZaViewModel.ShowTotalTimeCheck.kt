/*
 * Returns true only in ONCE loop mode when the play-loop point value, or 1 if absent, is at most
 * 100.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.bean.LoopMode
import effect.ui.LightPointParamUi

        class ShowTotalTimeCheck {
        suspend fun isOnceShort(playLoop: LightPointParamUi?, loopMode: LoopMode): Boolean {
            return loopMode == LoopMode.ONCE && (playLoop?.param?.pointValue ?: 1f) <= 100f
        }
    }
