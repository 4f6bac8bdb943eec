package com.dorratec.net.init;

/**
 * The product this app is to the backend (the "product" of the version and update queries).
 */
public final class NetworkInitProvider {

    public static String productName = "vega";

    private NetworkInitProvider() {
    }
}
