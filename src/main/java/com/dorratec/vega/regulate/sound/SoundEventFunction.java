package com.dorratec.vega.regulate.sound;

import sound.SoundFxParams;

public final class SoundEventFunction implements Od.l_2 {
    public SoundEventFunction() {}

    @Override
    public final Object invoke(Object o) {
        // The argument must be SoundFxParams or the cast throws.
        return K_2.onSoundEvent((SoundFxParams) o);
    }

    public SoundEventFunction(int i) {}
}
