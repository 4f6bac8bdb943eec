/*
 * Groups an AutoFxModule with optional UI settings, its value range, and values keyed by integer.
 */
package com.dorratec.vega.regulate.autofx

import com.dorratec.vega.base.extension.ValueRange
import com.dorratec.vega.data.effect.bean.Value

data class ModuleConfig(
    val module: AutoFxModule,
    val uiConfig: UiConfig?,
    val range: ValueRange<*>,
    val values: Map<Int, Value<*>>
)
