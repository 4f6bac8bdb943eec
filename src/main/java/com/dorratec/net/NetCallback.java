/*
 * A callback with required success and error handlers and an onExpectedError hook that does
 * nothing unless overridden.
 */
package com.dorratec.net;

public interface NetCallback<T> {

    void onError(Throwable throwable, int errorCode, String errorMsg);

    default void onExpectedError(T t, int errorCode) {
    }

    void onSuccess(T t);
}
