package com.dorratec.vega.regulate.sound;

import Ec.e_2;

@e_2
@Ec.j_2
public final class SoundViewModelRegistryHolder {
    /**
     * Same name as in SoundViewModelRegistry; the two must change together.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.sound.K";

    @Ec.m_2
    public static K_2 viewModel;
}
