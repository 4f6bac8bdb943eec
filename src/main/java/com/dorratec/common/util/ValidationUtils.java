package com.dorratec.common.util;

/**
 * ValidateUtils' checks under the names the account settings call.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isValidEmail(String text) {
        return ValidateUtils.isValidEmail(text);
    }

    public static boolean isValidOverseasPhone(String text) {
        return ValidateUtils.isValidOverseasPhone(text);
    }
}
