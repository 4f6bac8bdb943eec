/*
 * Contract for device-side data: a suspending lookup that turns a collection of keys into a string
 * map, and a flow that reports upgrade progress for one device.
 */
package com.dorratec.vega.data.upgrade;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import com.dorratec.sdk.device.StatusCode;
import com.dorratec.vega.data.upgrade.bean.State;

import java.util.Collection;
import java.util.Map;

import kotlin.Triple;

public interface DeviceDataSource {
    /**
     * Kotlin suspend function seen from Java: it returns the map, or a suspension marker and
     * resumes later, hence Object.
     */
    @Nullable
    Object fetchValuesByKeys(@NotNull Collection<String> keys, @NotNull Continuation<? super Map<String, String>> continuation);

    @NotNull
    kotlinx.coroutines.flow.Flow<Triple<State, Integer, StatusCode>> observeUpgrade(@NotNull String deviceId, @NotNull String model, @NotNull String path);
}
