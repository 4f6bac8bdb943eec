/*
 * Multiplies a total time by the play-loop point value, truncated to Long (1.9 becomes 1), or by
 * one when absent.
 */
package com.dorratec.vega.regulate.melnoza

import effect.ui.LightPointParamUi

        class PlayLoopTotalTime {
        suspend fun scaleByLoop(totalTime: Long, playLoop: LightPointParamUi?): Long {
            return totalTime * (playLoop?.param?.pointValue?.toLong() ?: 1L)
        }
    }
