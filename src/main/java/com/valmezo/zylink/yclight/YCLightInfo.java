/*
 * Groups three plain holders: speed with mode, colour temperature with compensation, and hue with
 * saturation.
 */
package com.valmezo.zylink.yclight;

public class YCLightInfo {
    public static class SpecInfo{
       public int speed;
       public int mode;
    }
    public static class CCTInfo{
        public int colorTemp;
        public int  compensation;
    }
    public static class HisInfo{
        public int hue;
        public int sat;
    }
}
