package com.dorratec.vega.server;

import Ec.e_2;
import Ec.h_2;

@e_2
@Ec.w_2
@Ec.x_2("javax.inject.Singleton")
public final class ServerRepository_Factory implements h_2<ServerRepository> {
  public final Ec.t_2<ServerApi> serverApiProvider;

  public final Ec.t_2<ServerLocalDataSource> localDataSourceProvider;

  public ServerRepository_Factory(Ec.t_2<ServerApi> serverApiProvider,
      Ec.t_2<ServerLocalDataSource> localDataSourceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ServerRepository get() {
    // Arguments are evaluated in order: the API provider is asked before the local data source
    // provider.
    return newInstance(serverApiProvider.get(), localDataSourceProvider.get());
  }

  public static ServerRepository_Factory create(Ec.t_2<ServerApi> serverApiProvider,
      Ec.t_2<ServerLocalDataSource> localDataSourceProvider) {
    return new ServerRepository_Factory(serverApiProvider, localDataSourceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and skip the providers.
   */
  public static ServerRepository newInstance(ServerApi serverApi,
      ServerLocalDataSource localDataSource) {
    return new ServerRepository(serverApi, localDataSource);
  }
}
