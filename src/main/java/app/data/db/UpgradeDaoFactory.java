/*
 * Supplies the firmware information DAO to the injector by resolving the database through its
 * provider and passing it to the held module. get() keeps no instance, so each call repeats the
 * provider lookup and the module call.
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
import com.dorratec.vega.data.upgrade.FirmwareInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class UpgradeDaoFactory implements Factory<FirmwareInfoDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only in get(), so creating this factory does not request it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public UpgradeDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public FirmwareInfoDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static UpgradeDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new UpgradeDaoFactory(module, appDatabaseProvider);
    }

    public static FirmwareInfoDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // A null DAO from the module is rejected with NullPointerException here rather than being
        // handed to injection targets.
        return Preconditions.checkNotNullFromProvides(instance.provideFirmwareInfoDao(appDatabase));
    }
}
