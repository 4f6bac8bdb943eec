/*
 * Dagger factory for ServerRepository that holds providers for its ServerApi and
 * ServerLocalDataSource dependencies. create only stores the providers; nothing is fetched until
 * get, which reads both and passes them to newInstance, which calls the constructor.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ServerRepository_Factory implements Factory<ServerRepository> {
  public final dagger.internal.Provider<ServerApi> serverApiProvider;

  public final dagger.internal.Provider<ServerLocalDataSource> localDataSourceProvider;

  public ServerRepository_Factory(dagger.internal.Provider<ServerApi> serverApiProvider,
      dagger.internal.Provider<ServerLocalDataSource> localDataSourceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ServerRepository get() {
    // Arguments evaluate left to right, so the ServerApi provider is queried first; every get
    // builds a new repository around whatever the providers return.
    return newInstance(serverApiProvider.get(), localDataSourceProvider.get());
  }

  public static ServerRepository_Factory create(dagger.internal.Provider<ServerApi> serverApiProvider,
      dagger.internal.Provider<ServerLocalDataSource> localDataSourceProvider) {
    return new ServerRepository_Factory(serverApiProvider, localDataSourceProvider);
  }

  public static ServerRepository newInstance(ServerApi serverApi,
      ServerLocalDataSource localDataSource) {
    return new ServerRepository(serverApi, localDataSource);
  }
}
