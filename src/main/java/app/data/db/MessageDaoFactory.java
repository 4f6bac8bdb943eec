/*
 * Supplies the message DAO to the injector: get() resolves the database through its provider and
 * has the held module derive the DAO from it. Nothing is cached, so every get() repeats the lookup
 * and the module call.
 */
package app.data.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.message.MessageDao;
import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.base.DatabaseModule;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class MessageDaoFactory implements Factory<MessageDao> {
    public final DatabaseModule module;

    /**
     * The database is resolved only inside get(), not when the factory is constructed.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    public MessageDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MessageDao get() {
        return proxyProvide(module, appDatabaseProvider.get());
    }

    public static MessageDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new MessageDaoFactory(module, appDatabaseProvider);
    }

    public static MessageDao proxyProvide(DatabaseModule instance, AppDatabase appDatabase) {
        // A null result from the module raises NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageDao(appDatabase));
    }
}
