/*
 * Dagger factory that builds a MessageRepository from a MessageApi, an AppDatabase and a
 * MessageDao, each supplied by its own provider.
 */
package com.dorratec.vega.message;

import app.message.MessageApi;
import app.message.MessageDao;

import com.dorratec.vega.data.base.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  public final Provider<MessageApi> messageApiProvider;

  public final Provider<AppDatabase> dbProvider;

  public final Provider<MessageDao> messageDaoProvider;

  public MessageRepository_Factory(Provider<MessageApi> messageApiProvider,
      Provider<AppDatabase> dbProvider, Provider<MessageDao> messageDaoProvider) {
    this.messageApiProvider = messageApiProvider;
    this.dbProvider = dbProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageRepository get() {
    // Pulls from all three providers on every call and constructs a new repository. Sharing of the
    // API, database or DAO depends on each provider's scope.
    return newInstance(messageApiProvider.get(), dbProvider.get(), messageDaoProvider.get());
  }

  public static MessageRepository_Factory create(Provider<MessageApi> messageApiProvider,
      Provider<AppDatabase> dbProvider, Provider<MessageDao> messageDaoProvider) {
    return new MessageRepository_Factory(messageApiProvider, dbProvider, messageDaoProvider);
  }

  /**
   * Construction path that takes ready values, bypasses the providers and is used by get(). The
   * arguments must keep the order api, database, DAO.
   */
  public static MessageRepository newInstance(MessageApi messageApi, AppDatabase db,
      MessageDao messageDao) {
    return new MessageRepository(messageApi, db, messageDao);
  }
}
