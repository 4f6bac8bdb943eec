/*
 * Maps the current app language to a locale tag. Traditional Chinese gives "zh_TW", simplified
 * Chinese gives "zh_CN", and every other language falls back to "en".
 */
package com.dorratec.vega.me.language;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class LocaleResolver {
   public static final int $stable = 0;
   @NotNull
   public static final LocaleResolver INSTANCE = new LocaleResolver(0);

   public LocaleResolver() {
   }

   @NotNull
   public static String localeTag() {
      Language language = Language.Companion.current();
      // A switch on a null enum throws NullPointerException and never reaches the default branch.
      switch (language) {
         case ZH_HANT:
            return "zh_TW";
         case ZH_HANS:
            return "zh_CN";
         default:
            return "en";
      }
   }

   public LocaleResolver(int i) {
   }
}
