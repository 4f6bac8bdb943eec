/*
 * Dagger factory that supplies the Provider<TransportFactory> a PerfConfigModule was built with.
 * It reads getInstallationsProvider on each call and never calls the provider, so no
 * TransportFactory is requested until a consumer calls it.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.inject.Provider;

import com.google.android.datatransport.TransportFactory;

public final class InstallationsProviderFactory implements Factory {
   public final PerfConfigModule module;

   public InstallationsProviderFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static InstallationsProviderFactory create(PerfConfigModule module) {
      return new InstallationsProviderFactory(module);
   }

   /**
    * Only the provider reference is null-checked; what the provider later yields is not checked
    * here.
    */
   public static Provider<TransportFactory> provideInstallationsProvider(PerfConfigModule module) {
      Provider<TransportFactory> provider = module.getInstallationsProvider();
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
      return provider;
   }

   public Provider<TransportFactory> getInstallationsProvider() {
      return provideInstallationsProvider(this.module);
   }

   /**
    * Untyped Factory entry point: it returns the same provider as getInstallationsProvider, and
    * callers cast it.
    */
   @Override
   public Object get() {
      return provideInstallationsProvider(this.module);
   }
}
