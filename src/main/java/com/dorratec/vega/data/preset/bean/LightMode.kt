package com.dorratec.vega.data.preset.bean

import com.dorratec.vega.data.studio.bean.Capacity

/**
 * 设备参数的枚举
 */
enum class LightMode(private val value: String = "") {
    CCT("cct"),                     //色温
    /**
     * The stored "ctb" is never returned by getType; it is read back through
     * getLightModeOrDefault.
     */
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
     * CTP has no fixed wire value: it reports "ctb" only when the capacity's cctFilm type is
     * "CTB", and "cto" otherwise, including when capacity is null.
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
     * Exhaustive when without else, so adding an entry forces choosing its category here.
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
         * Empty and legacy "int" both map to MULTIPLE_LIGHTNESS; both "ctb" and "cto" map to CTP;
         * any unknown name falls back to CCT instead of failing.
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
