/*
 * Supplies the event log DAO to the injector by resolving the database from its provider and
 * passing it to the held module's provider method. get() keeps no instance, so each call repeats
 * both steps.
 */
package app.data.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.eventlog.EventLogDao;
import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.base.DatabaseModule;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class EventLogDaoFactory implements Factory<EventLogDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), so building this factory does not request it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public EventLogDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public EventLogDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static EventLogDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new EventLogDaoFactory(module, appDatabaseProvider);
    }

    public static EventLogDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // Throws NullPointerException if the module returns null, so injection never receives a
        // missing DAO.
        return Preconditions.checkNotNullFromProvides(instance.provideEventLogDao(appDatabase));
    }
}
