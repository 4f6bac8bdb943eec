/*
 * Returns true only when both the drag-or-active and delete-target flags hold.
 */
package com.dorratec.vega.regulate.melnoza

        class DraggingActiveAnd {
        suspend fun combine(draggingOrItemActive: Boolean, hasDeleteTarget: Boolean) = draggingOrItemActive && hasDeleteTarget
    }
