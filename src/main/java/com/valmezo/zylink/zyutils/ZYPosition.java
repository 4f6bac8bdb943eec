/*
 * Mutable holder for an orientation given as yaw, pitch and roll floats.
 */
package com.valmezo.zylink.zyutils;

public class ZYPosition {
    public float yaw;
    public float pitch;
    public float roll;
}
