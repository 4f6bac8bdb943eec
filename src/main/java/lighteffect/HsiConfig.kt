/*
 * Color settings for HSI mode: a hueRange and a satRange, each swept between its two ends by its
 * own change mode.
 */
package lighteffect

import model.ItemData
import com.dorratec.light_effect.ChangeMode
import com.dorratec.light_effect.ColorMode

internal class HsiConfig(
    var hueRange: ItemData<Float, Float>,
    var hueChangeMode: ChangeMode = ChangeMode.SEQUENCE,
    var satRange: ItemData<Float, Float>,
    var satChangeMode: ChangeMode = ChangeMode.SEQUENCE,
) : ColorConfig() {
    override fun getColorMode(): ColorMode = ColorMode.HSI
}
