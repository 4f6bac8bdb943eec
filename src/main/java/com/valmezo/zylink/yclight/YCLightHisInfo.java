/*
 * Holds a saturation and hue pair as plain public integers.
 */
package com.valmezo.zylink.yclight;

public class YCLightHisInfo {
    public int sat;
    public int hue;
}
