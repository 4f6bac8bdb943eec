package com.valmezo.zylink.network.mesh;

/**
 * Steps of adding a light to the mesh, in the order they run; FAILED ends it.
 */
public class RegisterState {

    public enum State {
        CONNECTING,
        DISCOVERING,
        IDENTIFYING,
        PROVISIONING,
        RECONNETING,
        RECONNETTED,
        CONFIG_COMPOSITION_DATA_GETTING,
        CONFIG_COMPOSITION_DATA_GET,
        CONFIG_DEFAULT_TTL_GETING,
        CONFIG_DEFAULT_TTL_GET,
        CONFIG_APPKEY_ADDING,
        CONFIG_APPKEY_ADD,
        REGISTERING,
        REGISTERED,
        FAILED
    }
}
