package com.dorratec.vega.data.preset.bean

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.regulate.RegulateMode

/**
 * Reports whether this mode is usable on a device with the given config; scene (multiple) modes
 * are never enabled.
 */
fun LightMode.enable(deviceConfig: DeviceConfig): Boolean {
    when (this) {
        LightMode.CCT -> {
            if (deviceConfig.enableCct) return true
            // 设备不支持色温时，只要还有其他可用的非场景模式，色温就不可用
            val categories = LightMode.values().filterNot { it.isScene() || it == this }
            // With no other non-scene modes to fall back on, CCT stays enabled.
            if (categories.isEmpty()) return true
            // CCT acts as the fallback: when the device lacks CCT, it is enabled only if every
            // other non-scene mode is also disabled, so the user always has at least one mode.
            return categories.none { it.enable(deviceConfig) }
        }

        LightMode.CTP,
        LightMode.CCT_MATCHING -> return deviceConfig.enableCct

        LightMode.COLOR_HSI,
        LightMode.COLOR_MATCHING -> return deviceConfig.enableHsi

        LightMode.COLOR_RGB -> return deviceConfig.enableRgb

        LightMode.COLOR_CIEXY -> return deviceConfig.enableCiexy

        LightMode.COLOR_PAPER -> return deviceConfig.enableGel

        LightMode.MULTIPLE_LIGHTNESS,
        LightMode.MULTIPLE_COLOR,
        LightMode.MULTIPLE_FX -> return false

        LightMode.AFX -> return deviceConfig.enableAutoFx

        LightMode.CFX -> return deviceConfig.enableManualFx

        LightMode.DYNAMIC_FX -> return deviceConfig.enableDynDim

        LightMode.FX_MATCHING -> return deviceConfig.enableRentaRen

        LightMode.SOUND_FX -> return deviceConfig.enableSoundFx
    }
}

/**
 * 预设模式转换成调节模式
 */
fun LightMode.toRegulateMode(): RegulateMode? {
    // Returns null for MULTIPLE_FX, which has no matching regulate mode; callers must handle that
    // case.
    return when (this) {
        LightMode.CCT -> RegulateMode.CCT
        LightMode.CTP -> RegulateMode.CCT_FILM
        LightMode.CCT_MATCHING -> RegulateMode.CCT_PAIR

        LightMode.COLOR_HSI -> RegulateMode.COLOR_HSI
        LightMode.COLOR_RGB -> RegulateMode.COLOR_RGB
        LightMode.COLOR_CIEXY -> RegulateMode.COLOR_CIEXY
        LightMode.COLOR_PAPER -> RegulateMode.GEL
        LightMode.COLOR_MATCHING -> RegulateMode.COLOR_PICK

        LightMode.MULTIPLE_LIGHTNESS -> RegulateMode.LIGHTNESS_GROUP
        LightMode.MULTIPLE_COLOR -> RegulateMode.COLORING_CCT
        LightMode.MULTIPLE_FX -> null

        LightMode.AFX -> RegulateMode.AUTO_FX
        LightMode.CFX -> RegulateMode.MANUAL_FX
        LightMode.DYNAMIC_FX -> RegulateMode.DYN_DIM
        LightMode.FX_MATCHING -> RegulateMode.FX_PAIR_RECORD
        LightMode.SOUND_FX -> RegulateMode.SOUND_FX
    }
}
