package com.valmezo.zylink.network.mesh;

import com.valmezo.zylink.network.ZYNetworkDevice;
import com.valmezo.zylink.zylight.DeviceInfo;

/**
 * Progress and result of adding a light to the mesh. The error values are the codes of the app's
 * Device.RegistrationError.
 */
public interface RegisterCallback {

    enum RegisterError {
        UnprovisionMsgWrong(1),
        ConnectingException(2),
        NodeNotFound(3),
        ResearchingTimeout(4),
        ProvisioningException(5),
        ConnectionClosed(13),
        ConfigAppkeyAddingException(8),
        DeviceInfoGettingTimeout(9),
        DeviceInfoGettingException(10),
        RegisterTimeout(11),
        RegisterException(12);

        public final int value;

        RegisterError(int value) {
            this.value = value;
        }
    }

    void onStateChanged(ZYNetworkDevice device, RegisterState.State state);

    void onError(RegisterError error);

    void onDeviceInfoReceived(DeviceInfo info);

    void onFirmVersionReceived(String version);

    void onVoltageReceived(int voltage);
}
