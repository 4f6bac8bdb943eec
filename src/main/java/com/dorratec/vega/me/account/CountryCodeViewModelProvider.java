/*
 * Factory for CountryCodeViewModel, which has no dependencies, so get(), newViewModel and
 * createViewModel each build a new instance. create returns one shared factory from a lazily
 * loaded holder class.
 */
package com.dorratec.vega.me.account;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CountryCodeViewModelProvider implements dagger.internal.Factory {
  public CountryCodeViewModelProvider() {
  }

  public CountryCodeViewModelProvider(int unused) {
  }

  @Override
  public Object get() {
    return new CountryCodeViewModel();
  }

  public static CountryCodeViewModel newViewModel() {
    return new CountryCodeViewModel();
  }

  public CountryCodeViewModel createViewModel() {
    return new CountryCodeViewModel();
  }

  public static CountryCodeViewModelProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the JVM initialises once and thread-safely.
     */
    public static final CountryCodeViewModelProvider INSTANCE = new CountryCodeViewModelProvider(0);
  }
}
