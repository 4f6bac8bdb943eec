/*
 * Dagger factory for the constant true under the KeySet qualifier; get() returns it boxed and
 * provide() returns the primitive.
 */
package com.dorratec.vega.regulate.cct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CctViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static CctViewModelKeySetFactory create() {
    // Returns one stateless instance, created when InstanceHolder is first loaded, so every caller
    // gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CctViewModelKeySetFactory INSTANCE = new CctViewModelKeySetFactory();
  }
}
