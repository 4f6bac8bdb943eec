/*
 * Dagger factory that builds MeViewModel from four providers: a light account repository, an
 * account repository, a message repository and app storage. Each get call takes a value from every
 * provider at that moment. It passes them, in constructor order, to newInstance, which always
 * constructs a new MeViewModel.
 */
package com.dorratec.vega.me;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.AccountRepository;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.message.MessageRepository;
import com.dorratec.vega.util.AppStorage;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeViewModelFactory implements Factory<MeViewModel> {
  public final Provider<LightAccountRepository> lightAccountRepositoryProvider;

  public final Provider<AccountRepository> mAccountRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public final Provider<AppStorage> storageProvider;

  public MeViewModelFactory(Provider<LightAccountRepository> lightAccountRepositoryProvider,
      Provider<AccountRepository> mAccountRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<AppStorage> storageProvider) {
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MeViewModel get() {
    // The providers are read on each call, not when the factory is constructed, so each provider
    // decides whether its dependency is shared or fresh.
    return newInstance(lightAccountRepositoryProvider.get(), mAccountRepositoryProvider.get(), messageRepositoryProvider.get(), storageProvider.get());
  }

  public static MeViewModelFactory create(
      Provider<LightAccountRepository> lightAccountRepositoryProvider,
      Provider<AccountRepository> mAccountRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<AppStorage> storageProvider) {
    return new MeViewModelFactory(lightAccountRepositoryProvider, mAccountRepositoryProvider, messageRepositoryProvider, storageProvider);
  }

  /**
   * Static, so the view model can be built from values already in hand without any providers; the
   * argument order must match MeViewModel's constructor.
   */
  public static MeViewModel newInstance(LightAccountRepository lightAccountRepository,
      AccountRepository mAccountRepository, MessageRepository messageRepository, AppStorage storage) {
    return new MeViewModel(lightAccountRepository, mAccountRepository, messageRepository, storage);
  }
}
