/*
 * Dagger factory that builds a SoundLightViewModel from five providers: the regulate, preset,
 * device-manager and sound repositories and an effect player. The constructor and create only
 * store the providers; get resolves them and hands the values to newInstance, which calls the
 * view-model constructor directly. Nothing is cached here, so any sharing of instances comes from
 * the providers themselves.
 */
package com.dorratec.vega.regulate.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.effect.EffectPlayer;

import app.regulate.RegulateRepository;

import sound.SoundRepository;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class SoundViewModelFactory implements Factory<SoundLightViewModel> {
    /**
     * Providers are kept unresolved, so no repository or player is created until get runs.
     */
    public final Provider<RegulateRepository> regulateRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;
    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;
    public final Provider<SoundRepository> soundRepositoryProvider;
    public final Provider<EffectPlayer> playerProvider;

    /**
     * Parameter order is the same as in create and newInstance, so a change to the view-model
     * constructor must be mirrored in all three signatures.
     */
    public SoundViewModelFactory(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, Provider<SoundRepository> soundRepositoryProvider, Provider<EffectPlayer> playerProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public SoundLightViewModel get() {
        // Every provider is queried on each call, so each SoundLightViewModel receives whatever instances the
        // providers hand out at that moment.
        return newInstance(this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get(), this.soundRepositoryProvider.get(), this.playerProvider.get());
    }

    /**
     * Static route to the constructor that adds nothing else, so it and direct construction yield
     * identical factories.
     */
    public static SoundViewModelFactory create(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, Provider<SoundRepository> soundRepositoryProvider, Provider<EffectPlayer> playerProvider) {
        return new SoundViewModelFactory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider, soundRepositoryProvider, playerProvider);
    }

    /**
     * Direct construction path; the argument order must match the SoundLightViewModel constructor exactly.
     */
    public static SoundLightViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository, SoundRepository soundRepository, EffectPlayer player) {
        return new SoundLightViewModel(regulateRepository, usePresetRepository, deviceManagerRepository, soundRepository, player);
    }
}
