/*
 * Maps unit rows to a matching grid of item UI states, each carrying row, column, selection,
 * whether playback is active, a wait, playing or done phase, and an integer percent. Cells in a
 * row play back to back, so prevTime accumulates durations and each cell's progress is measured
 * from where the previous cell ended.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.melnoza.ui.PlayState
import lang.adapters.MelnoZaUnitItemUi

        class PlayStateGrid {
        suspend fun buildStates(
            it: List<List<FxUnit>>,
            selected: Set<Pair<Int, Int>>,
            playState: EffectPlayState,
            currentTime: Long,
            loopTime: Long
        ): ArrayList<ArrayList<MelnoZaUnitItemUi>> {
            return ArrayList(it.mapIndexed { r, row ->
                var prevTime = 0L
                ArrayList(row.mapIndexed { c, cell ->
                    val currTime = currentTime % (loopTime.takeIf { it != 0L } ?: 1L)
                    val active = playState != EffectPlayState.IDLE
                    // progress of this unit within the current loop, in percent
                    val state = cell.totalTime().let { totalTime ->
                        if (totalTime == 0) {
                            // A zero-length cell counts as done once the time passes its start.
                            if (currTime > prevTime) 100f else 0f
                        } else {
                            // For example, prevTime 300, totalTime 400 and currTime 500 give 50;
                            // clamping holds earlier cells at 100 and later ones at 0.
                            val progress = (currTime - prevTime) * 100f / totalTime
                            progress.coerceIn(0f, 100f)
                        }
                    }.also {
                        // Runs after progress is computed, so the next cell starts where this one
                        // ends.
                        prevTime += cell.totalTime()
                    }
                    val isSelect = selected.contains(r to c)
                    val playing = when {
                        state >= 100f -> PlayState.DONE
                        state > 0f -> PlayState.PLAYING
                        else -> PlayState.WAIT
                    }
                    MelnoZaUnitItemUi(r, c, cell, isSelect, active, playing, state.toInt())
                })
            })
        }
    }
