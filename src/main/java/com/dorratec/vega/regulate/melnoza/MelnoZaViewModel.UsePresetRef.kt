/*
 * Wraps the view model so that invoking it with an Effect calls usePreset.
 */
package com.dorratec.vega.regulate.melnoza

import com.dorratec.vega.data.effect.bean.Effect

    class UsePresetRef(private val viewModel: MelnoZaViewModel) {
        suspend operator fun invoke(it: Effect) = viewModel.usePreset(it)
    }
