package app.regulate;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.DeviceRepository;

@Ec.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class RegulateRepositoryFactory implements h_2<RegulateRepository> {

  public final Ec.t_2<UsePresetRepository> usePresetRepositoryProvider;

  public final Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public final Ec.t_2<DeviceRepository> deviceRepositoryProvider;

  public RegulateRepositoryFactory(Ec.t_2<UsePresetRepository> usePresetRepositoryProvider,
      Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider,
      Ec.t_2<DeviceRepository> deviceRepositoryProvider) {
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public RegulateRepository get() {
    // Argument order must match the RegulateRepository constructor: preset repository, device
    // manager repository, then device repository.
    return newInstance(usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static RegulateRepositoryFactory create(
      Ec.t_2<UsePresetRepository> usePresetRepositoryProvider,
      Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider,
      Ec.t_2<DeviceRepository> deviceRepositoryProvider) {
    return new RegulateRepositoryFactory(usePresetRepositoryProvider, deviceManagerRepositoryProvider, deviceRepositoryProvider);
  }

  public static RegulateRepository newInstance(UsePresetRepository usePresetRepository,
      DeviceManagerRepository deviceManagerRepository, DeviceRepository deviceRepository) {
    return new RegulateRepository(usePresetRepository, deviceManagerRepository, deviceRepository);
  }
}
