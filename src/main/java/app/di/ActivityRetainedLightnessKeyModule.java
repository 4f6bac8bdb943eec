package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 LightnessViewModel_HiltModules.KeyModule 安装到 ActivityRetainedComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorratec.vega.controlcenter.lightness.LightnessViewModel_HiltModules.KeyModule"
)
public class ActivityRetainedLightnessKeyModule {
}
