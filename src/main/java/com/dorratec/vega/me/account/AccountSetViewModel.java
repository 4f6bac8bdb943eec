/*
 * Drives the account settings screens: requesting a verification code and submitting code and
 * password. Each request is routed by the ordinal of the current AccountGetCodeStatus, and results
 * come back through the callbacks and the SingleLiveEvent fields. An unset codeStatus counts as
 * BIND and an unset isPhone as true, so both flows work before the screen sets them. All LiveData
 * writes here use setValue and must run on the main thread.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.data.NetworkState;
import com.dorratec.vega.data.account.AccountUseCase;
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus;
import com.dorratec.vega.data.preset.AccountStatusMappers;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

import androidx.lifecycle.Transformations;

import accountapi.AccountApiProvider;

import request.ApiParams;

import callback.ResponseCallback;

import accountdata.AccountRepository;
import accountdata.ChangeCodeCallback;
import accountdata.CodeRetrofitCallback;
import accountdata.CodeSendCallback;

import java.util.Arrays;

public final class AccountSetViewModel extends ViewModel {
    public final AccountRepository accountRepository;
    public final AccountUseCase lightAccountUseCase;
    public final MutableLiveData isPhone;
    public final MutableLiveData codeStatus;

    public final MutableLiveData isLoading;
    public final MutableLiveData hasError;

    public final MediatorLiveData loginState;

    public final SingleLiveEvent codeSentEvent;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent bindEvent;
    public final SingleLiveEvent loginEvent;
    public final SingleLiveEvent submitting;
    public final SingleLiveEvent resetEvent;
    public final SingleLiveEvent networkEvent;
    public String countryCode;
    public String phoneNumber;
    public String verifyCode;
    public final MutableLiveData pendingError;
    public final MediatorLiveData accountStatus;

    public AccountSetViewModel(AccountRepository mAccountRepository, AccountUseCase lightAccountUseCase) {
        super();
        ParamChecks.checkNotNullParameter(mAccountRepository, "mAccountRepository");
        ParamChecks.checkNotNullParameter(lightAccountUseCase, "lightAccountUseCase");
        this.accountRepository = mAccountRepository;
        this.lightAccountUseCase = lightAccountUseCase;
        isPhone = new MutableLiveData(true);
        codeStatus = new MutableLiveData();
        isLoading = new MutableLiveData(false);
        hasError = new MutableLiveData(false);
        // Maps the repository's account status stream through AccountStatusMappers, while
        // accountStatus below holds the unmapped stream.
        loginState = (MediatorLiveData) Transformations.map(mAccountRepository.observeAccountStatus(), AccountStatusMappers.mapAccountStatus);
        codeSentEvent = new SingleLiveEvent();
        toastEvent = new SingleLiveEvent();
        bindEvent = new SingleLiveEvent();
        loginEvent = new SingleLiveEvent();
        submitting = new SingleLiveEvent();
        resetEvent = new SingleLiveEvent();
        networkEvent = new SingleLiveEvent();
        pendingError = new MutableLiveData();
        accountStatus = mAccountRepository.observeAccountStatus();
    }

    /**
     * Posts a FAILED NetworkState with the error code and message ids on networkEvent.
     */
    public static final void postNetworkError(AccountSetViewModel model, int code, int... messageIds) {
        NetworkState state = new NetworkState(NetworkState.Status.FAILED, code, MessageInfo.getMessageInfo(messageIds));
        model.networkEvent.setValue(state);
    }

    /**
     * Requests a verification code through the flow that matches the current code status.
     */
    public final void sendCode(String countryCode, String phoneNumber, String captcha) {
        // The country code and phone number are kept on the view model for later steps of the
        // flow.
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        // The sent event fires before the request runs, so the screen reacts right away.
        codeSentEvent.setValue(Boolean.TRUE);
        CodeSendCallback sendCallback = new CodeSendCallback(this, countryCode, phoneNumber);
        // Routes other than ordinal 0 go through this ResponseCallback wrapper; ordinal 0 hands
        // sendCallback to the static sendCode directly.
        ResponseCallback responseCallback = new ResponseCallback(2, sendCallback);
        AccountGetCodeStatus status = getCodeStatus();
        // Routing depends on enum order, so adding or reordering AccountGetCodeStatus constants
        // changes which request is sent.
        int ordinal = status.ordinal();
        AccountRepository repository = this.accountRepository;
        switch (ordinal) {
            case 0:
                {
                    AccountRepository.sendCode(countryCode, phoneNumber, captcha, false, false, sendCallback);
                    break;
                }
            case 1:
                {
                    // Ordinal 1 calls the getCode endpoint directly, using params built from the
                    // country code and phone number.
                    CodeRetrofitCallback retrofitCallback = new CodeRetrofitCallback(repository, responseCallback, 4);
                    AccountApiProvider.service.getCode(ApiParams.buildParams(countryCode, phoneNumber), captcha).enqueue(retrofitCallback);
                    break;
                }
            case 2:
            // Ordinals 2 and 3 share the repository's requestCode path.
            case 3:
                repository.requestCode(countryCode, phoneNumber, captcha, responseCallback);
                break;
            // Any other ordinal requests a change code with the stored token, sending "2" when
            // phone is selected and "1" otherwise.
            default:
                {
                    boolean phone = isPhoneSelected();
                    String token = repository.accountManager.getToken();
                    ChangeCodeCallback changeCallback = new ChangeCodeCallback(repository, phone, responseCallback);
                    AccountApiProvider.service.getChangeCode(token, phone ? "2" : "1", captcha).enqueue(changeCallback);
                    break;
                }
        }
    }

    public final boolean isPhoneSelected() {
        Boolean value = (Boolean) isPhone.getValue();
        return value == null ? true : value.booleanValue();
    }

    public final AccountGetCodeStatus getCodeStatus() {
        AccountGetCodeStatus value = (AccountGetCodeStatus) codeStatus.getValue();
        return value == null ? AccountGetCodeStatus.BIND : value;
    }

    /**
     * Submits the entered data through the flow that matches the current code status.
     */
    public final void submit(String account, String countryCode, String code, String password, String ticket) {
        submitting.setValue(Boolean.TRUE);
        // This single callback serves every route; in case 4 it is enqueued directly as the HTTP
        // callback.
        AccountCallback callback = new AccountCallback(0, this, account);
        AccountGetCodeStatus status = getCodeStatus();
        int ordinal = status.ordinal();
        AccountRepository repository = this.accountRepository;
        // Ordinals 0, 1 and 4 have their own paths. Ordinal 1 calls submitVerification with flags
        // (false, false, false), while 2, 3 and any other ordinal use (true, false, true).
        switch (ordinal) {
            case 0:
                {
                    AccountRepository.verifyCode(account, countryCode, code, password, ticket, false, callback);
                    break;
                }
            case 1:
                {
                    ParamChecks.submitVerification(account, countryCode, code, password, ticket, false, false, false, callback);
                    break;
                }
            case 4:
                {
                    boolean phone = isPhoneSelected();
                    String token = repository.accountManager.getToken();
                    AccountApiProvider.service.changeAccount(token, phone ? "2" : "1", ApiParams.commonParams(), code, password, ticket).enqueue(callback);
                    break;
                }
            default:
                {
                    ParamChecks.submitVerification(account, countryCode, code, password, ticket, true, false, true, callback);
                    break;
                }
        }
    }

    public final void showMessage(int... messageIds) {
        // The varargs array is copied first, so later changes by the caller to its array do not
        // alter the message.
        int[] copiedOf = Arrays.copyOf(messageIds, messageIds.length);
        MessageInfo.setMessage(this.toastEvent, copiedOf);
    }
}
