/*
 * Dagger factory for the com.google.firebase.perf.config.a_2 value produced by
 * PerfConfigModule.providePerfConfig. Nothing is cached here, so each get or getPerfConfig calls
 * the module again, and a null result throws a NullPointerException instead of being injected.
 */
package app.perf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfConfigFactory implements Factory {
   public final PerfConfigModule module;

   public PerfConfigFactory(PerfConfigModule module) {
      this.module = module;
   }

   public static PerfConfigFactory create(PerfConfigModule module) {
      return new PerfConfigFactory(module);
   }

   public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfConfigModule module) {
      com.google.firebase.perf.config.a_2 config = module.providePerfConfig();
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
      return config;
   }

   public com.google.firebase.perf.config.a_2 getPerfConfig() {
      return providePerfConfig(this.module);
   }

   @Override
   public Object get() {
      return providePerfConfig(this.module);
   }
}
