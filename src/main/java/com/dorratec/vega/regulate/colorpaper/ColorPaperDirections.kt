/*
 * Builds a navigation action that carries no arguments and leads to the color paper destination,
 * exposed as a companion function.
 */
package com.dorratec.vega.regulate.colorpaper

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class ColorPaperDirections {
    companion object {
        fun getAction(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.actionToColorPaper)
        }
    }
}
