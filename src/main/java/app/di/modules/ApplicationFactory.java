/*
 * Dagger factory for the Application. Each get asks the held ApplicationModule for it and rejects
 * null through checkNotNullFromProvides.
 */
package app.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationFactory implements Factory<Application> {
  public final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  /**
   * The module derives the Application from its stored context, so this throws if that lookup
   * produces null.
   */
  public static Application provideInstance(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }
}
