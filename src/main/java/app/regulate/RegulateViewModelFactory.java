/*
 * Dagger factory for the shared regulate view model, built from a RegulateRepository provider and
 * a DeviceManagerRepository provider. get() draws one value from each and hands them to
 * newInstance, which calls the view-model constructor. Its empty ScopeMetadata marks it unscoped,
 * unlike the Singleton-scoped repository factory.
 */
package app.regulate;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.DeviceManagerRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegulateViewModelFactory implements Factory<regulate.RegulateSharedViewModel> {

  public final dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider;

  public final dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public RegulateViewModelFactory(dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider,
      dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  /**
   * Returns a fresh view model per call; it receives a DeviceManagerRepository directly and,
   * through the repository, another one whose identity depends on the providers.
   */
  @Override
  public regulate.RegulateSharedViewModel get() {
    return newInstance(regulateRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static RegulateViewModelFactory create(
      dagger.internal.Provider<RegulateRepository> regulateRepositoryProvider,
      dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new RegulateViewModelFactory(regulateRepositoryProvider, deviceManagerRepositoryProvider);
  }

  public static regulate.RegulateSharedViewModel newInstance(RegulateRepository regulateRepository,
      DeviceManagerRepository deviceManagerRepository) {
    return new regulate.RegulateSharedViewModel(regulateRepository, deviceManagerRepository);
  }
}
