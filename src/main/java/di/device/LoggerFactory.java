package di.device;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.sdk.device.LogOptions;
import com.dorratec.vega.util.AppStorage;

import je.S_2;

@Ec.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class LoggerFactory implements h_2 {
  public final LoggerModule module;

  public final t_2<AppStorage> storageProvider;

  public final t_2<S_2> scopeProvider;

  public LoggerFactory(LoggerModule module, t_2<AppStorage> storageProvider,
      t_2<S_2> scopeProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Object get() {
    getLogger();
    return null;
  }

  public LogOptions.Logger2 getLogger() {
    module.provideLogger(storageProvider.get(), scopeProvider.get());
    return null;
  }

  public static LoggerFactory create(LoggerModule module, t_2<AppStorage> storageProvider,
      t_2<S_2> scopeProvider) {
    return new LoggerFactory(module, storageProvider, scopeProvider);
  }

  public static LogOptions.Logger2 provideLogger(LoggerModule instance, AppStorage storage, S_2 scope) {
    instance.provideLogger(storage, scope);
    return null;
  }
}
