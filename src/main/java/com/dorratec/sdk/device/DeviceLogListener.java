/*
 * Logger listener that hands each received message string to LinkClientImp.Companion.logMessage
 * and keeps no state of its own.
 */
package com.dorratec.sdk.device;

import com.valmezo.zylink.zyutils.ZYLinkLoggerListener;

public final class DeviceLogListener implements ZYLinkLoggerListener {
    public DeviceLogListener() {
    }

    @Override // com.valmezo.zylink.zyutils.ZYLinkLoggerListener
    public final void onLoggerMessage(String message) {
        LinkClientImp.Companion.logMessage(message);
    }

    public DeviceLogListener(int i) {
    }
}
