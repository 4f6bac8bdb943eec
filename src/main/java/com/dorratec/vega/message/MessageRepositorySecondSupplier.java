/*
 * Deferred query: each invoke reads the repository's messageDao field and returns
 * getGeneralMessages(), so the DAO is reached only on invoke.
 */
package com.dorratec.vega.message;

import kotlin.jvm.functions.Function0;

public final class MessageRepositorySecondSupplier implements Function0 {
  public final MessageRepository repository;

  public MessageRepositorySecondSupplier(final MessageRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object invoke() {
    return repository.messageDao.getGeneralMessages();
  }
}
