package app.eventlog;

import Ec.e_2;
import Ec.h_2;

import app.statistics.EventReporter;

@e_2
@Ec.w_2
@Ec.x_2("javax.inject.Singleton")
public final class DeviceLogDaoFactory implements h_2 {
    public final EventLogProvider module;

    public DeviceLogDaoFactory(EventLogProvider eventLogProvider) {
        this.module = eventLogProvider;
    }

    public static DeviceLogDaoFactory create(EventLogProvider eventLogProvider) {
        return new DeviceLogDaoFactory(eventLogProvider);
    }

    /**
     * Static form of get() for callers that hold only the provider.
     */
    public static EventReporter provideDao(EventLogProvider eventLogProvider) {
        return eventLogProvider.getDefaultInstance();
    }

    public EventReporter getDao() {
        return this.module.getDefaultInstance();
    }

    @Override
    public Object get() {
        return this.module.getDefaultInstance();
    }
}
