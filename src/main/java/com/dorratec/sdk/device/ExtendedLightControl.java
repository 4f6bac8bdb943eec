/*
 * Extends LightControl with brightness and dimming reads whose callbacks receive a plain Integer
 * instead of the CommandResult wrapper used there.
 */
package com.dorratec.sdk.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ExtendedLightControl extends LightControl {
    void getBrightness(int lightId, @NotNull Function1<? super Integer, Unit> callback);

    void getDimming(int lightId, @NotNull Function1<? super Integer, Unit> callback);
}
