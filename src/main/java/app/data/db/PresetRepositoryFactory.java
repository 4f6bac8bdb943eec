/*
 * Supplies the scene preset DAO to the injector: get() resolves the database from its provider and
 * asks the held module for that DAO. The factory keeps no instance, so each get() repeats the
 * lookup and the module call, and any single-instance behaviour comes from the component holding
 * it.
 */
package app.data.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.base.DatabaseModule;
import com.dorratec.vega.data.preset.ScenePresetDao;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class PresetRepositoryFactory implements Factory<ScenePresetDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), so creating the factory does not request it.
     */
    public final Provider<AppDatabase> presetDatabaseProvider;

    public PresetRepositoryFactory(DatabaseModule module, Provider<AppDatabase> presetDatabaseProvider) {
        this.module = module;
        this.presetDatabaseProvider = presetDatabaseProvider;
    }

    @Override
    public ScenePresetDao get() {
        return proxyProvide(module, presetDatabaseProvider.get());
    }

    public static PresetRepositoryFactory create(DatabaseModule module,
                                                 Provider<AppDatabase> presetDatabaseProvider) {
        return new PresetRepositoryFactory(module, presetDatabaseProvider);
    }

    public static ScenePresetDao proxyProvide(DatabaseModule instance, AppDatabase presetDatabase) {
        // The module's result is checked here, and a null DAO fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideScenePresetDao(presetDatabase));
    }
}
