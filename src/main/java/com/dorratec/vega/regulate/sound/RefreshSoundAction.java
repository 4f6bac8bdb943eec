package com.dorratec.vega.regulate.sound;

import rd.y0_2;

public final class RefreshSoundAction implements Od.a_2 {
    public final SoundLightFragment fragment;

    public RefreshSoundAction(SoundLightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Calls changeRecordStatus on the fragment captured at construction.
        this.fragment.changeRecordStatus();
        return y0_2.a;
    }
}
