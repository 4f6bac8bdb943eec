package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 MelnoZaViewModel_HiltModules.KeyModule 安装到 ActivityRetainedComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorratec.vega.regulate.melnoza.MelnoZaViewModel_HiltModules.KeyModule"
)
public class ActivityRetainedMelnoZaKeyModule {
}
