/*
 * Turns the lighting library's info objects into the SDK's CommandResult wrappers, passing each
 * object's deviceId and error code through and replacing null payloads with defaults. Hardware
 * info takes a two-step path: DeviceInfo becomes HardwareInfo with a caller-supplied id, and
 * HardwareInfo then becomes a result holding Device.DeviceInfo2.
 */
package convert

import com.valmezo.zylink.zylight.DeviceInfo
import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.CommandResult

// 扩展函数：将 DeviceInfo 转换为 HardwareInfo，缺失的字段取空字符串
fun DeviceInfo.toHardwareInfo(deviceId: Int): HardwareInfo {
    // deviceId comes from the argument, not from the receiver, while error is the receiver's own
    // code.
    return HardwareInfo(deviceId, error, model ?: "", serialNo ?: "", generation ?: "", specification ?: "")
}

fun HardwareInfo.toDeviceResult(): CommandResult<Device.DeviceInfo2> {
    return CommandResult(deviceId, error, Device.DeviceInfo2(
        model,
        serialNo,
        generation,
        specification))
}

// 扩展函数：将 DeviceInfo.CMYInfo 转换为 CommandResult<Int>
fun DeviceInfo.CMYInfo.cmyInfoResult(): CommandResult<Int> {
    // A null CMY value is read as ZERO, so the payload becomes 0.
    return CommandResult(deviceId, error, cmyValueToInt(value ?: DeviceInfo.CMYValue.ZERO))
}

// 扩展函数：将 DeviceInfo.ChmcoorInfo 转换为 CommandResult<CieXY>
fun DeviceInfo.ChmcoorInfo.chromaticityResult(): CommandResult<CieXY> {
    // A null gamut defaults to BT_709, and x and y pass through as given.
    return CommandResult(
        deviceId,
        error,
        CieXY(
            gamutToColorSpace(gamut ?: DeviceInfo.GumatValue.BT_709),
            x,
            y
        )
    )
}

// 扩展函数：将 DeviceInfo.SingleFloatInfo 转换为 CommandResult<Float>
fun DeviceInfo.SingleFloatInfo.floatResult(): CommandResult<Float> {
    return CommandResult(deviceId, error, value)
}

// 扩展函数：将 DeviceInfo.SingleIntInfo 转换为 CommandResult<Int>
fun DeviceInfo.SingleIntInfo.intResult(): CommandResult<Int> {
    return CommandResult(deviceId, error, value)
}

// 扩展函数：将 DeviceInfo.SingleStringInfo 转换为 CommandResult<String>
fun DeviceInfo.SingleStringInfo.stringResult(): CommandResult<String> {
    return CommandResult(deviceId, error, value ?: "")
}
