package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt 聚合依赖类：将 FxProgramViewModel_HiltModules.BindsModule 安装到 ViewModelComponent。
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorratec.vega.controlcenter.program.FxProgramViewModel_HiltModules.BindsModule"
)
public class ViewModelFxProgramBindsModule {
}
