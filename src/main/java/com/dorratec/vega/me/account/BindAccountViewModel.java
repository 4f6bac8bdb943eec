/*
 * Reads two required navigation arguments from the SavedStateHandle when it is built: the
 * phone-or-not flag under "isPhone" and the code status under "getCodeStatus".
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.account.bean.AccountGetCodeStatus;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

public final class BindAccountViewModel extends ViewModel {
    public final boolean isPhone;
    public final AccountGetCodeStatus codeStatus;

    public BindAccountViewModel(SavedStateHandle savedStateHandle) {
        super();
        ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        final Object phoneArg = savedStateHandle.b("isPhone");
        // Fails right away if the argument is missing, before the cast and unboxing below.
        ParamChecks.checkNotNull(phoneArg);
        this.isPhone = (Boolean) phoneArg;
        final Object statusArg = savedStateHandle.b("getCodeStatus");
        ParamChecks.checkNotNull(statusArg);
        this.codeStatus = (AccountGetCodeStatus) statusArg;
    }
}
