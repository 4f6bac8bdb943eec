/*
 * Dagger factory that yields a MainRepository by calling provideMainRepository on the module it
 * was built with; get and the static provide both take that path. The Singleton scope is only
 * recorded as metadata, and each get here builds a new repository.
 */
package main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryFactory implements Factory<MainRepository> {
    public final MainModule module;

    public MainRepositoryFactory(MainModule module) {
        this.module = module;
    }

    public static MainRepositoryFactory create(MainModule module) {
        return new MainRepositoryFactory(module);
    }

    public static MainRepository provide(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainRepository());
    }

    @Override
    public MainRepository get() {
        return provide(module);
    }
}
