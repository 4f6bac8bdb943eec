/*
 * Declares the ZYDeviceInfo type, which has no fields or methods.
 */
package com.valmezo.zylink.zyutils;

public class ZYDeviceInfo {
}
