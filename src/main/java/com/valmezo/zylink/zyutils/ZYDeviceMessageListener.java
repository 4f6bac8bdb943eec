/*
 * Base class whose callbacks are all empty, so subclasses override only the events they need:
 * firmware version, voltage, angle by axis, or work mode.
 */
package com.valmezo.zylink.zyutils;

public class ZYDeviceMessageListener {
    public enum PositionType { kPitchAngle, kRollingAngle, kHeadingAngle, kUnknown}

    public void OnFirmwareVersionChanged(String version) {}
    public void OnVoltageChanged(float voltage) {}
    public void OnPositionChanged(PositionType pType, float angle) {}
    public void OnWorkModeChanged(int workMode) {}
}
