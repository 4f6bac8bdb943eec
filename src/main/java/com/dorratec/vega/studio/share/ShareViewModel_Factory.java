package com.dorratec.vega.studio.share;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.account.LightAccountUseCase;
import com.dorratec.vega.data.shareStudio.ShareStudioRepository;

@e_2
@w_2
@x_2
public final class ShareViewModel_Factory implements h_2<ShareViewModel> {
    public final t_2<ShareStudioRepository> shareStudioRepositoryProvider;
    public final t_2<LightAccountUseCase> accountUseCaseProvider;

    public ShareViewModel_Factory(t_2<ShareStudioRepository> shareStudioRepositoryProvider, t_2<LightAccountUseCase> accountUseCaseProvider) {
        this.shareStudioRepositoryProvider = shareStudioRepositoryProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
    }

    /**
     * Static entry point used by generated wiring; it only stores the providers and resolves
     * nothing yet.
     */
    public static ShareViewModel_Factory create(t_2<ShareStudioRepository> shareStudioRepositoryProvider, t_2<LightAccountUseCase> accountUseCaseProvider) {
        return new ShareViewModel_Factory(shareStudioRepositoryProvider, accountUseCaseProvider);
    }

    /**
     * Direct construction bypassing providers, usable when both dependencies are already in hand.
     */
    public static ShareViewModel newInstance(ShareStudioRepository shareStudioRepository, LightAccountUseCase lightAccountUseCase) {
        return new ShareViewModel(shareStudioRepository, lightAccountUseCase);
    }

    @Override
    public ShareViewModel get() {
        // The repository provider is resolved before the account provider, in constructor argument
        // order.
        return newInstance(this.shareStudioRepositoryProvider.get(), this.accountUseCaseProvider.get());
    }
}
