/*
 * Dagger factory that builds a RegulateRepository from three providers. get() draws one value from
 * each, in the order preset, device manager, device, and passes them to newInstance, which calls
 * the constructor in that same order. create wraps providers for component wiring, while
 * newInstance serves callers that already hold the three repositories.
 */
package app.regulate;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.DeviceRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RegulateRepositoryFactory implements Factory<RegulateRepository> {

  /**
   * Providers are stored, not resolved; no dependency is requested until get() runs.
   */
  public final dagger.internal.Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public final dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider;

  public RegulateRepositoryFactory(dagger.internal.Provider<UsePresetRepository> usePresetRepositoryProvider,
      dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
      dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider) {
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Builds a new repository on every call; the Singleton scope metadata does not make this class
   * cache one, so two calls give two objects.
   */
  @Override
  public RegulateRepository get() {
    return newInstance(usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static RegulateRepositoryFactory create(
      dagger.internal.Provider<UsePresetRepository> usePresetRepositoryProvider,
      dagger.internal.Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
      dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider) {
    return new RegulateRepositoryFactory(usePresetRepositoryProvider, deviceManagerRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers; the argument order matches the constructor.
   */
  public static RegulateRepository newInstance(UsePresetRepository usePresetRepository,
      DeviceManagerRepository deviceManagerRepository, DeviceRepository deviceRepository) {
    return new RegulateRepository(usePresetRepository, deviceManagerRepository, deviceRepository);
  }
}
