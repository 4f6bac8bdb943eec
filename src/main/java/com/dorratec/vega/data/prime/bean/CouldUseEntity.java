/*
 * Immutable holder of three double values, scene, preset and effect, set once in the constructor
 * and read back through getters.
 */
package com.dorratec.vega.data.prime.bean;

import com.dorratec.net.BaseEntity;

public final class CouldUseEntity extends BaseEntity {
    private final double effect;
    private final double preset;
    private final double scene;

    /**
     * Arguments come in scene, preset, effect order, which differs from the field order, so
     * callers must pass them in this order.
     */
    public CouldUseEntity(double scene, double preset, double effect) {
        this.scene = scene;
        this.preset = preset;
        this.effect = effect;
    }

    public final double getEffect() {
        return effect;
    }

    public final double getPreset() {
        return preset;
    }

    public final double getScene() {
        return scene;
    }
}
