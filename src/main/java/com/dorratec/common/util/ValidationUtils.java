package com.dorratec.common.util;

/**
 * The checks of ValidateUtils under the names the account settings call.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isValidEmail(String text) {
        return ValidateUtils.isEmail(text);
    }

    public static boolean isValidOverseasPhone(String text) {
        return ValidateUtils.isMobile(text);
    }
}
