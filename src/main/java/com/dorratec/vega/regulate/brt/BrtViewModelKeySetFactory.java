/*
 * Dagger factory for the constant true that marks BrtViewModel in Hilt's key set; get() returns it
 * boxed and provide() returns the primitive.
 */
package com.dorratec.vega.regulate.brt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set value for BrtViewModel under the KeySet qualifier.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static BrtViewModelKeySetFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; sharing is
    // possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final BrtViewModelKeySetFactory INSTANCE = new BrtViewModelKeySetFactory();
  }
}
