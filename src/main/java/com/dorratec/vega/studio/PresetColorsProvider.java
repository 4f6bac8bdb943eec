/*
 * Supplies a fixed palette of preset colours, reachable through the shared INSTANCE or any new
 * instance, since the constructors are public.
 */
package com.dorratec.vega.studio;

import com.dorratec.vega.data.studio.bean.Color;

import java.util.List;

@androidx.compose.runtime.internal.StabilityInferred(
        parameters = 1
)
public final class PresetColorsProvider {
    @org.jetbrains.annotations.NotNull
    public static final PresetColorsProvider INSTANCE = new PresetColorsProvider();
    public static final int stableFlag = 0;

    public PresetColorsProvider() {
    }

    @org.jetbrains.annotations.NotNull
    public final List<Color> getColors() {
        // Builds a fresh list of ten Color entries on each call. Every entry has the same fourth
        // argument, 8, and the "RGB" tag, and the order of the entries is the order callers
        // receive.
        return kotlin.collections.CollectionsKt.listOf(new Color[]{new Color(252, 38, 74, 8, "RGB"), new Color(255, 121, 49, 8, "RGB"), new Color(255, 214, 51, 8, "RGB"), new Color(170, 255, 0, 8, "RGB"), new Color(0, 210, 26, 8, "RGB"), new Color(0, 238, 242, 8, "RGB"), new Color(51, 136, 255, 8, "RGB"), new Color(128, 64, 255, 8, "RGB"), new Color(213, 130, 255, 8, "RGB"), new Color(180, 180, 184, 8, "RGB")});
    }

    public PresetColorsProvider(int unused) {
    }
}
