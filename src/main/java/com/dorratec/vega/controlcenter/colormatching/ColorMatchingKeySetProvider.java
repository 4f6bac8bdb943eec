/*
 * Factory whose get returns Boolean.TRUE on every call, under the view-model key-set qualifier
 * named in its metadata. getInstance returns the single shared instance kept in the nested holder
 * class.
 */
package com.dorratec.vega.controlcenter.colormatching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ColorMatchingKeySetProvider implements Factory {
   public ColorMatchingKeySetProvider() {}

   public static boolean isEnabled() {
      return true;
   }

   public final Boolean provideBoolean() {
      return true;
   }

   public static final com.dorratec.vega.controlcenter.colormatching.ColorMatchingKeySetProvider getInstance() {
      return com.dorratec.vega.controlcenter.colormatching.ColorMatchingKeySetProvider.ColorMatchingKeySetHolder.INSTANCE;
   }

   @Override
   public Object get() {
      return Boolean.TRUE;
   }

   public ColorMatchingKeySetProvider(int i) {}

   /**
    * The JVM initialises INSTANCE only when the holder is first touched, which happens on the
    * first getInstance call.
    */
   public static final class ColorMatchingKeySetHolder {
      public static final com.dorratec.vega.controlcenter.colormatching.ColorMatchingKeySetProvider INSTANCE = new com.dorratec.vega.controlcenter.colormatching.ColorMatchingKeySetProvider(0);
   }
}
