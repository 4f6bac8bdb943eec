/*
 * Drives a sound-reactive lighting screen: it keeps an editable list of color mappings, a saved
 * snapshot of that list, the list of sound styles, and two range models for lightness and
 * sensitivity. Each non-null effect from the sound repository goes to refreshForStyle. That
 * rebuilds the mappings from the effect's lights, resets the ranges, snapshots the list, marks the
 * matching style as selected and hands the effect back to the repository. Selecting, adding or
 * removing a mapping rewrites the selected flags and calls applyMappingLight, which sets the light
 * parameters and lightMode. Recording starts the player and an audio recorder whose level
 * callbacks update dbLevel.
 */
package com.dorratec.vega.regulate.sound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.ColorMap
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.sound.bean.ColorMapping
import com.dorratec.vega.data.sound.bean.SoundEffectUi
import com.dorratec.vega.data.sound.bean.getShowText
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.util.NumberUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.extension.collectInViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import app.effect.EffectPlayer
import melnoza.createPointParams
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import sound.SoundFxParams
import sound.SoundRepository

@HiltViewModel
class SoundLightViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val soundRepository: SoundRepository,
    private val player: EffectPlayer
) : BaseRegulateViewModel(regulateRepository) {


    //region 缓存数据
    var selectedMapping: ColorMapping? = null
    val recordingState = MutableStateFlow(false)

    // 频谱数据
    val spectrumBars = FloatArray(10) { Math.random().toFloat() }.toList()

    // 记录保存的对应关系
    val savedColorMappings = MutableStateFlow<List<ColorMapping>>(emptyList())

    // 屏幕颜色对应关系
    val colorMappings = MutableStateFlow<List<ColorMapping>>(emptyList())
    val soundEffectUis = MutableStateFlow<List<SoundEffectUi>>(emptyList())
    /**
     * Starts at -90.4, the level that formatDb turns into 0dB.
     */
    val dbLevel = MutableLiveData(-90.4)
    val recordingFlag = MutableLiveData(false)
    val lightSettings = SoundFxFormatter()
    /**
     * Holds the lightness point that updateRanges sets (range 1..100, step 1, default 20); it
     * shows the value with one decimal followed by %.
     */
    var hueRange = LightParamUiModel { param ->
        LightPointParamUi(param, getShowText(param) { "${NumberUtils.formatDecimal(it, 1, true)}%" })
    }
    /**
     * Holds the sensitivity point (range 0.1..1, step 0.1); the shown text is the value times ten
     * with no decimals, so 0.5 shows as 5.
     */
    val satRange = LightParamUiModel { param ->
        LightPointParamUi(param, getShowText(param) { "${NumberUtils.formatDecimal(it * 10, 0, false)} " })
    }
    /**
     * The initializer writes the backing field directly, so the setter first runs on later
     * assignments, once _lightModeLive exists.
     */
    var lightMode = LightMode.CCT
        set(value) {
            field = value
            _lightModeLive.value = value
        }
    private val _lightModeLive = MutableLiveData(lightMode)
    val lightModeLive: LiveData<LightMode> get() = _lightModeLive


    /**
     * Level callbacks arrive in a suspend function; the value is set on the main dispatcher
     * because MutableLiveData.value must be set on the main thread.
     */
    private val audioRecordManager = AudioRecordManager(object : AudioRecordManager.LevelListener {
        override suspend fun onLevel(db: Double) {
            withContext(Dispatchers.Main) {
                dbLevel.value = db
            }
        }
    })

    /**
     * Null when no device or no config is resolved.
     */
    val hsiEnabled get() = regulateRepository.resolveDevice()?.config?.enableHsi

    val currentEffect: SoundEffect? get() = soundRepository.currentEffect

    init {
        // onCleared resets this callback to null.
        usePresetRepository.onSoundEffect = soundRepository::applyPreset
        // Null effects are ignored.
        soundRepository.effectFlow.collectInViewModel(this) {
            if (it != null) refreshForStyle(it)
        }
        soundRepository.styleFlow.collectInViewModel(this) {
            it ?: return@collectInViewModel
        }
    }

    fun buildLight(): Light {

        // Builds a CCT light from the current light settings and the lightness range.
        return soundRepository.buildCctLight(lightSettings, hueRange)
    }


    fun buildCustomLight(): Light {
        // Same inputs as buildLight, built as an HSI light.
        return soundRepository.buildHsiLight(lightSettings, hueRange)
    }

    fun resolveSoundFx(db: Double): SoundFxParams? {
        // Looks up the style for a decibel level in the saved snapshot, not in the list being
        // edited.
        return soundRepository.pickStyleAt(db, savedColorMappings.value)
    }

    fun updateRanges(
        mapping: ColorMapping? = null,
        lightness: Float? = 20F,
        sens: Float? = 0.5F,
    ) {
//更新应用灯光
        applyMappingLight(mapping)
        // Lightness point in 1..100, step 1; the lambda returns the same default, 20, as the
        // parameter.
        hueRange.currentParam = (
            createPointParams(
                Pair(1F, 100F),
                lightness,
                { 20F },
                1F
            )
        )
        // Sensitivity point in 0.1..1, step 0.1; the lambda returns the same default, 0.5, as the
        // parameter.
        satRange.currentParam = (
            createPointParams(
                Pair(0.1F, 1F),
                sens, { 0.5F },
                0.1F
            )
        )
    }


    /**
     * Discards unsaved edits by putting the last saved snapshot back.
     */
    fun restoreSavedMappings() {
        colorMappings.value = savedColorMappings.value
        selectColorMapping(null) // 回退需要取消已选状态
    }

    fun removeAllColorMappings() {
        selectColorMapping(null)
        // selectColorMapping launches its own emit of the current list with the flags cleared;
        // this empty list is emitted after it.
        viewModelScope.launch {
            colorMappings.emit(emptyList())
        }
    }

    fun removeColorMapping() {
        // Does nothing when no mapping is selected.
        val currentMapping = selectedMapping ?: return
        val mutableList = mutableListOf<ColorMapping>()
        // The selection moves to the previous item, or to the second item when the first is
        // removed. With [A,B,C], removing A selects B and removing C selects B; removing the only
        // item clears the selection.
        colorMappings.value.forEachIndexed { index, colorMapping ->
            if (colorMapping.id != currentMapping.id) {
                mutableList.add(colorMapping)
            } else {
                //找到删除项，设置当前选择颜色下标上一项
                selectedMapping = if (index > 0) {
                    colorMappings.value[index - 1]
                } else if (colorMappings.value.size > 1) {
                    colorMappings.value[1]
                } else {
                    null
                }
            }
        }
        // The flags are recomputed against the new selection, and its light is applied; a null
        // selection falls back to the CCT defaults.
        val list = mutableList
            .map {
                it.copy(selected = it.id == selectedMapping?.id)
            }
            .also {
                //选中颜色应用到光灯光
                applyMappingLight(selectedMapping)
            }

        viewModelScope.launch {
            colorMappings.emit(list)
        }
    }


    /**
     * 根据[mapping]的灯光模式设置灯光参数，[mapping]为空时使用CCT模式
     */
    fun applyMappingLight(mapping: ColorMapping?) {
        val device = regulateRepository.resolveDevice()
        // The device config is null when no device resolves; the result supplies the hue,
        // saturation and CCT parameters.
        val fxUnit = soundRepository.buildFxUnit(mapping, device?.config)
        // With no mapping, all three parameters are reset and the mode returns to CCT.
        if (mapping == null) {
            lightSettings.degreeOptions.currentParam = fxUnit.hue
            lightSettings.percentOptions.currentParam = fxUnit.sat
            lightSettings.kiloOptions.currentParam = fxUnit.cct
            lightMode = LightMode.CCT
            return
        }
        //灯光为hsi时使用hsi模式
        if (mapping.light.mode == LightMode.HSI) {
            lightSettings.degreeOptions.currentParam = fxUnit.hue
            lightSettings.percentOptions.currentParam = fxUnit.sat
            lightMode = LightMode.HSI
        } else {
            lightSettings.kiloOptions.currentParam = fxUnit.cct
            lightMode = LightMode.CCT
        }

    }

    /**
     * [mapping] 为null清除选中项
     */
    fun selectColorMapping(mapping: ColorMapping?) {
        // The flags are computed at once, but the light and selectedMapping change only inside the
        // coroutine, after the emit.
        val list = colorMappings.value
            .map {
                it.copy(selected = it.id == mapping?.id)
            }
        viewModelScope.launch {
            colorMappings.emit(list)
            //选中颜色应用到光灯光
            applyMappingLight(mapping)
            selectedMapping = mapping
        }
    }

    // 将 -90.4..0 的分贝值换算为 0..120 的显示值
    fun formatDb(db: Double): String = "${((db + 90.4) / 90.4 * 120).toInt()}dB"


    suspend fun startRecord() {
        // The player is started before the flag is raised and the recorder begins.
        player.start()
        recordingFlag.value = true
        audioRecordManager.startRecorder()
    }

    fun stopRecord() {
        // Stops only the recorder; the player is not stopped here.
        recordingFlag.value = false
        audioRecordManager.stopRecording()
    }


    override fun onCleared() {
        usePresetRepository.onSoundEffect = null
    }

    /**
     * The new mapping is appended, becomes the selection and has its light applied before the list
     * is emitted.
     */
    fun addColorMapping(colorMapping: ColorMapping) {
        val list = mutableListOf<ColorMapping>()
        list.addAll(colorMappings.value)
        list.add(colorMapping)
        selectedMapping = colorMapping
        applyMappingLight(colorMapping)
        val mappingList = list
            .map {
                it.copy(selected = it.id == selectedMapping?.id)
            }
        viewModelScope.launch {
            colorMappings.emit(mappingList)
        }
    }

    fun setSensitivity(it: Float) {
        // The sensitivity value goes straight to the recorder as its gain.
        audioRecordManager.updateGain(it)
    }


    /**
     * 修改设备参数
     */
    fun applyDeviceParams(
        mode: LightMode,
        cct: Int?,
        lightness: Float?,
        hue: Int?,
        saturation: Float?
    ) {
        // Without an active device, neither the stored style nor the device is updated. The
        // saturation argument is stored as the style's sensitivity. Each non-null value is then
        // sent as its own device call, in the order lightness, CCT, hue, saturation.
        val device = regulateRepository.activeDevice ?: return
        soundRepository.updateStyle(
            SoundFxParams(
                mode = mode,
                hue = hue,
                cct = cct,
                sensitivity = saturation,
                lightness = lightness
            )
        )
        lightness?.let {
            deviceManagerRepository.setLightness(device, it)
        }
        cct?.let {
            deviceManagerRepository.setCct(device, it)
        }
        hue?.let {
            deviceManagerRepository.setHue(device, it)
        }
        saturation?.let {
            deviceManagerRepository.setSaturation(device, it)
        }
    }

    fun updateMappingsBySoundEffect(soundEffect: SoundEffect?) {
        // A null effect or color map leaves the list unchanged.
        val lights = soundEffect?.colorMap?.lights ?: return
        val list = lights.map {
            // Every call assigns fresh random ids, so reloading the same effect still gives new
            // ids, and no mapping is selected.
            ColorMapping(UUID.randomUUID().toString(), it, selected = false, randoms = spectrumBars)
        }
        viewModelScope.launch {
            colorMappings.emit(list)
        }
    }


    fun updateSoundEffect(effect: SoundEffect?) {
        //判断是否需要更新
        val colorLight = colorMappings.value.map { it.light }
        // Returns early when the repository's current effect already matches the lightness, the
        // sensitivity and the current lights; nothing is saved or reselected in that case.
        val currentSoundEffect = if (soundRepository.currentEffect?.lightness == hueRange.currentParam?.pointValue
            && soundRepository.currentEffect?.sens == satRange.currentParam?.pointValue
            && soundRepository.currentEffect?.colorMap?.lights == colorLight
        ) {
            return
        } else if (effect == null) {//自定义音效时
            SoundEffect(
                ColorMap(
                    "",
                    colorLight,
                    LanguageText("自定义", "Customized", "自定义", "自訂"),
                ),
                hueRange.currentParam?.pointValue ?: 20F,
                satRange.currentParam?.pointValue ?: 0.1F
            )
        } else {
            effect
        }
        // No mapping is passed, so this also resets the light to the CCT defaults.
        updateRanges(
            lightness = currentSoundEffect.lightness,
            sens = currentSoundEffect.sens,
        )
        viewModelScope.launch {
            savedColorMappings.emit(colorMappings.value)
        }
        //选中当前风格
        viewModelScope.launch {
            // Styles are fetched from the repository only while the cached list is empty; a style
            // is marked selected when its color map key equals the current effect's key.
            val list =
                soundEffectUis.value.ifEmpty { soundRepository.getSoundStyles() }
                    .map {
                        val key = it.soundEffect?.colorMap?.key
                        val currentKey = currentSoundEffect.colorMap?.key
                        val res = key == currentKey
                        it.copy(
                            selected = res
                        )
                    }
            soundEffectUis.emit(list)
        }
        soundRepository.updateEffect(currentSoundEffect, false)
    }

    /**
     * 根据选择风格更新ui
     */
    fun refreshForStyle(soundEffect: SoundEffect) {
        AppLogger.d("根据选择的风格刷新UI: %s", soundEffect)
        // updateSoundEffect reads colorMappings.value, so it compares against the new lights only
        // once the emit launched here has run.
        updateMappingsBySoundEffect(soundEffect)
        updateSoundEffect(soundEffect)
    }
}
