/*
 * Dagger factory that supplies the FirebaseApp held by a PerfConfigModule. The static provider,
 * getConfigSource and get() all read module.getConfigSource() on each call and throw a
 * NullPointerException with the given message if it is null.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;

public final class ConfigSourceFactory implements Factory {
   public final PerfConfigModule module;

   public ConfigSourceFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static ConfigSourceFactory create(PerfConfigModule module) {
      return new ConfigSourceFactory(module);
   }

   public static FirebaseApp provideConfigSource(PerfConfigModule module) {
      FirebaseApp source = module.getConfigSource();
      Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
      return source;
   }

   public FirebaseApp getConfigSource() {
      return provideConfigSource(this.module);
   }

   @Override
   public Object get() {
      return provideConfigSource(this.module);
   }
}
