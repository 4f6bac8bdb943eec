package convert

import com.valmezo.zylink.zylight.DeviceInfo
import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.Result2

// 扩展函数：将 DeviceInfo 转换为 HardwareInfo，缺失的字段取空字符串
fun DeviceInfo.toHardwareInfo(deviceId: Int): HardwareInfo {
    // Null model, serial number, generation and specification become empty strings, so
    // HardwareInfo never holds nulls; deviceId and error are copied as given.
    return HardwareInfo(deviceId, error, model ?: "", serialNo ?: "", generation ?: "", specification ?: "")
}

fun HardwareInfo.toDeviceResult(): Result2<Device.DeviceInfo2> {
    return Result2(deviceId, error, Device.DeviceInfo2(
        model,
        serialNo,
        generation,
        specification))
}

// 扩展函数：将 DeviceInfo.CMYInfo 转换为 Result2<Int>
fun DeviceInfo.CMYInfo.cmyInfoResult(): Result2<Int> {
    // A null CMY value is read as ZERO, so the result is 0.
    return Result2(deviceId, error, cmyValueToInt(value ?: DeviceInfo.CMYValue.ZERO))
}

// 扩展函数：将 DeviceInfo.ChmcoorInfo 转换为 Result2<CieXY>
fun DeviceInfo.ChmcoorInfo.chromaticityResult(): Result2<CieXY> {
    // A null gamut falls back to BT_709, which then maps to ColorSpace.BT709.
    return Result2(
        deviceId,
        error,
        CieXY(
            gamutToColorSpace(gamut ?: DeviceInfo.GumatValue.BT_709),
            x,
            y
        )
    )
}

// 扩展函数：将 DeviceInfo.SingleFloatInfo 转换为 Result2<Float>
fun DeviceInfo.SingleFloatInfo.floatResult(): Result2<Float> {
    return Result2(deviceId, error, value)
}

// 扩展函数：将 DeviceInfo.SingleIntInfo 转换为 Result2<Int>
fun DeviceInfo.SingleIntInfo.intResult(): Result2<Int> {
    return Result2(deviceId, error, value)
}

// 扩展函数：将 DeviceInfo.SingleStringInfo 转换为 Result2<String>
fun DeviceInfo.SingleStringInfo.stringResult(): Result2<String> {
    // A null string value becomes the empty string.
    return Result2(deviceId, error, value ?: "")
}
