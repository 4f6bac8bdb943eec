package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 MelnoZaSortDeviceFragment_GeneratedInjector 作为入口点登记到 FragmentComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragment_GeneratedInjector"
)
public class FragmentMelnoZaSortDeviceEntryPoint {
}
