package com.dorratec.vega.data.preset

/**
 * The presets of the current user as the application graph hands them out (one instance for the
 * app); screens, the effect player and the FX-pair service use it through [PresetRepository2].
 */
interface PresetManager : PresetRepository2
