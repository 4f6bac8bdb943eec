/*
 * Turns preset light data (Capacity, ColorGel, Block, Effect, sound, auto-FX, match and group
 * objects) into what the preset screens show: icons or backgrounds on ImageViews, and text made
 * from per-parameter display values. Icon binding branches on LightMode and hands off to private
 * helpers that either pick a fixed drawable or bind a colour computed from the data. Text builders
 * walk getParamKeys(lightMode) and call getValue, which tries the gel, capacity, block and group
 * sources in that order and then falls back to the effect-related overload. Titles, labels, maps
 * and comma-joined descriptions are assembled from those values, and isSupported filters keys by
 * DeviceConfig flags. Nothing here keeps state between calls; each function works only from its
 * arguments.
 */
package com.dorratec.vega.preset

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.regulate.bindCctFilm
import app.regulate.bindCctGm
import app.regulate.bindHsvBrightness as bindHsi
import app.regulate.bindRgb
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorratec.vega.R
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.LayoutType
import com.dorratec.vega.regulate.autofx.AutoFxModule
import com.dorratec.vega.regulate.autofx.AutoFxUiRegistry
import com.dorratec.vega.regulate.cctfilm.Cto
import com.dorratec.vega.regulate.colors.ciexy.CiexyColorSpaces
import com.dorratec.vega.util.formatDecimal as advFormat
import com.dorratec.vega.util.ciexyToColor
import com.dorratec.vega.util.getStringByName
import com.dorratec.vega.util.hsvToHexWithHash
import com.dorratec.vega.util.setImageColor
import logging.AppLogger
import cct.widget.CctPaletteColors
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Sets a new PresetColorParamsAdapter on the RecyclerView with a 12-column grid and a spacing
 * decoration made from createColorSpacing, and returns the adapter so the caller can feed it data.
 */
fun RecyclerView.setupColorGrid(): PresetColorParamsAdapter {
    return PresetColorParamsAdapter().also {
        this.adapter = it
        layoutManager = GridLayoutManager(context, 12)
        addItemDecoration(::createColorSpacing.createItemDecoration())
    }
}
/**
 * Ignores both position arguments, so every cell gets the same insets: 2 on the left and right and
 * 0 on the top and bottom.
 */
private fun createColorSpacing(itemPosition: Int, parent: Int): Rect = Rect(2, 0, 2, 0)
/**
 * Does the same wiring as setupColorGrid, but with PresetFxColorAdapter and its own spacing
 * function, so the two grids can be spaced differently later.
 */
fun RecyclerView.setupEffectGrid(): PresetFxColorAdapter {
    return PresetFxColorAdapter().also {
        this.adapter = it
        layoutManager = GridLayoutManager(context, 12)
        addItemDecoration(::createEffectSpacing.createItemDecoration())
    }
}

private fun createEffectSpacing(itemPosition: Int, parent: Int): Rect = Rect(2, 0, 2, 0)

/**
 * A group with no layout falls back to the triangle icon. SHEET returns before setImageResource
 * runs, so the view keeps whatever image it already showed.
 */
private fun ImageView.setLayoutIcon(group: EffectGroup) {
    setImageResource(
        when (group.layout?.layoutType) {
            null, LayoutType.TRIANGLE -> R.drawable.icon_layout_triangle
            LayoutType.RECTANGLE -> R.drawable.icon_layout_rectangle
            LayoutType.MATRIX -> R.drawable.icon_layout_matrix
            LayoutType.CIRCLE -> R.drawable.icon_layout_circle
            LayoutType.DONUT -> R.drawable.icon_layout_donut
            LayoutType.HEXAGON -> R.drawable.icon_layout_hexagon
            LayoutType.PENTAGRAM -> R.drawable.icon_layout_pentagram
            LayoutType.X -> R.drawable.icon_layout_x
            LayoutType.CUSTOM -> R.drawable.icon_custom_layout
            LayoutType.SHEET -> return
        }
    )
}

/**
 * In CCT modes, a missing cct becomes 5000 and a missing gm becomes 0, so these modes always draw
 * a colour. In CTP, HSI and RGB modes a null sub-value leaves the image untouched. CIE needs both
 * a ciexy value and a colour space that parseColorSpace recognises; if either is missing, it
 * returns without changes. Modes not listed do nothing.
 */
private fun ImageView.setCapacityIcon(lightMode: LightMode, capacity: Capacity) {
    when (lightMode) {
        LightMode.CCT, LightMode.CCT_MATCHING ->
            bindCctGm(capacity.cct ?: 5000, capacity.gm ?: 0)

        LightMode.CTP -> capacity.cctFilm?.let { bindCctFilm(it) }
        LightMode.COLOR_HSI, LightMode.COLOR_MATCHING -> capacity.hsi?.let {
            bindHsi(it.hue, it.sat)
        }

        LightMode.COLOR_RGB -> {
            capacity.rgb?.let { bindRgb(it.r, it.g, it.b) }
            // The RGB foreground is set even when capacity.rgb is null, so RGB items always get
            // it.
            foreground = AppCompatResources.getDrawable(context, R.drawable.color_rgb_foreground)
        }

        LightMode.COLOR_CIEXY -> {
            val ciexy = capacity.ciexy ?: return
            val colorSpace = CiexyColorSpaces.parseColorSpace(ciexy.color.space) ?: return
            setImageDrawable(ColorDrawable(ciexy.x.ciexyToColor(ciexy.y, colorSpace)))
        }

        else -> {}
    }
}

/**
 * Every colour mode goes through setCapacityIcon, gel mode shows the gel's RGB colour, and FX
 * modes get a fixed drawable. MULTIPLE_FX uses the group's layout icon instead of setFxModeIcon.
 * When the argument a mode needs is null, the view is left as it was. The when covers every
 * LightMode without an else, so adding a mode will not compile until it is handled here.
 */
fun ImageView.bindLightModeIcon(
    lightMode: LightMode,
    capacity: Capacity? = null,
    gel: ColorGel? = null,
    group: EffectGroup? = null
) {
    when (lightMode) {
        LightMode.CCT, LightMode.CTP, LightMode.COLOR_HSI, LightMode.COLOR_RGB, LightMode.CCT_MATCHING,
        LightMode.COLOR_MATCHING, LightMode.COLOR_CIEXY -> {
            capacity?.let { setCapacityIcon(lightMode, it) }
        }
        LightMode.COLOR_PAPER -> gel?.let { setGelColorIcon(it) }
        LightMode.MULTIPLE_LIGHTNESS, LightMode.MULTIPLE_COLOR, LightMode.AFX, LightMode.CFX,
        LightMode.DYNAMIC_FX, LightMode.FX_MATCHING, LightMode.SOUND_FX -> {
            setFxModeIcon(lightMode)
        }
        LightMode.MULTIPLE_FX -> group?.let { setLayoutIcon(it) }
    }
}

/**
 * A block of type 2 with an hsi value is drawn from hue and saturation. Any other block needs a
 * cct, or it returns unchanged. A missing gm is drawn as 0, and the third argument tells
 * cctToColor whether gm was actually present.
 */
private fun ImageView.setBlockColorIcon(block: Block) {
    val hsi = block.hsi
    if (block.type == 2 && hsi != null) {
        bindHsi(hsi.hue, hsi.sat)
    } else {
        val cct = block.cct ?: return
        val gm = block.gm ?: 0
        val color = CctPaletteColors.cctToColor(cct, gm, block.gm != null)
        setImageColor(color)
    }
}

private fun ImageView.setGelColorIcon(gel: ColorGel) {
    val color = gel.color
    bindRgb(color.r, color.g, color.b)
}

/**
 * Any mode not listed returns before setImageResource, so the current image stays.
 */
private fun ImageView.setFxModeIcon(lightMode: LightMode) {
    setImageResource(
        when (lightMode) {
            LightMode.MULTIPLE_LIGHTNESS -> R.drawable.icon_lightness_multiple
            LightMode.MULTIPLE_COLOR -> R.drawable.icon_color_multiple
            LightMode.AFX -> R.drawable.icon_auto_fx
            LightMode.CFX -> R.drawable.icon_man_fx
            LightMode.DYNAMIC_FX -> R.drawable.icon_dim
            LightMode.FX_MATCHING -> R.drawable.icon_fx_pair
            LightMode.SOUND_FX -> R.drawable.icon_sound_fx
            LightMode.MULTIPLE_FX -> R.drawable.icon_custom_layout
            else -> return
        }
    )
}

/**
 * Unlike bindLightModeIcon, MULTIPLE_COLOR is drawn from the block's colour, and CFX paints a
 * solid background. A null unit counts as inactive and gets R.color.fx_sleep. The other FX modes
 * leave the view alone.
 */
fun ImageView.bindLightModeBackground(
    lightMode: LightMode,
    capacity: Capacity?,
    gel: ColorGel?,
    block: Block?,
    unit: FxUnit?,
) {
    when (lightMode) {
        LightMode.CCT, LightMode.CTP, LightMode.COLOR_HSI, LightMode.COLOR_RGB, LightMode.CCT_MATCHING,
        LightMode.COLOR_MATCHING, LightMode.COLOR_CIEXY -> {
            capacity?.let { setCapacityIcon(lightMode, it) }
        }

        LightMode.COLOR_PAPER -> gel?.let { setGelColorIcon(it) }
        LightMode.MULTIPLE_LIGHTNESS, LightMode.AFX, LightMode.DYNAMIC_FX, LightMode.FX_MATCHING,
        LightMode.SOUND_FX, LightMode.MULTIPLE_FX -> {}

        LightMode.MULTIPLE_COLOR -> block?.let { setBlockColorIcon(it) }
        LightMode.CFX -> setBackgroundColor(
            context.resolveColor(
                if (unit?.isActive() == true) R.color.fx_active
                else R.color.fx_sleep
            )
        )
    }
}

/**
 * 获取预设参数的显示值
 */
fun getValue(
    context: Context,
    key: LightParamKey,
    capacity: Capacity? = null, gel: ColorGel? = null, block: Block? = null,
    effect: Effect? = null, autoFxConfig: AutoFxConfig? = null, sound: SoundEffect? = null,
    group: EffectGroup? = null, effectMatch: EffectMatch? = null, selectFx: Effect? = null
): String? = gel?.let { context.getValue(key, it) } ?: capacity?.let { context.getValue(key, it) }
?: block?.let { key.getValue(it) } ?: group?.let { key.getValue(it) }
?: context.getValue(key, effect, autoFxConfig, sound, effectMatch, selectFx)

/**
 * CIEXY_COLOR_AREA and COLOR_HSI_HEX return an empty name. describeBlockParams relies on this to
 * print the value on its own. The when has no else, so every new LightParamKey needs a label here.
 */
fun getName(context: Context, key: LightParamKey): String = context.getString(
    when (key) {
        LightParamKey.LIGHTNESS -> R.string.param_name_lightness
        LightParamKey.CCT -> R.string.param_name_cct
        LightParamKey.GM -> R.string.param_name_gm
        LightParamKey.HUE -> R.string.param_name_hue
        LightParamKey.SATURATION -> R.string.param_name_saturation
        LightParamKey.RGB_R -> R.string.param_name_rgb_r
        LightParamKey.RGB_G -> R.string.param_name_rgb_g
        LightParamKey.RGB_B -> R.string.param_name_rgb_b
        LightParamKey.CTP_LEVEL -> R.string.param_name_ctp_level
        LightParamKey.LIGHT_SOURCE -> R.string.param_name_light_source
        LightParamKey.CIEXY_COLOR_AREA -> return ""
        LightParamKey.COLOR_X -> R.string.param_name_color_x
        LightParamKey.COLOR_Y -> R.string.param_name_color_y
        LightParamKey.COLOR_PAPER_INDEX -> R.string.param_name_color_paper_index
        LightParamKey.COLOR_HSI_HEX -> return ""
        LightParamKey.AUTO_FX_NAME -> R.string.param_name_auto_fx_name
        LightParamKey.ACTIVE_UNIT_NUM -> R.string.param_name_active_unit_num
        LightParamKey.SLEEP_UNIT_NUM -> R.string.param_name_sleep_unit_num
        LightParamKey.RECORD_MODE -> R.string.param_name_record_mode
        LightParamKey.CCT_OR_COLOR -> R.string.param_name_auto_fx_name
        LightParamKey.SOUND_FX_STYLE -> R.string.param_name_sound_fx_style
        LightParamKey.SENSITIVITY -> R.string.param_name_sensitivity
        LightParamKey.DYNAMIC_FX_TIME -> R.string.param_name_dynamic_fx_time
        LightParamKey.MULTIPLE_FX_TIME -> R.string.param_name_multiple_fx_time
        LightParamKey.POINT_NUM -> R.string.param_name_point_num
    }
)

/**
 * Short mode names are fixed English text and are not looked up from resources. They begin every
 * title, label and item name built below.
 */
private fun LightMode.getName() = when (this) {
    LightMode.CCT -> "CCT"
    LightMode.CTP -> "CCT GEL"
    LightMode.COLOR_HSI -> "HSI"
    LightMode.COLOR_RGB -> "RGB"
    LightMode.CCT_MATCHING -> "CCT PAIR"
    LightMode.COLOR_PAPER -> "GEL"
    LightMode.COLOR_MATCHING -> "PICKER"
    LightMode.COLOR_CIEXY -> "CIE"
    LightMode.MULTIPLE_LIGHTNESS -> "BRT"
    LightMode.MULTIPLE_COLOR -> "COLORING"
    LightMode.AFX -> "AUTO FX"
    LightMode.CFX -> "MAN FX"
    LightMode.DYNAMIC_FX -> "DIM"
    LightMode.FX_MATCHING -> "FX PAIR"
    LightMode.SOUND_FX -> "SOUND FX"
    LightMode.MULTIPLE_FX -> "FX PROG"
}

/**
 * Lays items out left to right in rows that wrap onto new lines, starts each row at the leading
 * edge and centres items on the cross axis.
 */
inline fun createFlexLayoutManager(context: Context) = FlexboxLayoutManager(context).apply {
    flexDirection = FlexDirection.ROW
    justifyContent = JustifyContent.FLEX_START
    flexWrap = FlexWrap.WRAP
    alignItems = AlignItems.CENTER
}

/**
 * 生成模式项名称
 *
 * @param context 上下文对象
 * @param lightMode 灯光模式
 * @param index 项索引(从0开始,显示时会+1)
 * @return 格式化的项名称,格式为 "模式名_项前缀序号"
 */
fun getItemName(context: Context, lightMode: LightMode, index: Int): String {
    // Example: CCT at index 0 gives "CCT_" followed by the localised item prefix and then 1.
    val modeName = lightMode.getName()
    val itemPrefix = context.getString(R.string.preset_mode_item_name)
    return "${modeName}_${itemPrefix}${index + 1}"
}

/**
 * 构建模式标题 名称_参数值
 */
fun buildTitle(
    context: Context,
    lightMode: LightMode,
    capacity: Capacity? = null,
    gel: ColorGel? = null,
    effect: Effect? = null,
    autoFxConfig: AutoFxConfig? = null,
    sound: SoundEffect? = null,
    effectMatch: EffectMatch? = null,
    selectFx: Effect? = null
): String = buildString {
    // Keys whose value is null are skipped, so no empty "_" segment appears. Block and group are
    // not passed, so those sources never add to a title.
    append(lightMode.getName())
    for (key in getParamKeys(lightMode)) {
        getValue(
            context,
            key,
            capacity,
            gel,
            effect = effect,
            autoFxConfig = autoFxConfig,
            sound = sound,
            effectMatch = effectMatch,
            selectFx = selectFx
        )?.let { value ->
            append("_${value}")
        }
    }
}

/**
 * 构建模式显示标签 名称_参数名参数值
 */
fun buildModeLabel(
    context: Context,
    lightMode: LightMode,
    from: Capacity?,
    gel: ColorGel?,
    effect: Effect?
): String = buildString {
    // Each segment is the parameter's label followed by its value, with no separator between them.
    // A key with an empty label, such as COLOR_HSI_HEX, therefore adds just "_" and the value.
    append(lightMode.getName())
    getParamKeys(lightMode).forEach { key ->
        getValue(
            context,
            key,
            from,
            gel,
            effect = effect
        )?.let { value ->
            append("_${getName(context, key)}${value}")
        }
    }
}

/**
 * 获取设备支持的预设参数键
 */
fun getSupportedParamKeys(lightMode: LightMode, deviceConfig: DeviceConfig): Set<LightParamKey> =
    getParamKeys(lightMode).filter { isSupported(it, deviceConfig) }.toSet()

/**
 * 格式化时长为预设参数展示用的字符串
 *
 * @receiver 毫秒
 * @return 如："1min16.2s", "25.2s", "0s"
 */
private fun Long.formatDuration(): String {
    // Zero returns early because both parts below would be empty and the result would be "". A
    // negative input still gives "", since neither minutes nor seconds is above 0.
    if (this == 0L) return "0s"
    val millis1Min = 1.minutes.inWholeMilliseconds
    val millis1s = 1.seconds.inWholeMilliseconds

    // Multiplying by 1f turns the remainder into a float before dividing, so fractions of a second
    // are kept. Example: 76200 ms gives 16200 / 1000 = 16.2 seconds and 1 minute, so the result is
    // "1min16.2s". 60000 ms gives just "1min".
    val seconds = (this % millis1Min) * 1f / millis1s
    val minutes = this / millis1Min
    return "${if (minutes > 0) "${minutes}min" else ""}${
        if (seconds > 0) "${seconds.advFormat(1, false)}s" else ""
    }"
}

/**
 * 批量获取预设参数的显示值
 *
 * @param context 上下文
 * @param lightMode 灯光模式
 * @param capacity 灯光状态（可选）
 * @param gel 色纸（可选）
 * @param effect FX 效果（可选）
 * @return 参数键到显示值的映射
 */
fun getParamValues(
    context: Context,
    lightMode: LightMode,
    capacity: Capacity? = null,
    gel: ColorGel? = null,
    effect: Effect? = null,
    autoFxConfig: AutoFxConfig? = null,
    sound: SoundEffect? = null,
    effectMatch: EffectMatch? = null,
    selectFx: Effect? = null
): Map<LightParamKey, String> = LinkedHashMap<LightParamKey, String>().apply {
    // LinkedHashMap keeps the order of getParamKeys, so callers see keys in the mode's order. Null
    // values are left out instead of being stored as empty strings.
    getParamKeys(lightMode).forEach { key ->
        getValue(
            context,
            key,
            capacity,
            gel,
            effect = effect,
            autoFxConfig = autoFxConfig,
            sound = sound,
            effectMatch = effectMatch,
            selectFx = selectFx
        )?.let { put(key, it) }
    }
}
/**
 * For each key, the values from all capacities are joined with two spaces. Only when that produces
 * nothing (from is null, empty, or every value is null) is the group's value used. Keys that still
 * end up empty are removed by filterValues. Example: capacities at 3200K and 5600K give "3200K
 * 5600K" for CCT.
 */
fun getMergedParamValues(
    context: Context,
    lightMode: LightMode,
    from: Collection<Capacity>? = null,
    group: EffectGroup? = null
): Map<LightParamKey, String> = buildMap {
    getParamKeys(lightMode).forEach { key ->
        put(
            key, (from?.map { getValue(context, key, it) }?.fold(null) { a: String?, b ->
                a?.let { b?.let { "$a  $it" } ?: a } ?: b
            } ?: getValue(context, key, group = group)).orEmpty()
        )
    }
}.filterValues { it.isNotEmpty() }

/**
 * 获取色块预设参数的显示值
 *
 * @param params 参数键集合
 * @param block 色块数据
 * @return 拼接后的显示文本
 */
fun describeBlockParams(context: Context, params: Collection<LightParamKey>, block: Block): String =
    buildString {
        // Only the block is passed, yet when the block gives null, getValue still falls through to
        // the effect overload with every source null. As a result, ACTIVE_UNIT_NUM gives "0" and
        // RECORD_MODE gives its fixed string here.
        params.forEach { key ->
            getValue(context, key, block = block)?.let { value ->
                if (isNotEmpty()) append(", ")
                // An empty label means the bare value is shown, with no "name: " prefix. The
                // joined text is then written to the debug log.
                val name = getName(context, key)
                if (name.isNotEmpty()) append("$name: $value") else append(value)
            }
        }
    }.also { AppLogger.dmsg("预设参数显示: $params, $block, $it") }

/**
 * 获取预设参数集合的显示值
 *
 * @param params 参数键到显示值的映射
 * @return 拼接后的显示文本
 */
fun describeParams(context: Context, params: Map<LightParamKey, String>): String = buildString {
    // Entries keep the map's order and are joined with ", ". Each entry is written as "label:
    // value", even when getName returns an empty label.
    params.forEach { (key, value) ->
        if (isNotEmpty()) append(", ")
        append("${getName(context, key)}: $value")
    }
}

/**
 * Handles effect, auto-FX, sound and match keys. Keys outside the ones listed here give null.
 */
private fun Context.getValue(
    key: LightParamKey,
    effect: Effect?, autoFxConfig: AutoFxConfig?,
    sound: SoundEffect?, effectMatch: EffectMatch?, selectFx: Effect?
): String? = when (key) {
    // Sound lightness comes first. If there is none, the auto-FX LIGHTNESS option is used, and
    // after that the first unit's lightness. A range with an end is shown as start to end, for
    // example start 20 and end 80 give "20%~80%".
    LightParamKey.LIGHTNESS -> {
        val autoFxLightness = autoFxConfig?.options?.find { it.location.module == AutoFxModule.LIGHTNESS }
            ?.value
        val fxLightness = effect?.units?.firstOrNull()?.light?.lightness
        sound?.lightness?.advFormat(1, true)?.run { "$this%" }
            ?: (autoFxLightness ?: fxLightness)
                ?.let { "${it.start}%${it.end?.run { "~$this%" } ?: ""}" }
    }

    // Gives null when the registry has no sources, the config is null, or no entry matches its
    // key.
    LightParamKey.AUTO_FX_NAME -> AutoFxUiRegistry.sources?.get(autoFxConfig?.key)
        ?.let { getStringByName(it.nameRes) }

    // A null effect or unit list counts as 0, so these two keys never give null.
    LightParamKey.ACTIVE_UNIT_NUM -> (effect?.units?.count { it.isActive() } ?: 0)
        .toString()
    LightParamKey.SLEEP_UNIT_NUM -> (effect?.units?.count { !it.isActive() } ?: 0)
        .toString()

    LightParamKey.RECORD_MODE -> getString(R.string.fx_record_mode_value)

    // The matched effect is used before selectFx, and only the first unit's light mode is read.
    // This when covers the effect bean's own LightMode, which is a different enum from the preset
    // LightMode.
    LightParamKey.CCT_OR_COLOR -> (effectMatch?.effect ?: selectFx)
        ?.units?.firstOrNull()?.light?.mode
        ?.let {
            getString(
                when (it) {
                    com.dorratec.vega.data.effect.bean.LightMode.CCT -> R.string.param_name_cct
                    com.dorratec.vega.data.effect.bean.LightMode.HSI -> R.string.light_hsi
                }
            )
        }

    LightParamKey.SOUND_FX_STYLE -> sound?.colorMap?.name?.text
    // Sensitivity is multiplied by 10 and rounded, so 0.75 becomes 7.5 and is shown as "8".
    LightParamKey.SENSITIVITY -> sound?.let { (it.sens * 10).roundToInt().toString() }
    // The time comes from selectFx, not from effect.
    LightParamKey.DYNAMIC_FX_TIME -> selectFx?.getOnceTotalTime()?.formatDuration()

    else -> null
}

/**
 * LIGHT_SOURCE shows CTO only when the gel's cct equals Cto.LEVEL1's cct; any other value shows
 * CTB. COLOR_PAPER_INDEX returns gel.num unchanged.
 */
private fun Context.getValue(key: LightParamKey, gel: ColorGel): String? = when (key) {
    LightParamKey.LIGHTNESS -> gel.lightness.advFormat(1, true).run { "$this%" }
    LightParamKey.LIGHT_SOURCE -> getString(
        if (gel.cct == Cto.LEVEL1.cct) R.string.light_source_cto
        else R.string.light_source_ctb
    )

    LightParamKey.COLOR_PAPER_INDEX -> gel.num
    else -> null
}

/**
 * Inside capacity.run, this is the capacity. Context members are therefore reached through
 * this@getValue.
 */
private fun Context.getValue(key: LightParamKey, capacity: Capacity): String? = capacity.run {
    val cctGel = cctFilm
    when (key) {
        LightParamKey.LIGHTNESS -> lightness?.advFormat(1, true)?.run { "$this%" }
        LightParamKey.CCT -> cct?.run { "${this}K" }
        LightParamKey.GM -> gm?.toString()
        LightParamKey.HUE -> hsi?.run { "${hue}°" }
        LightParamKey.SATURATION -> hsi?.run { "${(sat * 100).roundToInt()}%" }
        LightParamKey.RGB_R -> rgb?.run { "$r" }
        LightParamKey.RGB_G -> rgb?.run { "$g" }
        LightParamKey.RGB_B -> rgb?.run { "$b" }
        // A gel marked isNone shows its display name alone. Otherwise the name is followed by a
        // space and the gel type.
        LightParamKey.CTP_LEVEL -> cctGel?.let {
            if (it.isNone) it.getShowName(this@getValue)
            else "${it.getShowName(this@getValue)} ${it.type}"
        }

        // Shows CTB only when the gel type is exactly "CTB". A missing gel or any other type shows
        // CTO, which is the reverse of the default in the gel overload.
        LightParamKey.LIGHT_SOURCE -> this@getValue.getString(
            if (cctGel?.type == "CTB") R.string.light_source_ctb
            else R.string.light_source_cto
        )

        LightParamKey.CIEXY_COLOR_AREA -> ciexy?.color?.space
        LightParamKey.COLOR_X -> ciexy?.x?.run { "${this}" }
        LightParamKey.COLOR_Y -> ciexy?.y?.run { "${this}" }
        // Unlike the block version, no lightness is passed to hsvToHexWithHash here.
        LightParamKey.COLOR_HSI_HEX -> hsi?.run {
            hsvToHexWithHash(hue, sat, hash = true)
        }

        else -> null
    }
}

/**
 * When there is no layout, both keys give "-" rather than null, so getValue stops at the group for
 * them. For any other key the group gives null, and the chain moves on to the effect overload.
 */
private fun LightParamKey.getValue(group: EffectGroup): String? = when (this) {
    LightParamKey.MULTIPLE_FX_TIME -> if (group.layout != null) group.onceTotalTime.formatDuration() else "-"
    LightParamKey.POINT_NUM -> group.layout?.points?.run { "$size" } ?: "-"
    else -> null
}

/**
 * Inside block.run, this is the block, so this@getValue is needed to branch on the key. Block
 * lightness is read without a null check, so LIGHTNESS always has a value.
 */
private fun LightParamKey.getValue(block: Block): String? =
    block.run {
        when (this@getValue) {
            LightParamKey.LIGHTNESS -> lightness.advFormat(1, true).run { "$this%" }
            LightParamKey.CCT -> cct?.run {
                "${this}K"
            }

            LightParamKey.GM -> gm?.toString()
            LightParamKey.HUE -> hsi?.run { "${hue}°" }
            LightParamKey.SATURATION -> hsi?.run { "${(sat * 100).roundToInt()}%" }
            LightParamKey.COLOR_HSI_HEX -> hsi?.run {
                hsvToHexWithHash(
                    hue, sat, block.lightness, true
                )
            }

            else -> null
        }
    }

/**
 * 检查参数项对应颜色模式是否支持
 */
fun isSupported(key: LightParamKey, deviceConfig: DeviceConfig): Boolean =
    when (key) {
        // LIGHTNESS is shown on every device. CCT needs either of its two flags, and COLOR_HSI_HEX
        // is never supported, so getSupportedParamKeys never returns it. The when has no else, so
        // a new key will not compile until it is given a rule here.
        LightParamKey.LIGHTNESS -> true
        LightParamKey.CCT -> deviceConfig.enableCct || deviceConfig.enableExtCct
        LightParamKey.GM -> deviceConfig.enableGm
        LightParamKey.HUE -> deviceConfig.enableHsi
        LightParamKey.SATURATION -> deviceConfig.enableHsi
        LightParamKey.RGB_R -> deviceConfig.enableRgb
        LightParamKey.RGB_G -> deviceConfig.enableRgb
        LightParamKey.RGB_B -> deviceConfig.enableRgb
        LightParamKey.CTP_LEVEL -> deviceConfig.enableCct
        LightParamKey.LIGHT_SOURCE -> deviceConfig.enableCct
        LightParamKey.CIEXY_COLOR_AREA -> deviceConfig.enableCiexy
        LightParamKey.COLOR_X -> deviceConfig.enableCiexy
        LightParamKey.COLOR_Y -> deviceConfig.enableCiexy
        LightParamKey.COLOR_PAPER_INDEX -> deviceConfig.enableGel
        LightParamKey.COLOR_HSI_HEX -> false
        LightParamKey.AUTO_FX_NAME -> deviceConfig.enableAutoFx
        LightParamKey.ACTIVE_UNIT_NUM -> deviceConfig.enableManualFx
        LightParamKey.SLEEP_UNIT_NUM -> deviceConfig.enableManualFx
        LightParamKey.RECORD_MODE -> deviceConfig.enableRentaRen
        LightParamKey.CCT_OR_COLOR -> deviceConfig.enableRentaRen
        LightParamKey.SOUND_FX_STYLE -> deviceConfig.enableSoundFx
        LightParamKey.SENSITIVITY -> deviceConfig.enableSoundFx
        LightParamKey.DYNAMIC_FX_TIME -> deviceConfig.enableDynDim
        LightParamKey.MULTIPLE_FX_TIME -> deviceConfig.enableFxProgram
        LightParamKey.POINT_NUM -> deviceConfig.enableFxProgram
    }
