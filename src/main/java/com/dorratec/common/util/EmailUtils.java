package com.dorratec.common.util;

/**
 * ValidateUtils' email check under the name the team invitation calls.
 */
public final class EmailUtils {
    private EmailUtils() {
    }

    public static boolean isEmail(String text) {
        return ValidateUtils.isEmail(text);
    }
}
