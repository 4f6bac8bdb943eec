package com.dorratec.accountcore.data.me.remote;

import api.ApiCallback;

import com.dorratec.accountcore.data.database.model.UserInfo;

/**
 * Wraps another callback so that a returned UserInfo is stored through AccountManager before the
 * wrapped callback sees it. With a null delegate a returned user is still stored; errors are dropped.
 */
public class UserInfoCallback extends ApiCallback<UserInfo> {

    private final ApiCallback delegate;

    public UserInfoCallback(ApiCallback callback) {
        super(0);
        delegate = callback;
    }

    @Override
    public void onExpectedError(UserInfo userInfo, int code) {
        if (null != delegate) {
            // The store runs before the delegate call, so code reacting to this error already
            // reads the updated user info.
            AccountManager.updateUserInfo(userInfo);
            delegate.onExpectedError(userInfo, code);
        }
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // Stored before onSuccess so the delegate and anything it triggers read the new user
        // info.
        AccountManager.updateUserInfo(userInfo);
        if (null != delegate) delegate.onSuccess(userInfo);
    }

    @Override
    public void onError(Throwable throwable, int code, String message) {
        // Errors carry no UserInfo, so nothing is stored; only the delegate is told.
        if (null != delegate) delegate.onError(throwable, code, message);
    }
}
