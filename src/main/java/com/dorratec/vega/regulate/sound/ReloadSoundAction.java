/*
 * Holds a SoundLightFragment and, when invoked as a no-argument Kotlin function, calls its
 * changeRecordStatus and returns Unit.
 */
package com.dorratec.vega.regulate.sound;

import kotlin.Unit;

public final class ReloadSoundAction implements kotlin.jvm.functions.Function0 {
    public final SoundLightFragment fragment;

    public ReloadSoundAction(SoundLightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.changeRecordStatus();
        return Unit.INSTANCE;
    }
}
