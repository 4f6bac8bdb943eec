package com.dorratec.vega.data.preset

import android.content.Context
import app.regulate.RegulateRepository
import com.dorratec.vega.data.prime.PrimeManager

/**
 * The preset repository the application graph keeps as its one app-wide instance
 * (VegaAppComponent's presetManager); the preset screens, the effect repository and the FX-pair
 * service share it.
 */
class PresetManager(
    context: Context,
    presetStore: PresetStore,
    regulateRepository: RegulateRepository,
    usePresetRepository: UsePresetRepository,
    primeManager: PrimeManager
) : PresetRepository(context, presetStore, regulateRepository, usePresetRepository, primeManager)
