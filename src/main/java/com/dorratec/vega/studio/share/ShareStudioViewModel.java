/*
 * Holds the share studio repository and account use case, along with a shared flow and a
 * single-event LiveData for share events. It also holds a session reached through a Lazy whose
 * initializer is given this view model, and a cache that starts empty.
 */
package com.dorratec.vega.studio.share;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.n0_2;
import com.dorratec.vega.data.account.AccountUseCase;
import com.dorratec.vega.data.shareStudio.ShareStudioRepository;
import com.dorratec.vega.regulate.cctmatch.LazyInitializer;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

import java.util.HashMap;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Lazy;

public final class ShareStudioViewModel extends ViewModel {

    public final ShareStudioRepository shareStudioRepository;

    public final AccountUseCase accountUseCase;
    public final MutableSharedFlow shareEvents;

    public final SingleLiveEvent shareEvent;
    public final Lazy shareSession;

    /**
     * A plain HashMap with no synchronization, so it stays consistent only if every access comes
     * from one thread.
     */
    public final HashMap shareCache;

    public ShareStudioViewModel(ShareStudioRepository shareStudioRepository, AccountUseCase accountUseCase) {
        ParamChecks.checkNotNullParameter(shareStudioRepository, "shareStudioRepository");
        ParamChecks.checkNotNullParameter(accountUseCase, "accountUseCase");
        this.shareStudioRepository = shareStudioRepository;
        this.accountUseCase = accountUseCase;
        this.shareEvents = n0_2.b(0, 0, null, 6);
        this.shareEvent = new SingleLiveEvent();
        // The initializer receives this instance. Assigning the repository and account fields
        // above first means they are already set whenever it reads them.
        this.shareSession = ParamChecks.lazy(new LazyInitializer(16, this));
        this.shareCache = new HashMap<>();
    }
}
