/*
 * Hilt module, installed in the singleton component, that exposes one stored context in two ways:
 * as the @ApplicationContext Context, and through Contexts.getApplication as the Application.
 */
package app.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * The module that provides the application dependency.
 */

@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {

  /**
   * Set once in the constructor. Both provider methods read only this field.
   */
  public final Context applicationContext;

  public ApplicationModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Provides
  public Application provideApplication() {
    return Contexts.getApplication(applicationContext);
  }

  @Provides
  @ApplicationContext
  public Context provideContext() {
    return applicationContext;
  }
}
