/*
 * Registers RegulateSharedViewModel with Hilt through two modules: one binds it into the
 * view-model map in ViewModelComponent, the other contributes true under its class key to the key
 * set in ActivityRetainedComponent.
 */
package app.regulate;

import dagger.Module;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = regulate.RegulateSharedViewModel.class)
public final class ViewModelModule {

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindings {
    /**
     * Binds needs no body; Dagger maps the concrete view model onto ViewModel, keyed lazily by its
     * class.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(regulate.RegulateSharedViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(regulate.RegulateSharedViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FlagModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(regulate.RegulateSharedViewModel.class)
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
