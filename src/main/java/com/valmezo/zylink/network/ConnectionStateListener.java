package com.valmezo.zylink.network;

/**
 * Connection state of a device's client.
 */
public interface ConnectionStateListener {

    enum State {
        CONNECTING,
        CONNECTED,
        READY,
        DISCONNECTED
    }

    void onStateChanged(ZYNetworkDevice device, State state);
}
