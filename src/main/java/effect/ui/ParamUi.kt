/*
 * Base for parameter UI models: reads the point value, scope and step from the LightParam, and
 * resolves display text from valueString first, then getValueString, and otherwise returns an
 * empty string.
 */
package effect.ui

import android.content.Context
import app.effect.light.LightParam

abstract class ParamUi constructor(
    open val param: LightParam,
    open val valueString: String? = null,
    open val getValueString: ((LightParam, Context) -> String?)? = null,
    ) {

    val value get() = param.pointValue
    val range get() = param.pointScope
    val step get() = param.pointStep

    open fun canDecrease() = value > range.first

    open fun canIncrease() = value < range.second

    fun formatValue(context: Context) = valueString ?: getValueString?.invoke(param, context)?.let { it } ?: ""
}
