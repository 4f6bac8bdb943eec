/*
 * Maps gamut values between the lighting library and the SDK's ColorSpace, falling back to BT709
 * in both directions for any unmatched value.
 */
package convert

import com.valmezo.zylink.zylight.DeviceInfo
import com.dorratec.sdk.device.ColorSpace

fun gamutToColorSpace(gamut: DeviceInfo.GumatValue): ColorSpace {
    return when (gamut) {
        DeviceInfo.GumatValue.BT_709 -> ColorSpace.BT709
        DeviceInfo.GumatValue.DCI_P3 -> ColorSpace.DCI_P3
        DeviceInfo.GumatValue.A_GAMUT -> ColorSpace.A_GAMUT
        else -> ColorSpace.BT709
    }
}

/**
 * Only BT709, DCI_P3 and A_GAMUT round-trip; every other ColorSpace becomes BT_709.
 */
fun colorSpaceToGamut(colorSpace: ColorSpace): DeviceInfo.GumatValue {
    return when (colorSpace) {
        ColorSpace.BT709 -> DeviceInfo.GumatValue.BT_709
        ColorSpace.DCI_P3 -> DeviceInfo.GumatValue.DCI_P3
        ColorSpace.A_GAMUT -> DeviceInfo.GumatValue.A_GAMUT
        else -> DeviceInfo.GumatValue.BT_709
    }
}

fun ColorSpace.toGamut(): DeviceInfo.GumatValue = colorSpaceToGamut(this)
