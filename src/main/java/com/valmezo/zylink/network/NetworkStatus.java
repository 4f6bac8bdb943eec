/*
 * Declares an empty final class; nothing in it is defined.
 */
package com.valmezo.zylink.network;

public final class NetworkStatus {
}
