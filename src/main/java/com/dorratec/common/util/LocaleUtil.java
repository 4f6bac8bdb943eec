package com.dorratec.common.util;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The device's language setting.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The system language and country in lower case, "zh_cn", "en_us". */
    public static String systemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase(Locale.ROOT);
    }
}
