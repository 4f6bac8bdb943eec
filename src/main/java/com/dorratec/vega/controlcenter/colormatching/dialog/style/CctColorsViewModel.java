/*
 * Holds the red, green and blue values of a colour picker as three state flows, each starting at
 * 255. Each channel has a single flow object stored under two fields. A write through setRed,
 * setGreen or setBlue therefore reaches anyone collecting the matching getter's flow. Slider
 * callbacks go through the on...Changed methods, which keep only user-driven changes and turn the
 * float into an int.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog.style;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CctColorsViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    public final MutableStateFlow<Integer> redState;
    @NotNull
    public final MutableStateFlow<Integer> redFlow;
    @NotNull
    public final MutableStateFlow<Integer> greenState;
    @NotNull
    public final MutableStateFlow<Integer> greenFlow;
    @NotNull
    public final MutableStateFlow<Integer> blueState;
    @NotNull
    public final MutableStateFlow<Integer> blueFlow;

    public CctColorsViewModel() {
        super();
        final MutableStateFlow<Integer> red = StateFlowKt.MutableStateFlow(255);
        this.redState = red;
        this.redFlow = red;
        final MutableStateFlow<Integer> green = StateFlowKt.MutableStateFlow(255);
        this.greenState = green;
        this.greenFlow = green;
        final MutableStateFlow<Integer> blue = StateFlowKt.MutableStateFlow(255);
        this.blueState = blue;
        this.blueFlow = blue;
    }

    @NotNull
    public final MutableStateFlow<Integer> getBlueFlow() {
        return this.blueFlow;
    }

    @NotNull
    public final MutableStateFlow<Integer> getGreenFlow() {
        return this.greenFlow;
    }

    @NotNull
    public final MutableStateFlow<Integer> getRedFlow() {
        return this.redFlow;
    }

    // Only changes made by the user are applied.
    public final void onBlueChanged(final float value, final boolean fromUser) {
        if (fromUser) {
            // The cast truncates toward zero, so a slider value of 127.9 is stored as 127, and
            // nothing here clamps it to 0..255.
            this.setBlue((int) value);
        }
    }

    public final void onGreenChanged(final float value, final boolean fromUser) {
        if (fromUser) {
            this.setGreen((int) value);
        }
    }

    public final void onRedChanged(final float value, final boolean fromUser) {
        if (fromUser) {
            this.setRed((int) value);
        }
    }

    /**
     * There is no fromUser check here, so direct calls always write, and a MutableStateFlow does
     * not re-emit when the new value equals the current one.
     */
    public final void setBlue(final int value) {
        this.blueState.setValue(value);
    }

    public final void setGreen(final int value) {
        this.greenState.setValue(value);
    }

    public final void setRed(final int value) {
        this.redState.setValue(value);
    }
}
