package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 MxDeviceUpgradeFragment_GeneratedInjector 作为入口点登记到 FragmentComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment_GeneratedInjector"
)
public class FragmentMxDeviceUpgradeEntryPoint {
}
