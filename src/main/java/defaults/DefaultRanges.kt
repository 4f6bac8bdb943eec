package defaults

import com.dorratec.vega.FeatureFlags
import com.dorratec.vega.base.extension.ValueRange

/**
 * The full range of each light parameter when neither the cache nor the effect gives one:
 * lightness in percent, CCT and green/magenta as FeatureFlags' defaults, hue in degrees,
 * saturation as a fraction.
 */
object DefaultRanges {
    val lightness = ValueRange(0f, 100f)
    val cct = ValueRange(FeatureFlags.defaultCctRange.first, FeatureFlags.defaultCctRange.last)
    val gm = ValueRange(FeatureFlags.defaultGmRange.first, FeatureFlags.defaultGmRange.last)
    val hue = ValueRange(0, 360)
    val saturation = ValueRange(0f, 1f)
}
