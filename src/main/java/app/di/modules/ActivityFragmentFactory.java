/*
 * Dagger factory that supplies the current Activity as a FragmentActivity. Each get fetches the
 * Activity from its provider and passes it to ActivityModule.provideFragmentActivity, whose result
 * must not be null.
 */
package app.di.modules;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ActivityFragmentFactory implements Factory<FragmentActivity> {
  public final Provider<Activity> activityProvider;

  public ActivityFragmentFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(activityProvider.get());
  }

  public static ActivityFragmentFactory create(Provider<Activity> activityProvider) {
    return new ActivityFragmentFactory(activityProvider);
  }

  /**
   * Static, so callers can obtain the value without a factory instance. checkNotNullFromProvides
   * throws if the module method returns null.
   */
  public static FragmentActivity provideFragmentActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideFragmentActivity(activity));
  }
}
