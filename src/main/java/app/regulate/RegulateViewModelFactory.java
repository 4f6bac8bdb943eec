package app.regulate;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.studio.DeviceManagerRepository;

@Ec.e_2
@w_2
@x_2
public final class RegulateViewModelFactory implements h_2<RegulateViewModel> {

  public final Ec.t_2<RegulateRepository> regulateRepositoryProvider;

  public final Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public RegulateViewModelFactory(Ec.t_2<RegulateRepository> regulateRepositoryProvider,
      Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public RegulateViewModel get() {
    // Argument order must match the RegulateViewModel constructor: the regulate repository first,
    // then the device manager.
    return newInstance(regulateRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static RegulateViewModelFactory create(
      Ec.t_2<RegulateRepository> regulateRepositoryProvider,
      Ec.t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new RegulateViewModelFactory(regulateRepositoryProvider, deviceManagerRepositoryProvider);
  }

  public static RegulateViewModel newInstance(RegulateRepository regulateRepository,
      DeviceManagerRepository deviceManagerRepository) {
    return new RegulateViewModel(regulateRepository, deviceManagerRepository);
  }
}
