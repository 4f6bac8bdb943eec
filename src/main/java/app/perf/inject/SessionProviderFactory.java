package app.perf.inject;

import provision.Factory;
import provision.Preconditions;

import provider.Provider;

import session.SessionProvider;

/**
 * Hands out the Provider itself, not a SessionProvider, so the session is resolved only when the
 * consumer calls it.
 */
public final class SessionProviderFactory implements Factory {
   public final PerfConfigModule module;

   public SessionProviderFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static SessionProviderFactory create(PerfConfigModule module) {
      return new SessionProviderFactory(module);
   }

   public static Provider<SessionProvider> provideSessionProvider(PerfConfigModule module) {
      Provider<SessionProvider> provider = module.getSessionProvider();
      // This checks only that the Provider is non-null. What it later yields is not checked.
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
      return provider;
   }

   public Provider<SessionProvider> getSessionProvider() {
      return provideSessionProvider(this.module);
   }

   @Override
   public Object get() {
      return provideSessionProvider(this.module);
   }
}
