/*
 * Holds the team screen's state: StateFlows for team info, loading and the member, total and
 * pending counts, paired one-shot events for general events and dialogs, a phone-code LiveData and
 * two empty HashMaps. The injected accountUseCase and teamRepository are stored, and refreshTeam
 * picks one of two coroutine blocks by login state and launches it. Invite URL and QR code are
 * kotlin Lazy values built from i2_2 with selectors 1 and 0, so neither is computed until first
 * read.
 */
package com.dorratec.vega.me.team;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.data.account.AccountUseCase;
import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.account.bean.AccountState;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

import java.util.HashMap;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import team.TeamRepository;

import viewmodel.ViewModelKt;

public final class TeamViewModel extends ViewModel {

    public final AccountUseCase accountUseCase;

    public final TeamRepository teamRepository;

    public final StateFlow teamInfoState;

    public final StateFlow loadingState;

    public final SingleLiveEvent mutableEvent;

    public final SingleLiveEvent eventLiveData;

    public final SingleLiveEvent mutableDialog;

    public final SingleLiveEvent dialogLiveData;

    public final Lazy lazyInviteUrl;

    public final Lazy lazyQrCode;

    public final MutableLiveData phoneCodeLiveData;

    public final HashMap cachedMembers;

    public final HashMap cachedAvatars;

    public final StateFlow memberCountState;

    public final StateFlow totalCountState;

    public final StateFlow totalCount;

    public final StateFlow pendingCountState;

    public final StateFlow pendingCount;
    public boolean isChecking;
    public boolean isSyncing;

    public TeamViewModel(AccountUseCase accountUseCase, TeamRepository teamRepository) {
        super();
        ParamChecks.checkNotNullParameter(accountUseCase, "accountUseCase");
        ParamChecks.checkNotNullParameter(teamRepository, "teamRepository");
        this.accountUseCase = accountUseCase;
        this.teamRepository = teamRepository;
        // Each StateFlow is obtained from g4_2.a with a starting argument: null for team info,
        // false for loading, 0 for the counts below.
        this.teamInfoState = g4_2.a(null);
        this.loadingState = g4_2.a(Boolean.FALSE);
        // One SingleLiveEvent backs both mutableEvent and eventLiveData, so anything sent through
        // one is seen through the other; the dialog pair below is built the same way.
        SingleLiveEvent event = new SingleLiveEvent();
        this.mutableEvent = event;
        this.eventLiveData = event;
        SingleLiveEvent dialog = new SingleLiveEvent();
        this.mutableDialog = dialog;
        this.dialogLiveData = dialog;
        this.lazyInviteUrl = ParamChecks.lazy(new i2_2(this, 1));
        this.lazyQrCode = ParamChecks.lazy(new i2_2(this, 0));
        // memberCountState gets its own flow, while totalCountState/totalCount and
        // pendingCountState/pendingCount each share one instance, so both names in a pair read the
        // same value.
        this.memberCountState = g4_2.a(0);
        StateFlow totalFlow = g4_2.a(0);
        this.totalCountState = totalFlow;
        this.totalCount = totalFlow;
        StateFlow pendingFlow = g4_2.a(0);
        this.pendingCountState = pendingFlow;
        this.pendingCount = pendingFlow;
        // The phone code starts at "86" until something sets another value.
        this.phoneCodeLiveData = new MutableLiveData("86");
        this.cachedMembers = new HashMap<>();
        this.cachedAvatars = new HashMap<>();
    }

    public final void refreshTeam(boolean showLoading) {
        // The account state is read at call time: only AccountState.LOGIN launches e2_2, which
        // receives showLoading; every other state launches f2_2, and showLoading is not passed on.
        if (LightAccountRepository.getAccountState() == AccountState.LOGIN) {
            com.google.android.gms.internal.measurement.n0_2.L(ViewModelKt.viewModelScope(this), null, null, new e2_2(showLoading, this, null), 3);
        } else {
            com.google.android.gms.internal.measurement.n0_2.L(ViewModelKt.viewModelScope(this), null, null, new f2_2(this, null), 3);
        }
    }
}
