package com.dorratec.common.util;

/**
 * Format checks of what users type as an account: e-mail addresses and phone numbers (digits only,
 * with or without a leading "+"; the +86 rule stays with the callers).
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
        return isValidOverseasPhone(text);
    }

    public static boolean isValidOverseasPhone(String text) {
        return text != null && text.matches("\\+?[0-9]{5,20}");
    }
}
