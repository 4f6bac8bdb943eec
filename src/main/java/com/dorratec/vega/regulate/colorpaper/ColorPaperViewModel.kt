package com.dorratec.vega.regulate.colorpaper

import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.data.studio.bean.Hsi
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.regulate.cctfilm.Ctb
import com.dorratec.vega.util.argbToRgb
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.extension.collectInViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel

/**
 * Keeps the selected color paper plus hue and saturation offsets relative to it. The device always
 * receives the paper value plus its offset, never the offset alone.
 */
@HiltViewModel
class ColorPaperViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val colorPaperRepository: ColorPaperRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {

    /**
     * Currently selected index.
     */
    private val index = MutableStateFlow(0)

    /**
     * Current selected color paper.
     */
    private val selectedPaper = MutableStateFlow<ColorPaperEntity?>(null)

    /**
     * Current selected lamp type.
     */
    private val lamp = MutableStateFlow(Lamp.CTB)

    /**
     * Hue offset relative to the selected color paper.
     */
    private val hueOffset = MutableStateFlow(0)

    /**
     * Saturation offset relative to the selected color paper.
     */
    private val saturationOffset = MutableStateFlow(0)

    /**
     * Color papers grouped into nested maps, as emitted by the repository.
     */
    private val searchResults = MutableStateFlow(emptyMap<String, Map<String, List<ColorPaperEntity>>>())

    val indexFlow: StateFlow<Int> = index
    val selectedPaperFlow: StateFlow<ColorPaperEntity?> = selectedPaper
    val lampFlow: StateFlow<Lamp> = lamp
    val hueOffsetFlow: StateFlow<Int> = hueOffset
    val saturationOffsetFlow: StateFlow<Int> = saturationOffset
    val searchResultsFlow: StateFlow<Map<String, Map<String, List<ColorPaperEntity>>>> = searchResults
    
    fun onHueChanged(value: Float, fromUser: Boolean) {
        if (fromUser) applyHue(value.toInt())
    }

    fun onSaturationChanged(value: Float, fromUser: Boolean) {
        if (fromUser) applySaturation(value.toInt())
    }

    fun onLightnessChanged(value: Float, fromUser: Boolean) {
        if (fromUser) setLightness(value)
    }

    init {
        // The repository calls back here when a gel preset is chosen. The callback is cleared in
        // onCleared so a cleared view model is no longer reached.
        usePresetRepository.onGel = { colorGel -> usePreset(colorGel) }

        collectSearchResults()
    }

    suspend fun search(keyword: String): List<ColorPaperEntity> {
        return withContext(Dispatchers.IO) {
            colorPaperRepository.searchByKeyword(keyword)
        }
    }

    fun setIndex(value: Int) {
        index.value = value
    }

    /**
     * Triggered when the user selects a preset.
     *
     * @param colorGel preset information
     * @return `true` if a matching color paper was found, `false` otherwise
     */
    fun usePreset(colorGel: ColorGel): Boolean {
        // An unknown gel number returns false before any state or device setting is changed.
        val gel = colorPaperRepository.findByNumber(colorGel.num) ?: return false
        // Note: If the CCT in ColorGel equals the first CTB level,
        // the lamp is adjusted to CTB, otherwise it is adjusted to CTO
        val lamp = if (colorGel.cct == Ctb.LEVEL1.cct) Lamp.CTB else Lamp.CTO
        // Note: Hue offsets are relative
        val hueOffset = colorGel.hsi.hue - gel.hue
        // Note: Saturation offsets are relative. The preset saturation is multiplied by 100 to compare with the paper saturation
        val saturationOffset = (colorGel.hsi.sat * 100 - gel.saturation).toInt()

        setLightness(colorGel.lightness)
        applyLamp(lamp)
        
        // Must be set before applyHue and applySaturation, which read the selected paper and
        // return early while it is null.
        selectedPaper.value = gel
        applyHue(hueOffset)
        applySaturation(saturationOffset)
        return true
    }

    fun selectColorPaper(colorPaper: ColorPaperEntity) {
        selectedPaper.value = colorPaper
        // Note: A new color paper resets the hue and saturation offsets.
        applyHue(0)
        applySaturation(0)
    }

    /**
     * With no active device or no selected paper, the offset is not stored either, so the UI and
     * the device stay in step.
     */
    fun applyHue(hue: Int) {
        val device = regulateRepository.activeDevice ?: return
        val colorPaper = selectedPaperFlow.value ?: return

        hueOffset.value = hue
        deviceManagerRepository.setHue(device, colorPaper.hue + hue)
    }

    fun applySaturation(saturation: Int) {
        val device = regulateRepository.activeDevice ?: return
        val colorPaper = selectedPaperFlow.value ?: return

        saturationOffset.value = saturation
        // Saturation is kept as 0..100 and sent as a fraction. Example: paper 40 plus offset 5
        // sends 0.45.
        deviceManagerRepository.setSaturation(device, (colorPaper.saturation + saturation) / 100f)
    }

    fun applyLamp(lamp: Lamp) {
        val device = regulateRepository.activeDevice ?: return

        this.lamp.value = lamp
        // The lamp type is sent to the device only as its CCT value.
        deviceManagerRepository.setCct(device, lamp.cct)
    }

    /**
     * Create [ColorGel] using the current selected color paper.
     */
    fun createColorGel(): ColorGel? {
        // Hue and saturation are rebuilt the same way applyHue and applySaturation send them, so
        // the saved gel matches the device.
        val colorPaper = selectedPaper.value ?: return null
        val hue = colorPaper.hue + hueOffset.value
        val saturation = (colorPaper.saturation + saturationOffset.value) / 100f
        // When no lightness has been reported yet, 20 is stored as the lightness.
        return ColorGel(
            colorPaper.number,
            colorPaper.gelName,
            lamp.value.cct,
            regulateRepository.lightnessState.value ?: 20f,
            Hsi(hue, saturation),
            argbToRgb(ColorTemperatureTable.hsiToColor(lamp.value.cct, hue, saturation, colorPaper.brightness / 100f))
                .let { rgb -> Color(rgb[0], rgb[1], rgb[2]) }
        )
    }

    override fun onCleared() {
        usePresetRepository.onGel = null
    }

    private fun collectSearchResults() {
        colorPaperRepository.getColorPaperData().collectInViewModel(this) { (papers, result) ->
            searchResults.value = result
            // Every emission resets the selection to the first paper, or to null when the list is
            // empty.
            selectedPaper.value = papers.firstOrNull()
        }
    }

}
