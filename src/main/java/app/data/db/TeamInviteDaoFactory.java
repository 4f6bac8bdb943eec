/*
 * Supplies the team invite DAO to the injector by resolving the database through its provider and
 * having the held module build the DAO from it. get() holds no cached instance, so each call
 * repeats the provider lookup and the module call.
 */
package app.data.db;

import data.team.dao.TeamInviteDao;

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
public final class TeamInviteDaoFactory implements Factory<TeamInviteDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), so building this factory does not request it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public TeamInviteDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TeamInviteDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static TeamInviteDaoFactory create(DatabaseModule module,
                                              Provider<AppDatabase> appDatabaseProvider) {
        return new TeamInviteDaoFactory(module, appDatabaseProvider);
    }

    public static TeamInviteDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // A null from the module raises NullPointerException here, so consumers never receive a
        // missing DAO.
        return Preconditions.checkNotNullFromProvides(instance.provideTeamInviteDao(appDatabase));
    }
}
