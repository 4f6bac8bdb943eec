/*
 * Fills the injectable fields of a MainApplication from three providers held since construction.
 * The constructor or create stores the providers; injectMembers then calls get on each one and
 * passes the value to the matching static inject method, which makes a single field assignment.
 * The static inject methods can also be called on their own with values obtained elsewhere,
 * without any providers.
 */
package com.dorratec.vega;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.dorratec.sdk.device.LinkClient;
import com.dorratec.vega.server.ServerLocalDataSource;

/**
 * Writes three injected fields straight into a MainApplication instance. Each provider is read
 * once per call to injectMembers, so each call can hand out fresh instances unless a provider is scoped.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements dagger.MembersInjector<MainApplication> {
  /**
   * Providers are stored, not resolved, so nothing is built until injectMembers runs.
   */
  public final Provider<ServerLocalDataSource> serverLocalDataSourceProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<LinkClient> clientProvider;

  /**
   * Stores the providers as passed, without checking them. A null provider fails only later, when
   * injectMembers calls get on it.
   */
  public MainApplication_MembersInjector(Provider<ServerLocalDataSource> serverLocalDataSourceProvider,
      Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScopeProvider, Provider<LinkClient> clientProvider) {
    this.serverLocalDataSourceProvider = serverLocalDataSourceProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<MainApplication> create(
      Provider<ServerLocalDataSource> serverLocalDataSourceProvider,
      Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScopeProvider, Provider<LinkClient> clientProvider) {
    return new MainApplication_MembersInjector(serverLocalDataSourceProvider, applicationCoroutineScopeProvider, clientProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Fields are written in a fixed order: server data source, then coroutine scope, then client.
    // If a later get throws, the earlier fields stay set and the remaining ones keep their
    // previous values.
    injectServerLocalDataSource(instance, serverLocalDataSourceProvider.get());
        injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
        injectClient(instance, clientProvider.get());
      }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.MainApplication.applicationCoroutineScope")
  public static void injectApplicationCoroutineScope(MainApplication instance,
      kotlinx.coroutines.CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.MainApplication.client")
  public static void injectClient(MainApplication instance, LinkClient client) {
    // The value is stored in the instance's linkClient field.
    instance.linkClient = client;
  }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.MainApplication.serverLocalDataSource")
  public static void injectServerLocalDataSource(MainApplication instance,
      ServerLocalDataSource serverLocalDataSource) {
    instance.serverLocalDataSource = serverLocalDataSource;
  }
}
