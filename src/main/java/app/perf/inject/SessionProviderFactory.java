/*
 * Dagger factory that returns the Provider<RemoteConfigComponent> stored in PerfConfigModule, read
 * through getSessionProvider on each call. get() and getSessionProvider both go through the static
 * provideSessionProvider, so they share its single null check.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.inject.Provider;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Hands out the Provider itself, not a RemoteConfigComponent, so the session is resolved only when the
 * consumer calls it.
 */
public final class SessionProviderFactory implements Factory {
   public final PerfConfigModule module;

   public SessionProviderFactory(PerfConfigModule module) {
      this.module = module;
   }

   /**
    * Building the factory only stores the module; the module is first read when get or
    * getSessionProvider runs.
    */
   public static SessionProviderFactory create(PerfConfigModule module) {
      return new SessionProviderFactory(module);
   }

   public static Provider<RemoteConfigComponent> provideSessionProvider(PerfConfigModule module) {
      Provider<RemoteConfigComponent> provider = module.getSessionProvider();
      // The check covers only the provider reference, not whatever it returns once called.
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
      return provider;
   }

   public Provider<RemoteConfigComponent> getSessionProvider() {
      return provideSessionProvider(this.module);
   }

   @Override
   public Object get() {
      return provideSessionProvider(this.module);
   }
}
