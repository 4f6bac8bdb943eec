/*
 * Its simple name matches the datatransport TransportFactory that PerfConfigModule uses, yet it
 * yields a FirebaseInstallationsApi. A file that imports both must refer to one of them by its
 * full name.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Hands out the FirebaseInstallationsApi stored in the module. get() and getTransport share one checked path.
 */
public final class TransportFactory implements Factory {
   public final PerfConfigModule module;

   public TransportFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static TransportFactory create(PerfConfigModule module) {
      return new TransportFactory(module);
   }

   /**
    * A null from module.getTransport() makes Preconditions.checkNotNull throw a
    * NullPointerException with this message rather than return.
    */
   public static FirebaseInstallationsApi provideTransport(PerfConfigModule module) {
      FirebaseInstallationsApi transport = module.getTransport();
      Preconditions.checkNotNull(transport, "Cannot return null from a non-@Nullable @Provides method");
      return transport;
   }

   public FirebaseInstallationsApi getTransport() {
      return provideTransport(this.module);
   }

   @Override
   public Object get() {
      return provideTransport(this.module);
   }
}
