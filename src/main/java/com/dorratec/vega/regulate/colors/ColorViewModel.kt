package com.dorratec.vega.regulate.colors

import androidx.lifecycle.ViewModel
import app.regulate.RegulateRepository
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.main.ColorTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The colour mode's tabs (HSI, RGB, CIE xy) that the light supports, and the one shown. */
@HiltViewModel
class ColorViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository
) : ViewModel() {
    var tabs: List<ColorTab> = emptyList()
        private set

    private val selectedTabState = MutableStateFlow<ColorTab?>(null)
    val selectedTab: StateFlow<ColorTab?> = selectedTabState

    /** Builds the tabs from the light's configuration; with none known, HSI alone. */
    fun load() {
        val config = regulateRepository.resolveDevice()?.config
        tabs = buildList {
            if (config == null || config.enableHsi) add(ColorTab.TAB_HSI)
            if (config?.enableRgb == true) add(ColorTab.TAB_RGB)
            if (config?.enableCiexy == true) add(ColorTab.TAB_CIEXY)
            if (isEmpty()) add(ColorTab.TAB_HSI)
        }
        when (regulateRepository.regulateModeState.value) {
            RegulateMode.COLOR_RGB -> ColorTab.TAB_RGB
            RegulateMode.COLOR_CIEXY -> ColorTab.TAB_CIEXY
            else -> ColorTab.TAB_HSI
        }.let { selectedTabState.value = if (it in tabs) it else tabs.first() }
    }

    /** Shows [tab] and puts the light in its colour mode. */
    fun selectTab(tab: ColorTab) {
        selectedTabState.value = tab
        regulateRepository.setRegulateMode(
            when (tab) {
                ColorTab.TAB_HSI -> RegulateMode.COLOR_HSI
                ColorTab.TAB_RGB -> RegulateMode.COLOR_RGB
                ColorTab.TAB_CIEXY -> RegulateMode.COLOR_CIEXY
            }
        )
    }
}
