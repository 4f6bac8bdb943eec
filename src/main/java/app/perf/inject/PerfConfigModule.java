/*
 * Dagger module that exposes four values passed in at construction: a FirebaseApp, a
 * FirebaseInstallationsApi and two lazy providers. It also exposes two managers from getInstance
 * calls and one value from a_2.h(). Each factory in this package calls one of these methods and
 * null-checks the result, so none of them may return null.
 */
package app.perf.inject;

import com.google.firebase.installations.FirebaseInstallationsApi;

import dagger.Module;
import dagger.Provides;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.android.datatransport.TransportFactory;

import androidx.annotation.NonNull;

import com.google.firebase.inject.Provider;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.FirebaseApp;

@Module
public class PerfConfigModule {
   public final FirebaseApp configSource;
   public final FirebaseInstallationsApi transport;
   public final Provider<RemoteConfigComponent> sessionProvider;
   public final Provider<TransportFactory> installationsProvider;

   public PerfConfigModule(@NonNull FirebaseApp configSource, @NonNull FirebaseInstallationsApi transport, @NonNull Provider<RemoteConfigComponent> sessionProvider, @NonNull Provider<TransportFactory> installationsProvider) {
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
   public FirebaseApp getConfigSource() {
      return this.configSource;
   }

   @Provides
   public FirebaseInstallationsApi getTransport() {
      return this.transport;
   }

   @Provides
   public Provider<RemoteConfigComponent> getSessionProvider() {
      return this.sessionProvider;
   }

   @Provides
   public RemoteConfigManager provideRemoteConfigManager() {
      return RemoteConfigManager.getInstance();
   }

   @Provides
   public SessionManager provideSessionManager() {
      return SessionManager.getInstance();
   }

   @Provides
   public Provider<TransportFactory> getInstallationsProvider() {
      return this.installationsProvider;
   }
}
