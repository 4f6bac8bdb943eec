/*
 * Registers DeviceViewModel with Hilt through two modules keyed by its class: one binds it into
 * the ViewModel map of ViewModelComponent, the other contributes a true entry to the key-set map
 * of ActivityRetainedComponent.
 */
package studio;

import androidx.lifecycle.ViewModel;
import device.DeviceViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = DeviceViewModel.class)
public final class ViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {

    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel provideViewModel(DeviceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {

    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
