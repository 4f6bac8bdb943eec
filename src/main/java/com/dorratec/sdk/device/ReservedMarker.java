/*
 * Empty final class with no fields or methods.
 */
package com.dorratec.sdk.device;

public final class ReservedMarker {
}
