/*
 * Supplies the CoroutineScope built by DeviceModule.provideDeviceScope through the raw Factory
 * type, so get() returns it as Object while getDeviceScope() returns it typed. The factory holds
 * no cached value, so each get() or getDeviceScope() call makes the module build a new scope.
 */
package di.device;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeviceModule_ProvideDeviceScopeFactory implements Factory {
  public final DeviceModule module;

  public DeviceModule_ProvideDeviceScopeFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideDeviceScope(module);
  }

  public CoroutineScope getDeviceScope() {
    return module.provideDeviceScope();
  }

  public static DeviceModule_ProvideDeviceScopeFactory create(DeviceModule module) {
    return new DeviceModule_ProvideDeviceScopeFactory(module);
  }

  public static CoroutineScope provideDeviceScope(DeviceModule instance) {
    return instance.provideDeviceScope();
  }
}
