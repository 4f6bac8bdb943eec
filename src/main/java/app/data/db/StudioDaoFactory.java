/*
 * Supplies the studio DAO to the injector by resolving the database through its provider and
 * letting the held module produce the DAO from it. get() caches nothing, so each call repeats both
 * steps.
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
import com.dorratec.vega.data.studio.database.StudioDao;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class StudioDaoFactory implements Factory<StudioDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only in get(), so constructing this factory does not request it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public StudioDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public StudioDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static StudioDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new StudioDaoFactory(module, appDatabaseProvider);
    }

    public static StudioDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // Rejects a null DAO from the module with NullPointerException before it can be injected.
        return Preconditions.checkNotNullFromProvides(instance.provideStudioDao(appDatabase));
    }
}
