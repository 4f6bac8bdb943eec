/*
 * Declares the contract for prime membership state: fetching config and membership info, saving
 * and clearing it, tracking expiry, auto-renew and cloud-use status, and exposing each as Kotlin
 * Flows. Suspending operations take a Continuation and return Object, which is how Kotlin suspend
 * functions appear from Java; the returned value is either the result or the coroutine suspension
 * marker. DefaultImpls supplies the default-argument entry points for the two methods whose
 * userKey defaults to null.
 */
package com.dorratec.vega.data.prime;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorratec.vega.data.prime.bean.CloudRequest;
import com.dorratec.vega.data.prime.bean.CloudUseStatus;
import com.dorratec.vega.data.prime.bean.PrimeConfigResult;
import com.dorratec.vega.data.prime.bean.PrimeInfo;

import kotlin.Pair;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Prime 会员相关接口
 */
public interface PrimeManager {

    @Nullable
    Object fetchPrimeConfig(@NotNull Continuation<? super PrimeConfigResult> continuation);

    @NotNull
    Flow<PrimeConfigResult> getPrimeConfigFlow();

    boolean isPrimeActive();

    /**
     * userKey is required here, while getPrimeInfoFlow and getSavedPrimeInfo accept null for it.
     */
    boolean savePrimeInfo(@Nullable PrimeInfo info, @NotNull String userKey, boolean updateTime);

    @NotNull
    Flow<PrimeInfo> getPrimeInfoFlow(@Nullable String userKey);

    long getPrimeExpireTime();

    @Nullable
    PrimeInfo getSavedPrimeInfo(@Nullable String userKey);

    @Nullable
    Object clearPrimeInfo(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Pair<Boolean, PrimeInfo>> observePrimeState();

    @Nullable
    Object setPrimeExpireTime(long expireTime, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isPrimeExpired(@NotNull Continuation<? super Boolean> continuation);

    int getPrimeNum();

    @Nullable
    CloudUseStatus getCloudUseStatus();

    @Nullable
    Object setAutoRenew(boolean autoRenew, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object submitCloudRequest(@NotNull CloudRequest request, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object requestCloudUse(@NotNull CloudRequest request, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object refreshPrimeInfo(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Boolean> observeAutoRenew();

    @NotNull
    Flow<Integer> getCloudCountFlow();

    @NotNull
    Flow<CloudUseStatus> observeCloudUseStatus();

    @Nullable
    Object fetchCloudUseStatus(@NotNull Continuation<? super CloudUseStatus> continuation);

    @Nullable
    Object fetchPrimeInfo(@NotNull Continuation<? super PrimeInfo> continuation);

    long getSyncTime();

    int getPrimeLevel();

    @NotNull
    Flow<Boolean> observePrimeActive();

    float getPrimeProgress();

    @NotNull
    Flow<Float> observePrimeProgress();

    @NotNull
    Flow<Integer> getPrimeCountFlow();

    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setLastUpdateTime(long lastUpdateTime, @NotNull Continuation<? super Unit> continuation);

    boolean isSubscribed();

    /**
     * 默认参数 userKey = null 的调用入口
     */
    final class DefaultImpls {
        /**
         * Bit 0 of mask set means the caller omitted userKey, so null is passed: mask 1 ignores
         * the userKey argument, mask 0 forwards it. A non-null handler marks a super call with
         * defaults, which this path rejects by throwing.
         */
        public static Flow getPrimeInfoFlow$default(PrimeManager manager, String userKey, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrimeInfoFlow");
            }
            return manager.getPrimeInfoFlow((mask & 1) != 0 ? null : userKey);
        }

        /**
         * Same default-argument rule as getPrimeInfoFlow$default: mask bit 0 selects null for
         * userKey.
         */
        public static PrimeInfo getSavedPrimeInfo$default(PrimeManager manager, String userKey, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSavedPrimeInfo");
            }
            return manager.getSavedPrimeInfo((mask & 1) != 0 ? null : userKey);
        }
    }
}
