/*
 * Dagger factory that hands out a new DefaultPrimeRepository on every request; create() returns
 * one shared factory held in a holder class, since the factory has no dependencies.
 */
package com.dorratec.vega.data.prime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimeHelperFactory implements Factory {
  public PrimeHelperFactory() {}

  /**
   * The argument is ignored; InstanceHolder uses this overload.
   */
  public PrimeHelperFactory(int unused) {}

  @Override
  public Object get() {
    return provideHelper();
  }

  public DefaultPrimeRepository getDefaultPrimeRepository() {
    return new DefaultPrimeRepository();
  }

  public static PrimeHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPrimeRepository provideHelper() {
    return new DefaultPrimeRepository();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first loaded, on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final PrimeHelperFactory INSTANCE = new PrimeHelperFactory(0);
  }
}
