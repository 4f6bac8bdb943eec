package app.perf.inject;

import transport.Transport;

import di.Module;
import di.Provides;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import installations.InstallationsProvider;

import lint.NonNull;

import provider.Provider;

import session.SessionProvider;

import core.ConfigSource;

@Module
public class PerfConfigModule {
   public final ConfigSource configSource;
   public final Transport transport;
   public final Provider<SessionProvider> sessionProvider;
   public final Provider<InstallationsProvider> installationsProvider;

   public PerfConfigModule(@NonNull ConfigSource configSource, @NonNull Transport transport, @NonNull Provider<SessionProvider> sessionProvider, @NonNull Provider<InstallationsProvider> installationsProvider) {
      this.configSource = configSource;
      this.transport = transport;
      this.sessionProvider = sessionProvider;
      this.installationsProvider = installationsProvider;
   }

   @Provides
   public com.google.firebase.perf.config.a_2 providePerfConfig() {
      return com.google.firebase.perf.config.a_2.h();
   }

   @Provides
   public ConfigSource getConfigSource() {
      return this.configSource;
   }

   @Provides
   public Transport getTransport() {
      return this.transport;
   }

   @Provides
   public Provider<SessionProvider> getSessionProvider() {
      return this.sessionProvider;
   }

   /**
    * Calls getInstance on every request instead of keeping a value in the module.
    */
   @Provides
   public RemoteConfigManager provideRemoteConfigManager() {
      return RemoteConfigManager.getInstance();
   }

   /**
    * Calls getInstance on every request, like provideRemoteConfigManager.
    */
   @Provides
   public SessionManager provideSessionManager() {
      return SessionManager.getInstance();
   }

   @Provides
   public Provider<InstallationsProvider> getInstallationsProvider() {
      return this.installationsProvider;
   }
}
