/*
 * Dagger factory that yields an EventReporter by calling getDefaultInstance on the
 * EventLogProvider it was built with.
 */
package app.eventlog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.statistics.EventReporter;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class DeviceLogDaoFactory implements Factory {
    public final EventLogProvider module;

    public DeviceLogDaoFactory(EventLogProvider eventLogProvider) {
        this.module = eventLogProvider;
    }

    public static DeviceLogDaoFactory create(EventLogProvider eventLogProvider) {
        return new DeviceLogDaoFactory(eventLogProvider);
    }

    public static EventReporter provideDao(EventLogProvider eventLogProvider) {
        return eventLogProvider.getDefaultInstance();
    }

    public EventReporter getDao() {
        return this.module.getDefaultInstance();
    }

    /**
     * provideDao, getDao and get make the same call, so each request reaches the provider again;
     * this factory keeps no instance of its own.
     */
    @Override
    public Object get() {
        return this.module.getDefaultInstance();
    }
}
