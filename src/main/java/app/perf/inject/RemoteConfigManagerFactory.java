/*
 * Dagger factory that supplies RemoteConfigManager by asking PerfConfigModule on every call, and
 * the module in turn calls RemoteConfigManager.getInstance(). get(), getRemoteConfigManager and
 * the static provider share one null-checked path, so a null result throws a NullPointerException.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements Factory {
   public final PerfConfigModule module;

   public RemoteConfigManagerFactory(PerfConfigModule module) {
      this.module = module;
   }

   /**
    * The constructor and create only store the module; nothing is fetched until a getter runs.
    */
   public static RemoteConfigManagerFactory create(PerfConfigModule module) {
      return new RemoteConfigManagerFactory(module);
   }

   public static RemoteConfigManager provideRemoteConfigManager(PerfConfigModule module) {
      RemoteConfigManager manager = module.provideRemoteConfigManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
      return manager;
   }

   public RemoteConfigManager getRemoteConfigManager() {
      return provideRemoteConfigManager(this.module);
   }

   @Override
   public Object get() {
      return provideRemoteConfigManager(this.module);
   }
}
