package com.dorratec.accountcore;

/**
 * Settings of the account screens. This app shows them on its dark theme.
 */
public final class AccountConfig {

    private AccountConfig() {
    }

    public static boolean isDarkTheme() {
        return true;
    }

    /** The dark screens take the alternate (light) icons. */
    public static boolean useAlternateTheme() {
        return isDarkTheme();
    }
}
