package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 ProviderEntryPoint 作为入口点登记到 SingletonComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.dorratec.vega.me.account.ProviderEntryPoint"
)
public class SingletonProviderEntryPoint {
}
