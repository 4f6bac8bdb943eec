/*
 * Dagger factory qualified as Hilt's view-model key set; isEnabled, getFlag and get always return
 * true.
 */
package app.regulate;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory {

  public ViewModelKeySetProvider() {}

  public ViewModelKeySetProvider(int i) {}

  public static boolean isEnabled() {
    return true;
  }

  /**
   * The nested holder class builds the instance only when getInstance first reads it, with JVM
   * class initialisation keeping that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean getFlag() {
    return true;
  }

  @Override
  public Object get() {
    return true;
  }
}
