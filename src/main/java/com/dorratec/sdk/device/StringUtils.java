/*
 * Appends true or false to the input text; appendFlag("x", true) returns "xtrue".
 */
package com.dorratec.sdk.device;

public final class StringUtils {
    public static String appendFlag(String input, boolean flag) {
        return new StringBuilder(input).append(flag).toString();
    }
}
