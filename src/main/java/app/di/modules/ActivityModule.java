package app.di.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * The module that provides the Activity Context dependency.
 */

@Module
@InstallIn(ActivityComponent.class)
public abstract class ActivityModule {

  // Binds the Activity's context as @ActivityContext dependency
  @Binds
  @ActivityContext
  public abstract Context bindContext(Activity activity);


  // Provides the Activity as a FragmentActivity, failing if it is not one
  @Provides
  @Reusable
  public static FragmentActivity provideFragmentActivity(Activity activity) {
    try {
      // A null activity passes this cast and is rejected by the factory's not-null check instead.
      return (FragmentActivity) activity;
    } catch (ClassCastException e) {
      // Keeps the cast failure as the cause and names the activity in the message.
      throw new IllegalStateException(
          "Expected activity to be a FragmentActivity: " + activity, e);
    }
  }
}
