package com.dorratec.common.util;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The system's language, apart from the language chosen in the app.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /**
     * The system's first locale as lower-case language_country, such as "zh_cn", "zh_tw" or "en_us".
     */
    public static String systemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase(Locale.ROOT);
    }
}
