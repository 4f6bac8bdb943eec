/*
 * Deferred query: each invoke reads the repository's messageDao field and returns
 * getPersonalMessages(), so the DAO is called only when invoked.
 */
package com.dorratec.vega.message;

import kotlin.jvm.functions.Function0;

public final class MessageRepositoryFirstSupplier implements Function0 {
  public final MessageRepository repository;

  public MessageRepositoryFirstSupplier(final MessageRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object invoke() {
    return repository.messageDao.getPersonalMessages();
  }
}
