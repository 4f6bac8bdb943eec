/*
 * Supplies the device preset DAO to the injector: get() fetches the database from its provider and
 * asks the held module for the DAO. No instance is kept, so each get() resolves the database and
 * calls the module again.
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
import com.dorratec.vega.data.preset.DevicePresetDao;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class DevicePresetDaoFactory implements Factory<DevicePresetDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), so constructing this factory does not request
     * it.
     */
    public final Provider<AppDatabase> presetDatabaseProvider;

    public DevicePresetDaoFactory(DatabaseModule module, Provider<AppDatabase> presetDatabaseProvider) {
        this.module = module;
        this.presetDatabaseProvider = presetDatabaseProvider;
    }

    @Override
    public DevicePresetDao get() {
        return proxyProvide(module, presetDatabaseProvider.get());
    }

    public static DevicePresetDaoFactory create(DatabaseModule module, Provider<AppDatabase> presetDatabaseProvider) {
        return new DevicePresetDaoFactory(module, presetDatabaseProvider);
    }

    public static DevicePresetDao proxyProvide(DatabaseModule instance, AppDatabase presetDatabase) {
        // A null DAO from the module is rejected here with a NullPointerException instead of
        // reaching injection targets.
        return Preconditions.checkNotNullFromProvides(instance.provideDevicePresetDao(presetDatabase));
    }
}
