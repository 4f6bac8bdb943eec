/*
 * Returns true when enabled and at least one selected row index points at an existing, non-empty
 * unit row.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.bean.FxUnit

        class EnabledClearCheck {
        suspend fun hasEnabledRows(enabled: Boolean, selectedRows: Set<Int>, unitRows: List<List<FxUnit>>): Boolean {
            return enabled && selectedRows.any { !unitRows.getOrNull(it).isNullOrEmpty() }
        }
    }
