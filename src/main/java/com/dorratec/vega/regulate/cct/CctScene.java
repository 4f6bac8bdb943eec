/*
 * Fixed set of scenes, each pairing a title string resource, an icon resource and a cct value,
 * with getEntries() listing them in declaration order. All three values are ints given at
 * construction and read through getters.
 */
package com.dorratec.vega.regulate.cct;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dorratec.vega.AppResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CctScene {
   DAYTIME(AppResources.StringIds.cct_scene_daytime, AppResources.ColorIds.ic_cct_scene_daytime, 5600),
   LAMPLIGHT(AppResources.StringIds.cct_scene_lamplight, AppResources.ColorIds.ic_cct_scene_lamplight, 3200),
   MODELING_LIGHT(AppResources.StringIds.cct_scene_modeling_light, AppResources.ColorIds.ic_cct_scene_modeling_light, 3350),
   /**
    * DYSPROSIUM_LIGHT shares 5600 with DAYTIME, so a cct value alone does not identify one scene.
    */
   DYSPROSIUM_LIGHT(AppResources.StringIds.cct_scene_dysprosium_light, AppResources.ColorIds.ic_cct_scene_dysprosium_light, 5600),
   DAYLIGHT(AppResources.StringIds.cct_scene_daylight, AppResources.ColorIds.ic_cct_scene_daylight, 6000),
   SUNLIGHT(AppResources.StringIds.cct_scene_sunlight, AppResources.ColorIds.ic_cct_scene_sunlight, 6500),
   XENONLIGHT(AppResources.StringIds.cct_scene_xenonlight, AppResources.ColorIds.ic_cct_scene_xenonlight, 6200);

   private int titleRes;
   private int iconRes;
   private int cct;
   /**
    * Built once, when the class initializes, from values(), so getEntries() returns the same list
    * on every call.
    */
   private static final EnumEntries<CctScene> ENTRIES = EnumEntriesKt.enumEntries(values());

   private CctScene(@StringRes int titleRes, @DrawableRes int iconRes, int cct) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.cct = cct;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   /**
    * Each enum constant is a single shared instance, so any setter here changes the value for
    * every reader in the process.
    */
   public final void setTitleRes(int titleRes) {
      this.titleRes = titleRes;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final void setIconRes(int iconRes) {
      this.iconRes = iconRes;
   }

   public final int getCct() {
      return this.cct;
   }

   public final void setCct(int cct) {
      this.cct = cct;
   }

   @NotNull
   public static EnumEntries<CctScene> getEntries() {
      return ENTRIES;
   }

}
