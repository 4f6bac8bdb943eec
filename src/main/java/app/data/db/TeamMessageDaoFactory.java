/*
 * Supplies the team message DAO to the injector: get() fetches the database from its provider and
 * asks the held module to derive the DAO. Nothing is cached, so every get() repeats the lookup and
 * the module call.
 */
package app.data.db;

import data.team.dao.TeamMessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.base.DatabaseModule;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class TeamMessageDaoFactory implements Factory<TeamMessageDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only in get(), so constructing the factory does not request it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public TeamMessageDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TeamMessageDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static TeamMessageDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new TeamMessageDaoFactory(module, appDatabaseProvider);
    }

    public static TeamMessageDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // The module's result is null-checked here, and a null DAO throws NullPointerException
        // before reaching any injection target.
        return Preconditions.checkNotNullFromProvides(instance.provideTeamMessageDao(appDatabase));
    }
}
