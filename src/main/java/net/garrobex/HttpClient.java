/*
 * Contract for an HTTP client that sends the given parameters and reports the outcome through
 * suspending callbacks.
 */
package net.garrobex;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * Defines the behavior of a basic HTTP client.
 */
public interface HttpClient {

    /**
     * Kotlin sees this as a suspending function; the parsed body goes to onBody as a JSONObject
     * and failures go to onError as a String.
     */
    @Nullable
    Object request(
            @NotNull Map<String, String> params,
            @NotNull Function2<? super JSONObject, ? super Continuation<? super Unit>, ?> onBody,
            @NotNull Function2<? super String, ? super Continuation<? super Unit>, ?> onError,
            @NotNull Continuation<? super Unit> $completion);

}
