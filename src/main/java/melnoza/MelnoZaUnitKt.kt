/*
 * Builds LightParam objects from optional fade, point, range and sustain settings, filling in
 * missing values through caller-supplied default functions. Also provides clamping, interpolation
 * and step-table helpers on Float pairs used as (start, end) scopes. Range building goes through
 * RangeParams, and buildParams logs its inputs and result. The step table is built once and shared
 * by findNearestStepIndex and stepAt.
 */
package melnoza

import app.effect.light.LightParam
import logging.AppLogger
import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.Value

/** 步长序列，0.1-1.0为一级，1-121为二级 */
val steps = generateSequence(0.1f) { it + 0.1f }
    .takeWhile { it < 1.0f }
    .toList() + (1..121).map { it.toFloat() }

/** 根据渐变配置创建参数 */
fun createFadeParams(
    scope: Pair<Float, Float>,
    fade: Fade?,
    getDefaultPointValue: (Pair<Float, Float>) -> Float,
    initialValue: Float
): LightParam {
    // Fade time is converted field by field to Float and keeps its mode. Without a fade or a time,
    // the default point value fills both ends, so a default of 50 gives start 50 and end 50.
    val rangeValue = fade?.time?.let { t ->
        Value(
            start = t.start?.toFloat(),
            end = t.end?.toFloat(),
            mode = t.mode
        )
    } ?: getDefaultPointValue(scope).let { defaultValue ->
        Value(defaultValue, defaultValue)
    }
    // 曲线取枚举序号，没有渐变曲线时为 0
    val curveValue = fade?.curve?.ordinal ?: 0
    val transitionCurve = curveValue;

    // pointStep takes initialValue and optionSelectedNum carries the curve ordinal, whereas
    // createPointParams passes null there.
    return LightParam(
        value = rangeValue,
        scope = scope,
        pointStep = initialValue,
        hasRangeOption = false,
        checkedPointOption = true,
        optionSelectedNum = transitionCurve
    )
}

/** 辅助方法 - 将值限制在参数范围内 */
fun clampToScope(value: Float, scope: Pair<Float, Float>): Float =
    value.coerceIn(scope.first, scope.second)

/** 辅助方法 - 限制范围最小值和最大值 */
fun clampScope(min: Float, max: Float, scope: Pair<Float, Float>): Pair<Float, Float> {
    val (s, e) = scope
    // This only narrows: each end is replaced only when it lies outside min..max. For example, (0,
    // 200) with min 10 and max 100 gives (10, 100), while (20, 50) stays unchanged.
    return (if (s < min) min else s) to (if (e > max) max else e)
}

/** 辅助方法 - 在范围内线性插值 */
fun lerpInScope(percent: Float, scope: Pair<Float, Float>): Float =
    scope.first + (scope.second - scope.first) * percent

/** 辅助方法 - 从参数范围内提取百分比范围 */
fun lerpScopeRange(startPercent: Float, endPercent: Float, scope: Pair<Float, Float>): Pair<Float, Float> {
    val (s, e) = scope
    val range = e - s
    // Percents are not clamped; (0.2, 0.8) on (10, 60) gives (20, 50).
    return (s + range * startPercent) to (s + range * endPercent)
}

/** 辅助方法 - 查找最接近的步长索引 */
fun findNearestStepIndex(value: Float): Int {
    // Values outside the step table are clamped to the nearest end.
    if (value < steps.first())
        return 0
    if (value > steps.last())
        return steps.size - 1

    val nextIdx = steps.indexOfFirst { it > value }

    return when {
        // Reached when value equals the last step, 121, because no entry is greater.
        nextIdx < 0 -> steps.size - 1
        nextIdx == 0 -> 0
        // Picks the closer neighbour, and a tie goes to the lower one. For example, 1.4 lies 0.4
        // from 1 and 0.6 from 2, so the index of 1 is returned.
        steps[nextIdx] - value < value - steps[nextIdx - 1] -> nextIdx
        else -> nextIdx - 1
    }
}

/** 辅助方法 - 根据索引获取步长值 */
fun Int.stepAt(): Float = steps.getOrNull(this) ?: steps[0]

/** 辅助方法 - 转换 Int 类型的 Value 为 Float 类型的 Value */
fun Value<Int>?.toFloatValue(): Value<Float>? = this?.let {
    Value(
        start = it.start?.toFloat(),
        end = it.end?.toFloat(),
        mode = it.mode
    )
}

/** 创建点参数的辅助方法 */
fun createPointParams(
    scope: Pair<Float, Float>,
    value: Float?,
    getDefaultPointValue: (Pair<Float, Float>) -> Float,
    initialValue: Float
): LightParam {
    val pointValue = value ?: getDefaultPointValue(scope)
    return LightParam(
        value = Value(pointValue, pointValue),
        scope = scope,
        pointStep = initialValue,
        hasRangeOption = false,
        checkedPointOption = true,
        optionSelectedNum = null
    )
}

/** 可空类型版本的点参数创建辅助方法 */
fun createPointParamsOrNull(
    scope: Pair<Float, Float>?,
    value: Float?,
    getDefaultPointValue: (Pair<Float, Float>) -> Float,
    initialValue: Float
): LightParam? = scope?.let {
    // A null scope yields null without calling the default function.
    createPointParams(it, value, getDefaultPointValue, initialValue)
}

/** 根据范围参数构建参数并记录日志 */
fun buildParams(
    scope: Pair<Float, Float>?,
    value: Value<Float>?,
    getDefaultPointValue: (Pair<Float, Float>) -> Float,
    getDefaultRangeValue: (Pair<Float, Float>) -> Pair<Float, Float>,
    initialValue: Float,
    visible: Boolean = true
): LightParam? {
    val params = scope?.let {
        createRangeParams(RangeParams(it, value, getDefaultPointValue, getDefaultRangeValue), initialValue, visible)
    }
    // The log is written even when scope is null and params is therefore null.
    AppLogger.log("生成参数: ${value} \n ${scope} \n ${initialValue} \n 得到:\n ${params}")

    return params
}

/** 根据范围参数创建参数 */
fun createRangeParams(
    rangeParams: RangeParams?,
    initialValue: Float,
    enabled: Boolean = true
): LightParam? = rangeParams?.let {
    // Arguments are positional: range value, the RangeParams single-point value, scope, the
    // caller's initialValue, enabled, then the open-ended flag.
    LightParam(it.rangeValue, it.initialValue, it.scope, initialValue, enabled, it.isOpenEnded)
}

/** 持续参数创建辅助方法 */
fun createSustainParams(
    scope: Pair<Float, Float>?,
    sustainValue: Float?,
    timeRange: Value<Float>?,
    initialValue: Float,
    visible: Boolean
): LightParam? = if (scope == null || sustainValue == null || timeRange == null) null
else LightParam(timeRange, sustainValue, scope, initialValue, true, visible)
