/*
 * Dagger factory that builds a DeviceLogRepository around an EventLogDao taken from the injected
 * provider. create only wraps a provider. newInstance is the plain constructor path, which get
 * uses and which can be called without any provider.
 */
package app.eventlog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DeviceLogRepoFactory implements Factory<DeviceLogRepository> {
    public final dagger.internal.Provider<EventLogDao> deviceLogDaoProvider;

    public DeviceLogRepoFactory(dagger.internal.Provider<EventLogDao> deviceLogDaoProvider) {
        this.deviceLogDaoProvider = deviceLogDaoProvider;
    }

    public static DeviceLogRepoFactory create(dagger.internal.Provider<EventLogDao> deviceLogDaoProvider) {
        return new DeviceLogRepoFactory(deviceLogDaoProvider);
    }

    public static DeviceLogRepository newInstance(EventLogDao eventLogDao) {
        return new DeviceLogRepository(eventLogDao);
    }

    /**
     * The DAO is fetched first and a new repository is constructed on every call, since nothing
     * here caches the result.
     */
    @Override
    public DeviceLogRepository get() {
        return DeviceLogRepoFactory.newInstance(this.deviceLogDaoProvider.get());
    }
}
