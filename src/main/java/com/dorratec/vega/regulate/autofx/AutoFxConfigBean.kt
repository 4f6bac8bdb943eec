/*
 * Describes one auto light effect by its keys, list position, name and icon resource names, and a
 * cannot-stop flag. Per-module timed values go into moduleConfigs. On the first read,
 * autoFxUiCache folds those values into one AutoFxData with a map per property, keyed by time.
 * moduleConfigs and originUiConfig must be set before that first read, because the result is
 * cached afterwards.
 */
package com.dorratec.vega.regulate.autofx

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Ignore
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.util.ResourceUtils
import logging.AppLogger

@Keep
data class AutoFxConfigBean(
    val key: String,
    val effectKey: String,
    val index: Int,
    val nameResText: String,
    val iconResText: String,
    val cannotStop: Boolean
) {
    /**
     * Room skips this field. Setting it to null makes the next read rebuild it from the current
     * moduleConfigs.
     */
    @Ignore
    var autoFxUiCache: AutoFxData? = null
        get() {
            if (field == null) {
                field = initAutoFxData()
            }
            return field
        }

    var nativeEffect: Effect? = null
    var originUiConfig: AutoFxConfig? = null
    var moduleConfigs = emptyList<ModuleConfig>()

    /**
     * A module whose uiConfig is null is skipped whole: the labeled return ends that module and
     * moves on to the next one. Colour modules convert their values; the scalar modules take
     * data.start as a Number. For example, FADE_IN values {0 to start 500} give fadeIn[0] = 500.
     * Within one module the later entry for a time overwrites the earlier one. REPEAT_COUNT
     * ignores time, so the last value read wins.
     */
    private fun initAutoFxData(): AutoFxData {
        val lightness = mutableMapOf<Int, Value<Float>?>()
        val cct = mutableMapOf<Int, Value<Int>?>()
        val gm = mutableMapOf<Int, Value<Int>?>()
        val hue = mutableMapOf<Int, Value<Int>?>()
        val saturation = mutableMapOf<Int, Value<Float>?>()
        val frequency = mutableMapOf<Int, Float?>()
        val fadeIn = mutableMapOf<Int, Int?>()
        val fadeOut = mutableMapOf<Int, Int?>()
        val alwaysOn = mutableMapOf<Int, Int?>()
        val sleepTime = mutableMapOf<Int, Int?>()
        var repeatCount: Int? = null

        moduleConfigs.forEach moduleConfigForEach@{ moduleConfig ->
            moduleConfig.values.forEach { (time, data) ->
                if (moduleConfig.uiConfig == null) return@moduleConfigForEach

                when (moduleConfig.module) {
                    AutoFxModule.LIGHTNESS -> lightness[time] = data?.toFloatValue()
                    AutoFxModule.CCT -> cct[time] = data?.toIntValue()
                    AutoFxModule.GM -> gm[time] = data?.toIntValue()
                    AutoFxModule.HUE -> hue[time] = data?.toIntValue()
                    AutoFxModule.SATURATION -> saturation[time] = data?.toFloatValue()
                    AutoFxModule.REPEAT_COUNT -> repeatCount = (data?.start as Number?)?.toInt()
                    AutoFxModule.FREQUENCY -> frequency[time] = (data?.start as Number?)?.toFloat()
                    AutoFxModule.FADE_IN -> fadeIn[time] = (data?.start as Number?)?.toInt()
                    AutoFxModule.FADE_OUT -> fadeOut[time] = (data?.start as Number?)?.toInt()
                    AutoFxModule.ALWAYS_ON -> alwaysOn[time] = (data?.start as Number?)?.toInt()
                    AutoFxModule.SLEEP_TIME -> sleepTime[time] = (data?.start as Number?)?.toInt()
                }
            }
        }
        // The casts change only the static type; keys whose data was null still map to null.
        return AutoFxData(key, lightness as MutableMap<Int, Value<Float>>, cct as MutableMap<Int, Value<Int>>, gm as MutableMap<Int, Value<Int>>, hue as MutableMap<Int, Value<Int>>, saturation as MutableMap<Int, Value<Float>>, repeatCount, frequency as MutableMap<Int, Float>, fadeIn as MutableMap<Int, Int>, fadeOut as MutableMap<Int, Int>, alwaysOn as MutableMap<Int, Int>, sleepTime as MutableMap<Int, Int>).apply {
            config = originUiConfig
            AppLogger.log("自动光效-初始ui数据 null")
        }
    }

    fun getIcon(context: Context) = ResourceUtils.getDrawableByName(context, iconResText)

    fun getName(context: Context): String {
        // Keys containing "test" show nameResText as the literal name; the others look it up as a
        // string resource name.
        return if (key.contains("test")) {
            nameResText
        } else ResourceUtils.getStringByName(context, nameResText)
    }

    /**
     * Returns an empty list while no native effect is attached.
     */
    fun getSupportModels(): List<String> = nativeEffect?.models ?: listOf()

}
