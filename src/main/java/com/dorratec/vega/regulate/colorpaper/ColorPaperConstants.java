/*
 * Integer codes for the two types: 0 for CTB and 1 for CTO.
 */
package com.dorratec.vega.regulate.colorpaper;

public final class ColorPaperConstants {

    public static final int CTB_TYPE = 0;
    public static final int CTO_TYPE = 1;

}
