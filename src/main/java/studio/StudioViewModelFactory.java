/*
 * Dagger factory that builds a new DeviceViewModel on every get by pulling a DeviceRepository,
 * StudioStore and DeviceLogRepository from its three providers. create only wraps the providers;
 * newInstance holds the constructor call and can be used without any provider. Whether
 * dependencies are shared between view models depends on the providers' own scopes, not on this
 * class.
 */
package studio;

import com.dorratec.vega.data.studio.DeviceRepository;
import com.dorratec.vega.data.studio.StudioStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.eventlog.DeviceLogRepository;
import device.DeviceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioViewModelFactory implements Factory<DeviceViewModel> {
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<StudioStore> studioRepositoryProvider;

  public final Provider<DeviceLogRepository> deviceLogRepositoryProvider;

  public StudioViewModelFactory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StudioStore> studioRepositoryProvider,
      Provider<DeviceLogRepository> deviceLogRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.deviceLogRepositoryProvider = deviceLogRepositoryProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The providers are queried on each call, in the constructor's parameter order, and their
    // results are not cached here.
    return newInstance(deviceRepositoryProvider.get(), studioRepositoryProvider.get(), deviceLogRepositoryProvider.get());
  }

  public static StudioViewModelFactory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StudioStore> studioRepositoryProvider,
      Provider<DeviceLogRepository> deviceLogRepositoryProvider) {
    return new StudioViewModelFactory(deviceRepositoryProvider, studioRepositoryProvider, deviceLogRepositoryProvider);
  }

  /**
   * Passes its arguments unchanged to the DeviceViewModel constructor.
   */
  public static DeviceViewModel newInstance(DeviceRepository deviceRepository,
      StudioStore studioRepository, DeviceLogRepository deviceLogRepository) {
    return new DeviceViewModel(deviceRepository, studioRepository, deviceLogRepository);
  }
}
