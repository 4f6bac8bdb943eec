package app.eventlog;

import Ec.e_2;
import Ec.h_2;

@e_2
@Ec.w_2
@Ec.x_2
public final class DeviceLogRepoFactory implements h_2<DeviceLogRepository> {
    public final Ec.t_2<EventLogDao> deviceLogDaoProvider;

    public DeviceLogRepoFactory(Ec.t_2<EventLogDao> deviceLogDaoProvider) {
        this.deviceLogDaoProvider = deviceLogDaoProvider;
    }

    public static DeviceLogRepoFactory create(Ec.t_2<EventLogDao> deviceLogDaoProvider) {
        return new DeviceLogRepoFactory(deviceLogDaoProvider);
    }

    public static DeviceLogRepository newInstance(EventLogDao eventLogDao) {
        return new DeviceLogRepository(eventLogDao);
    }

    @Override
    public DeviceLogRepository get() {
        return DeviceLogRepoFactory.newInstance(this.deviceLogDaoProvider.get());
    }
}
