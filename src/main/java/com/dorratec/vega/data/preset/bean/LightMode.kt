/*
 * Lists the light modes a preset can hold, each with the short code written into preset data, and
 * sorts them into scene and effect kinds. getLightModeOrDefault turns a stored code back into a
 * mode and getType produces the code to store. enable checks a mode against a DeviceConfig's
 * capability flags, and toRegulateMode picks the RegulateMode used to adjust it. For CTP the
 * stored code follows the film type in a Capacity.
 */
package com.dorratec.vega.data.preset.bean

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.regulate.RegulateMode

/**
 * 设备参数的枚举
 */
enum class LightMode(private val value: String = "") {
    CCT("cct"),                     //色温
    CTP("ctb"),                     //CTO/CTB(双色温)

    CCT_MATCHING("ctm"),            //色温匹配
    COLOR_HSI("hsi"),               //颜色(HSI)
    COLOR_RGB("rgb"),               //颜色(RGB)
    COLOR_CIEXY("ciexy"),           //颜色(色彩坐标)
    COLOR_PAPER("gel"),
    COLOR_MATCHING("dcm"),          //颜色匹配
    AFX("ae"),                      //自动特效
    CFX("me"),                      //手动特效
    FX_MATCHING("em"),              //特效匹配
    SOUND_FX("se"),                 //声音特效
    DYNAMIC_FX("dm"),               //动态特效

    MULTIPLE_LIGHTNESS("c-int"),    //多光强调折叠下模式
    MULTIPLE_COLOR("c-dc"),         //多彩折叠下模式
    MULTIPLE_FX("c-layout");        //多效折叠下模式

    /**
     * CTP yields "ctb" only when capacity.cctFilm.type is exactly "CTB"; any other type, or a null
     * capacity or film, yields "cto". Every other mode returns its own code and ignores capacity,
     * e.g. CFX gives "me".
     */
    fun getType(capacity: Capacity? = null): String {
        if (this == CTP) {
            return when (capacity?.cctFilm?.type) {
                "CTB" -> {
                    "ctb"
                }
                else -> {
                    "cto"
                }
            }
        }
        return value
    }

    /**
     * True only for MULTIPLE_COLOR; the single COLOR_ modes give false.
     */
    val isColor: Boolean
        get() = this == MULTIPLE_COLOR

    val isScene: Boolean
        get() = when (this) {
            MULTIPLE_LIGHTNESS,
            MULTIPLE_COLOR,
            MULTIPLE_FX,
            -> true

            else -> false
        }

    /**
     * The when lists every entry without an else, so a new entry will not compile until it is
     * placed in one group.
     */
    val isFx: Boolean
        get() = when (this) {
            CCT,
            CTP,
            CCT_MATCHING,
            COLOR_HSI,
            COLOR_RGB,
            COLOR_CIEXY,
            COLOR_PAPER,
            COLOR_MATCHING,
            MULTIPLE_LIGHTNESS,
            MULTIPLE_COLOR,
            MULTIPLE_FX,
            -> false

            AFX,
            CFX,
            FX_MATCHING,
            DYNAMIC_FX,
            SOUND_FX,
            -> true
        }

    val isMelnoZa get() = this == CFX

    companion object {
        /**
         * Empty and "int" both give MULTIPLE_LIGHTNESS, and "ctb" or "cto" give CTP, matching
         * either output of getType. Other names are matched against the codes, so "c-dc" gives
         * MULTIPLE_COLOR, and an unknown name falls back to CCT.
         */
        fun getLightModeOrDefault(name: String): LightMode {
            return when (name) {
                "" -> MULTIPLE_LIGHTNESS
                "int" -> MULTIPLE_LIGHTNESS
                "ctb", "cto" -> CTP
                else -> entries.firstOrNull { it.value == name } ?: CCT
            }
        }
    }

}

fun LightMode.enable(deviceConfig: DeviceConfig): Boolean {
    when (this) {
        LightMode.CCT -> {
            if (deviceConfig.enableCct) return true
            // 设备不支持色温时，只要还有其他可用的非场景模式，色温就不可用
            val categories = LightMode.values().filterNot { it.isScene || it == this }
            if (categories.isEmpty()) return true
            return categories.none { it.enable(deviceConfig) }
        }

        LightMode.CTP,
        LightMode.CCT_MATCHING -> return deviceConfig.enableCct

        LightMode.COLOR_HSI,
        LightMode.COLOR_MATCHING -> return deviceConfig.enableHsi

        LightMode.COLOR_RGB -> return deviceConfig.enableRgb

        LightMode.COLOR_CIEXY -> return deviceConfig.enableCiexy

        LightMode.COLOR_PAPER -> return deviceConfig.enableGel

        // Scene modes are never reported as enabled here.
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
        // MULTIPLE_FX has no adjustment mode, so callers must handle null.
        LightMode.MULTIPLE_FX -> null

        LightMode.AFX -> RegulateMode.AUTO_FX
        LightMode.CFX -> RegulateMode.MANUAL_FX
        LightMode.DYNAMIC_FX -> RegulateMode.DYN_DIM
        LightMode.FX_MATCHING -> RegulateMode.FX_PAIR_RECORD
        LightMode.SOUND_FX -> RegulateMode.SOUND_FX
    }
}
