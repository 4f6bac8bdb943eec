/*
 * Supplies the team DAO to the injector: get() resolves the database from its provider and asks
 * the held module for the DAO. No instance is kept, so each call repeats the lookup and the module
 * call.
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
import data.team.dao.TeamDao;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class TeamDaoFactory implements Factory<TeamDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), not at construction.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public TeamDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TeamDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static TeamDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new TeamDaoFactory(module, appDatabaseProvider);
    }

    public static TeamDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // A null DAO returned by the module fails here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideTeamDao(appDatabase));
    }
}
