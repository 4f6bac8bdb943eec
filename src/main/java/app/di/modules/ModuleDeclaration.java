package app.di.modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * ModuleDeclaration is the module arguments that declares top level modules
 * and the component it is scoped to.
 */

@Module(
    includes = ActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityModule.class)
public final class ModuleDeclaration {
}
