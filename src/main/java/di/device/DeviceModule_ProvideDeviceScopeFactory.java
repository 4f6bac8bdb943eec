package di.device;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

import je.S_2;

@Ec.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class DeviceModule_ProvideDeviceScopeFactory implements h_2 {
  public final DeviceModule module;

  public DeviceModule_ProvideDeviceScopeFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideDeviceScope(module);
  }

  public S_2 getDeviceScope() {
    return module.provideDeviceScope();
  }

  public static DeviceModule_ProvideDeviceScopeFactory create(DeviceModule module) {
    return new DeviceModule_ProvideDeviceScopeFactory(module);
  }

  public static S_2 provideDeviceScope(DeviceModule instance) {
    return instance.provideDeviceScope();
  }
}
