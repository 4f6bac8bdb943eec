package com.dorratec.common.util;

/**
 * Format checks of what users type as an account: e-mail addresses, mainland mobile numbers and
 * phone numbers elsewhere (digits only, with or without a leading "+").
 */
public final class ValidateUtils {

    private ValidateUtils() {
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isMobile(String text) {
        return text != null && text.matches("1[3-9][0-9]{9}");
    }

    public static boolean isValidOverseasPhone(String text) {
        return text != null && text.matches("\\+?[0-9]{5,20}");
    }
}
