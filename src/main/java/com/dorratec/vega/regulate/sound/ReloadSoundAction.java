package com.dorratec.vega.regulate.sound;

import rd.y0_2;

public final class ReloadSoundAction implements Od.a_2 {
    public final SoundLightFragment fragment;

    public ReloadSoundAction(SoundLightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Does the same as RefreshSoundAction: calls changeRecordStatus.
        this.fragment.changeRecordStatus();
        return y0_2.a;
    }
}
