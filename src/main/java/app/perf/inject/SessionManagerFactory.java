/*
 * Dagger factory that supplies SessionManager by asking PerfConfigModule on each call, which
 * returns SessionManager.getInstance(). Both getters and the static provider run the same null
 * check, so a null result throws a NullPointerException instead of being injected.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Factory {
   public final PerfConfigModule module;

   public SessionManagerFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static SessionManagerFactory create(PerfConfigModule module) {
      return new SessionManagerFactory(module);
   }

   public static SessionManager provideSessionManager(PerfConfigModule module) {
      SessionManager manager = module.provideSessionManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
      return manager;
   }

   public SessionManager getSessionManager() {
      return provideSessionManager(this.module);
   }

   @Override
   public Object get() {
      return provideSessionManager(this.module);
   }
}
