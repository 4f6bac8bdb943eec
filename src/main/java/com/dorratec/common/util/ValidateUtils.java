package com.dorratec.common.util;

import java.util.regex.Pattern;

/**
 * Checks of what a user types as an account: an email address or a mobile number.
 */
public final class ValidateUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** A mobile number of any region: digits only, 5 to 15 of them (E.164's longest). */
    private static final Pattern MOBILE = Pattern.compile("^\\d{5,15}$");

    private ValidateUtils() {
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
