/*
 * Holds the four hardware text fields as a data class that also inherits deviceId and error from
 * DeviceInfo.BaseInfo.
 */
package convert

import com.valmezo.zylink.zylight.DeviceInfo

data class HardwareInfo(
    val model: String,
    val serialNo: String,
    val generation: String,
    val specification: String
) : DeviceInfo.BaseInfo() {
    /**
     * Sets the inherited fields after delegating to the primary constructor. Data-class equality
     * compares only the four text properties, not these fields.
     */
    constructor(deviceId: Int, error: Int, model: String, serialNo: String, generation: String, specification: String) : this(model, serialNo, generation, specification) {
        this.deviceId = deviceId
        this.error = error

    }
}
