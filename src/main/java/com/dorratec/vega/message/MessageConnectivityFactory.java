/*
 * Dagger factory that assembles a MessageViewModel from an Application, a MessageRepository and a
 * NetworkMonitor, each taken from its own provider.
 */
package com.dorratec.vega.message;

import android.app.Application;

import com.dorratec.common.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageConnectivityFactory implements Factory<MessageViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the NetworkMonitor that becomes the view model's third constructor argument.
   */
  public final Provider<NetworkMonitor> connectivityManagerProvider;

  public MessageConnectivityFactory(Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkMonitor> connectivityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MessageViewModel get() {
    // Reads all three providers on every call, in constructor-argument order, and returns a new
    // view model. If any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), messageRepositoryProvider.get(), connectivityManagerProvider.get());
  }

  public static MessageConnectivityFactory create(
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkMonitor> connectivityManagerProvider) {
    return new MessageConnectivityFactory(applicationProvider, messageRepositoryProvider, connectivityManagerProvider);
  }

  /**
   * Direct construction path used by get(). Arguments must follow the MessageViewModel constructor
   * order: application, then repository, then monitor.
   */
  public static MessageViewModel newInstance(Application application,
      MessageRepository messageRepository, NetworkMonitor connectivityManager) {
    return new MessageViewModel(application, messageRepository, connectivityManager);
  }
}
