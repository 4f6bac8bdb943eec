package com.dorratec.vega.regulate.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R

/** Actions of the regulate graph that the manual FX page takes: unit editing and light order. */
class RegulateDirections private constructor() {

    companion object Companion {
        fun actionToUnitEdit(): NavDirections =
            ActionOnlyNavDirections(R.id.action_regulateFragment_to_unitEdit)

        fun actionToSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_regulateFragment_to_setting)
    }
}
