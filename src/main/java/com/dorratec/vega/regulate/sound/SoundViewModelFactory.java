package com.dorratec.vega.regulate.sound;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.x_2;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.effect.EffectPlayer;

import app.regulate.RegulateRepository;

import sound.SoundRepository;

@e_2
@Ec.w_2
@x_2
public final class SoundViewModelFactory implements h_2<K_2> {
    public final t_2<RegulateRepository> regulateRepositoryProvider;
    public final t_2<UsePresetRepository> usePresetRepositoryProvider;
    public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;
    public final t_2<SoundRepository> soundRepositoryProvider;
    public final t_2<EffectPlayer> playerProvider;

    public SoundViewModelFactory(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider, t_2<SoundRepository> soundRepositoryProvider, t_2<EffectPlayer> playerProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public K_2 get() {
        // Every provider is queried on each call, so each K_2 receives whatever instances the
        // providers hand out at that moment.
        return newInstance(this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get(), this.soundRepositoryProvider.get(), this.playerProvider.get());
    }

    /**
     * Static factory equal to the constructor; it stores the providers without resolving them.
     */
    public static SoundViewModelFactory create(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider, t_2<SoundRepository> soundRepositoryProvider, t_2<EffectPlayer> playerProvider) {
        return new SoundViewModelFactory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider, soundRepositoryProvider, playerProvider);
    }

    /**
     * Direct construction path; the argument order must match the K_2 constructor exactly.
     */
    public static K_2 newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository, SoundRepository soundRepository, EffectPlayer player) {
        return new K_2(regulateRepository, usePresetRepository, deviceManagerRepository, soundRepository, player);
    }
}
