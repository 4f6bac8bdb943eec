/*
 * Supplies a LogOptions.Logger built by LogModule.provideLogger from an AppStorage and a
 * CoroutineScope, both read from providers on each call. The class implements the raw Factory
 * type, so get() returns getLogger()'s result as Object. Typed callers use getLogger(), or the
 * static provideLogger, which needs no factory instance.
 */
package di.device;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.sdk.device.LogOptions;
import com.dorratec.vega.util.AppStorage;
import di.LogModule;

import kotlinx.coroutines.CoroutineScope;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoggerFactory implements Factory {
  public final LogModule module;

  public final Provider<AppStorage> storageProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public LoggerFactory(LogModule module, Provider<AppStorage> storageProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Object get() {
    return getLogger();
  }

  public LogOptions.Logger getLogger() {
    // Nothing is cached, so despite the singleton scope metadata, every call builds a logger
    // afresh from the current storage and scope.
    return module.provideLogger(storageProvider.get(), scopeProvider.get());
  }

  public static LoggerFactory create(LogModule module, Provider<AppStorage> storageProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LoggerFactory(module, storageProvider, scopeProvider);
  }

  public static LogOptions.Logger provideLogger(LogModule instance, AppStorage storage, CoroutineScope scope) {
    return instance.provideLogger(storage, scope);
  }
}
