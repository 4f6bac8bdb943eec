package com.dorratec.vega.regulate.sound;

import Ec.e_2;

@e_2
@Ec.j_2
public final class SoundViewModelRegistry {
    /**
     * The class name string must stay in step with K_2's runtime name or lookups by name fail.
     */
    public static String viewModelClassName = "com.dorratec.vega.regulate.sound.K";

    @Ec.m_2
    public static K_2 viewModel;
}
