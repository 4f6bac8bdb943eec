package com.dorratec.vega.server;

import Ec.e_2;
import Ec.h_2;

import com.dorratec.vega.message.MessageRepository;

@e_2
@Ec.x_2
@Ec.w_2
public final class ServerViewModel_Factory implements h_2<p_2> {
  public final Ec.t_2<ServerRepository> serverRepositoryProvider;

  public final Ec.t_2<MessageRepository> messageRepositoryProvider;

  public ServerViewModel_Factory(Ec.t_2<ServerRepository> serverRepositoryProvider,
      Ec.t_2<MessageRepository> messageRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public p_2 get() {
    // Each get() returns a new instance; nothing is cached, so scoping is left to the caller.
    return newInstance(serverRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static ServerViewModel_Factory create(Ec.t_2<ServerRepository> serverRepositoryProvider,
      Ec.t_2<MessageRepository> messageRepositoryProvider) {
    return new ServerViewModel_Factory(serverRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Argument order must match the p_2 constructor: server repository first, then message
   * repository.
   */
  public static p_2 newInstance(ServerRepository serverRepository,
      MessageRepository messageRepository) {
    return new p_2(serverRepository, messageRepository);
  }
}
