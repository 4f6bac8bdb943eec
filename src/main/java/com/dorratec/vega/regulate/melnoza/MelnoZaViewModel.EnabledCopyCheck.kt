/*
 * Returns true when enabled and any selected cell's row holds fewer than 12 units; the column is
 * ignored, and a missing row counts as size zero.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.bean.FxUnit

        class EnabledCopyCheck {
        suspend fun hasCopyableRows(enabled: Boolean, selected: Set<Pair<Int, Int>>, unitRows: List<List<FxUnit>>): Boolean {
            return enabled && selected.any { (row, _) ->
                val rowItems = unitRows.getOrNull(row)?.size ?: 0
                rowItems < 12
            }
        }
    }
