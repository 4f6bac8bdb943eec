package com.dorratec.vega;

import Ec.t_2;
import Ec.w_2;

import com.dorratec.sdk.device.LinkClient;
import com.dorratec.vega.server.ServerLocalDataSource;

/**
 * Writes three injected fields straight into a MainApplication instance. Each provider is read
 * once per call to a, so each call can hand out fresh instances unless a provider is scoped.
 */
@Ec.e_2
@w_2
public final class MainApplication_MembersInjector implements Yb.g_2<MainApplication> {
  /**
   * Providers are stored, not resolved, so nothing is built until a runs.
   */
  public final t_2<ServerLocalDataSource> serverLocalDataSourceProvider;

  public final t_2<je.S_2> applicationCoroutineScopeProvider;

  public final t_2<LinkClient> clientProvider;

  /**
   * Providers are stored as given; none is read here.
   */
  public MainApplication_MembersInjector(t_2<ServerLocalDataSource> serverLocalDataSourceProvider,
      t_2<je.S_2> applicationCoroutineScopeProvider, t_2<LinkClient> clientProvider) {
    this.serverLocalDataSourceProvider = serverLocalDataSourceProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static Yb.g_2<MainApplication> create(
      t_2<ServerLocalDataSource> serverLocalDataSourceProvider,
      t_2<je.S_2> applicationCoroutineScopeProvider, t_2<LinkClient> clientProvider) {
    return new MainApplication_MembersInjector(serverLocalDataSourceProvider, applicationCoroutineScopeProvider, clientProvider);
  }

  /**
   * Injects in a fixed order of server data source, coroutine scope, then link client. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void a(MainApplication instance) {
    injectServerLocalDataSource(instance, serverLocalDataSourceProvider.get());
        injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
        injectClient(instance, clientProvider.get());
      }

  /**
   * The string names the target field; the method writes applicationCoroutineScope directly.
   */
  @Ec.k_2("com.dorratec.vega.MainApplication.applicationCoroutineScope")
  public static void injectApplicationCoroutineScope(MainApplication instance,
      je.S_2 applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  /**
   * The parameter is called client but is written to linkClient.
   */
  @Ec.k_2("com.dorratec.vega.MainApplication.client")
  public static void injectClient(MainApplication instance, LinkClient client) {
    instance.linkClient = client;
  }

  /**
   * Writes the field directly; nothing checks the value for null.
   */
  @Ec.k_2("com.dorratec.vega.MainApplication.serverLocalDataSource")
  public static void injectServerLocalDataSource(MainApplication instance,
      ServerLocalDataSource serverLocalDataSource) {
    instance.serverLocalDataSource = serverLocalDataSource;
  }
}
