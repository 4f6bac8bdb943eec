/*
 * Holds the login and register page state: input fields, mode flags, a country code that defaults
 * to "86", and one-shot events for toasts, loading, profile and navigation results.
 * handleCodeError turns a failed code request into a message, and updatePageTitle derives the
 * title resource from codeStatus and the phone/email mode. Third-party login and profile updates
 * send their requests, and the callbacks report back into this model.
 */
package com.dorratec.vega.me.account;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.vega.R;
import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.util.SingleLiveEvent;

import session.AccountManager;

import callback.ResponseCallback;

import auth.ThirdLoginListener;

import accountapi.AccountApiProvider;

import accountdata.AccountRepository;

import java.util.Arrays;

public final class AccountViewModel extends AndroidViewModel {
    public final AccountRepository accountRepository;
    public final LightAccountRepository lightAccountRepository;
    public final SingleLiveEvent thirdLoginLoading;
    public final MutableLiveData isAgreed;
    public final MutableLiveData isRegisterMode;
    public final MutableLiveData loginEnabled;
    public final MutableLiveData ssoEnabled;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent profileEvent;
    public final SingleLiveEvent loadingEvent;
    public final MutableLiveData errorMessage;
    public final MutableLiveData countryCode;

    public final MutableLiveData isPhoneMode;
    public String account;
    public String password;
    public String verifyCodeInput;
    public String countryCodeInput;
    public final SingleLiveEvent emailEvent;
    public final SingleLiveEvent phoneEvent;
    public final SingleLiveEvent resultEvent;
    public final SingleLiveEvent registerEvent;
    public final SingleLiveEvent resetEvent;
    public final MutableLiveData codeStatus;
    public final MutableLiveData pageTitle;
    public final MutableLiveData pageTitleRes;

    public AccountViewModel(Application application, AccountRepository mAccountRepository, LightAccountRepository lightAccountRepository) {
        super(application);
        ParamChecks.checkNotNullParameter(mAccountRepository, "mAccountRepository");
        ParamChecks.checkNotNullParameter(lightAccountRepository, "lightAccountRepository");
        this.accountRepository = mAccountRepository;
        this.lightAccountRepository = lightAccountRepository;
        this.thirdLoginLoading = new SingleLiveEvent();
        isAgreed = new MutableLiveData(false);
        isRegisterMode = new MutableLiveData(true);
        loginEnabled = new MutableLiveData(false);
        ssoEnabled = new MutableLiveData(false);
        this.toastEvent = new SingleLiveEvent();
        this.profileEvent = new SingleLiveEvent();
        this.loadingEvent = new SingleLiveEvent();
        errorMessage = new MutableLiveData();
        countryCode = new MutableLiveData("86");
        isPhoneMode = new MutableLiveData(true);
        this.emailEvent = new SingleLiveEvent();
        this.phoneEvent = new SingleLiveEvent();
        this.resultEvent = new SingleLiveEvent();
        this.registerEvent = new SingleLiveEvent();
        this.resetEvent = new SingleLiveEvent();
        codeStatus = new MutableLiveData();
        pageTitle = new MutableLiveData();
        pageTitleRes = new MutableLiveData();
    }

    /**
     * Maps a failed code request to a user message; 202 means the account already exists, 211 that it is not registered.
     */
    public static final void handleCodeError(AccountViewModel model, GetCodeStatus status, int code, String message) {
        // Code 202 with status REGISTER shows register_already_exist, and 202 with any other
        // status shows register_already_bind. Code 211 shows login_un_register only for
        // FORGET_PASS. Every other case falls through to showError with the raw code and message.
        if (202 == code) {
            if (GetCodeStatus.REGISTER == status) {
                model.showMessages(R.string.register_already_exist);
            } else {
                model.showMessages(R.string.register_already_bind);
            }
        } else if (211 == code) {
            if (GetCodeStatus.FORGET_PASS == status) {
                model.showMessages(R.string.login_un_register);
            } else {
                model.showError(code, message);
            }
        } else {
            model.showError(code, message);
        }
    }

    public final boolean isPhoneSelected() {
        Boolean value = (Boolean) isPhoneMode.getValue();
        // An unset mode counts as phone.
        return value == null ? true : value.booleanValue();
    }

    public final void updatePageTitle() {
        GetCodeStatus value = (GetCodeStatus) codeStatus.getValue();
        // With no status, the title is left as it was.
        if (value == null) {
            return;
        }
        int titleRes;
        switch (value) {
            // Each branch picks a resource by phone mode; default covers every status other than
            // FORGET_PASS and THIRD_BIND.
            case FORGET_PASS:
                titleRes = isPhoneSelected() ? R.string.login_find_by_password : R.string.login_find_by_phone;
                break;
            case THIRD_BIND:
                titleRes = isPhoneSelected() ? R.string.login_bind_by_password : R.string.login_bind_by_phone;
                break;
            default:
                titleRes = isPhoneSelected() ? R.string.register_by_email : R.string.register_by_code;
                break;
        }
        pageTitleRes.setValue(titleRes);
    }

    public final void showError(int code, String message) {
        MessageInfo.setMessage(this.toastEvent, code, message);
    }

    public final void showMessages(int... messageIds) {
        int[] copiedOf = Arrays.copyOf(messageIds, messageIds.length);
        MessageInfo.setMessage(this.toastEvent, copiedOf);
    }

    public final void thirdLogin(ThirdPlatform platform, ThirdLoginListener listener) {
        ParamChecks.checkNotNullParameter(platform, "platform");
        // The loading flag is raised before the request starts.
        thirdLoginLoading.setValue(Boolean.TRUE);
        LoginCallback loginCallback = new LoginCallback(this, 1);
        AccountRepository.thirdLogin(platform, listener, loginCallback);
    }

    public final void updateUserInfo(UserInfo info) {
        ProfileCallback profileCallback = new ProfileCallback(2, this);
        // The token comes from the AccountManager singleton, and the sex value is sent as a
        // string, so 1 becomes "1".
        AccountApiProvider.service.updateUserInfo(AccountManager.getInstance().getToken(), info.getAvatar(), info.getNickname(), info.getCountry(), info.getIntroduction(),
                "" + info.getSex()).enqueue(new ResponseCallback(1, profileCallback));
    }
}
