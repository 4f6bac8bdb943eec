/*
 * Color settings for CCT mode: a cctRange and a gmRange, each swept between its two ends by its
 * own change mode.
 */
package lighteffect

import model.ItemData
import com.dorratec.light_effect.ChangeMode
import com.dorratec.light_effect.ColorMode

internal class CctConfig(
    var cctRange: ItemData<Float, Float>,
    var cctChangeMode: ChangeMode = ChangeMode.SEQUENCE,
    var gmRange: ItemData<Float, Float>,
    var gmChangeMode: ChangeMode = ChangeMode.SEQUENCE,
) : ColorConfig() {
    override fun getColorMode(): ColorMode = ColorMode.CCT
}
