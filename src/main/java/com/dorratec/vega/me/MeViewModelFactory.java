package com.dorratec.vega.me;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.account.AccountRepository;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.message.MessageRepository;
import com.dorratec.vega.util.AppStorage;

@Ec.e_2
@w_2
@x_2
public final class MeViewModelFactory implements h_2<MeViewModel> {
  public final t_2<LightAccountRepository> lightAccountRepositoryProvider;

  public final t_2<AccountRepository> mAccountRepositoryProvider;

  public final t_2<MessageRepository> messageRepositoryProvider;

  public final t_2<AppStorage> storageProvider;

  public MeViewModelFactory(t_2<LightAccountRepository> lightAccountRepositoryProvider,
      t_2<AccountRepository> mAccountRepositoryProvider,
      t_2<MessageRepository> messageRepositoryProvider, t_2<AppStorage> storageProvider) {
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MeViewModel get() {
    // Argument order must match the MeViewModel constructor: light account, account, message
    // repository, then storage.
    return newInstance(lightAccountRepositoryProvider.get(), mAccountRepositoryProvider.get(), messageRepositoryProvider.get(), storageProvider.get());
  }

  /**
   * Static factory; equivalent to the constructor and keeps the same provider order.
   */
  public static MeViewModelFactory create(
      t_2<LightAccountRepository> lightAccountRepositoryProvider,
      t_2<AccountRepository> mAccountRepositoryProvider,
      t_2<MessageRepository> messageRepositoryProvider, t_2<AppStorage> storageProvider) {
    return new MeViewModelFactory(lightAccountRepositoryProvider, mAccountRepositoryProvider, messageRepositoryProvider, storageProvider);
  }

  /**
   * Builds a MeViewModel directly from resolved dependencies, with no providers involved.
   */
  public static MeViewModel newInstance(LightAccountRepository lightAccountRepository,
      AccountRepository mAccountRepository, MessageRepository messageRepository, AppStorage storage) {
    return new MeViewModel(lightAccountRepository, mAccountRepository, messageRepository, storage);
  }
}
