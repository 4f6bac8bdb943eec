/*
 * Adapts ServerApiModule.provideServerApi to Dagger's Factory: get, provide and the static
 * provideServerApi all delegate to a module instance and pass its result through unchanged.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ServerModule_ProvideServerApiFactory implements Factory {
  /**
   * Set at construction; a null module only fails, with a NullPointerException, once get or
   * provide is called.
   */
  public final ServerApiModule module;

  public ServerModule_ProvideServerApiFactory(ServerApiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.provideServerApi();
  }

  public ServerApi provide() {
    return module.provideServerApi();
  }

  public static ServerModule_ProvideServerApiFactory create(ServerApiModule module) {
    return new ServerModule_ProvideServerApiFactory(module);
  }

  public static ServerApi provideServerApi(ServerApiModule instance) {
    return instance.provideServerApi();
  }
}
