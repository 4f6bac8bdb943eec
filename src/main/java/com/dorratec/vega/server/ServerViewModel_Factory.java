/*
 * Builds ServerViewModel instances for Dagger from two providers, one for ServerRepository and one
 * for MessageRepository. get pulls one value from each provider and hands both to newInstance,
 * which calls the constructor directly; create only wraps the providers, so nothing is resolved
 * until get runs.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.dorratec.vega.message.MessageRepository;

@DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ServerViewModel_Factory implements Factory<ServerViewModel> {
  public final dagger.internal.Provider<ServerRepository> serverRepositoryProvider;

  public final dagger.internal.Provider<MessageRepository> messageRepositoryProvider;

  public ServerViewModel_Factory(dagger.internal.Provider<ServerRepository> serverRepositoryProvider,
      dagger.internal.Provider<MessageRepository> messageRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ServerViewModel get() {
    // A fresh ViewModel comes back from every get call, and the providers are read in argument
    // order, server repository first.
    return newInstance(serverRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static ServerViewModel_Factory create(dagger.internal.Provider<ServerRepository> serverRepositoryProvider,
      dagger.internal.Provider<MessageRepository> messageRepositoryProvider) {
    return new ServerViewModel_Factory(serverRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Argument order must match the ServerViewModel constructor: server repository first, then message
   * repository.
   */
  public static ServerViewModel newInstance(ServerRepository serverRepository,
      MessageRepository messageRepository) {
    return new ServerViewModel(serverRepository, messageRepository);
  }
}
