/*
 * Builds EventEntity records for device events and passes each one to the database's insertEvent;
 * nothing is sent over the network here. Each report method creates a new entity, fills in the
 * user id, times, named string and integer params and device fields, stamps the type from
 * DeviceEventTypeEnum, and inserts it. As a result, calls share no state but the database. One
 * shared instance is reached through getInstance.
 */
package app.statistics;

import com.dorratec.statistics.device.DeviceEventTypeEnum;
import com.dorratec.statistics.entity.EventEntity;

/**
 * 上报事件数据
 *
 */
public class EventReporter {
    
    public EventReporter(ReporterOptions options) {
    }
    
    public EventReporter() {
    }
    
    /**
     * 获取EventReporter对象
     *
     * @return EventReporter
     */
    public static EventReporter getInstance() {
        // InstanceHolder is initialized on first access, and the JVM runs class initialization
        // once, so every call returns the same object.
        return InstanceHolder.INSTANCE;
    }
    
    public void reportEvent(EventEntity eventEntity) {
        // Overwrites any type the caller set with USE and changes the passed entity itself before
        // inserting it.
        eventEntity.setEventType(DeviceEventTypeEnum.USE.eventType);
        Database.Holder.getInstance().insertEvent(eventEntity);
    }
    
    
    /**
     * 上报激活数据
     */
    public void reportActivate(int userId, String time2, String p_str1, String p_str2, String p_str3, String p_str4,
                               String p_str5, int p_int1, int p_int2, String longitude, String latitude,
                               String deviceSn, String deviceCode, String deviceModel, String deviceName, String deviceVer) {
        // A new entity per call, so fields from one report never carry into another.
        EventEntity eventEntity = new EventEntity();
        eventEntity.setUserId(userId);
        eventEntity.setTimeAt2(time2);
        eventEntity.addStringParams("p_str1", p_str1);//激活码
        eventEntity.addStringParams("p_str2", p_str2);//账号
        eventEntity.addStringParams("p_str3", p_str3);//手机
        eventEntity.addStringParams("p_str4", p_str4);//国家
        eventEntity.addStringParams("p_str5", p_str5);//激活码失败详细信息
        
        eventEntity.addIntegerParams("p_int1", p_int1);//激活码激活状态
        eventEntity.addIntegerParams("p_int2", p_int2);//是否未登录激活
        
        // Activation and use events carry coordinates; bind and unbind set none.
        eventEntity.setLongitude(longitude);
        eventEntity.setLatitude(latitude);
        
        eventEntity.setEventType(DeviceEventTypeEnum.ACTIVATE.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);
        Database.Holder.getInstance().insertEvent(eventEntity);
    }
    
    /**
     * 上报绑定数据
     */
    public void reportBind(int userId, String time2, String p_str1, int p_int1, String deviceSn, String deviceCode,
                           String deviceModel, String deviceName, String deviceVer) {
        // Bind records one string and one int param, under the keys p_str1 and p_int1, and no
        // coordinates.
        EventEntity eventEntity = new EventEntity();
        eventEntity.setTimeAt2(time2);
        eventEntity.setUserId(userId);
        eventEntity.addStringParams("p_str1", p_str1);
        
        eventEntity.addIntegerParams("p_int1", p_int1);
        
        eventEntity.setEventType(DeviceEventTypeEnum.BIND.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);
        Database.Holder.getInstance().insertEvent(eventEntity);
    }
    
    /**
     * 上报解绑数据
     */
    public void reportUnbind(int userId, String time2, int p_int1, String deviceSn, String deviceCode,
                             String deviceModel, String deviceName, String deviceVer) {
        // Unbind carries only the int param p_int1, with no string params or coordinates.
        EventEntity eventEntity = new EventEntity();
        eventEntity.setUserId(userId);
        eventEntity.setTimeAt2(time2);
        eventEntity.addIntegerParams("p_int1", p_int1);
        eventEntity.setEventType(DeviceEventTypeEnum.UNBIND.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);
        Database.Holder.getInstance().insertEvent(eventEntity);
    }
    
    /**
     * 上报使用数据
     */
    public void reportUse(int userId, String time2, String time3, String p_str2, int p_int1,
                          String longitude, String latitude, String deviceSn, String deviceCode,
                          String deviceModel, String deviceName, String deviceVer) {
        EventEntity eventEntity = new EventEntity();
        eventEntity.setTimeAt2(time2);
        // Only use events set the third time value.
        eventEntity.setTimeAt3(time3);
        eventEntity.setUserId(userId);
        // The string key is p_str2, not p_str1, matching the parameter name.
        eventEntity.addStringParams("p_str2", p_str2);
        eventEntity.addIntegerParams("p_int1", p_int1);
        eventEntity.setEventType(DeviceEventTypeEnum.USE.eventType);
        eventEntity.setDeviceSn(deviceSn);
        eventEntity.setLongitude(longitude);
        eventEntity.setLatitude(latitude);
        eventEntity.setDeviceCode(deviceCode);
        eventEntity.setDeviceModel(deviceModel);
        eventEntity.setDeviceName(deviceName);
        eventEntity.setDeviceVer(deviceVer);
        Database.Holder.getInstance().insertEvent(eventEntity);
    }
    
    /**
     * Public like getInstance, so INSTANCE can also be read directly; both give the same object.
     */
    public static class InstanceHolder {
        public static final EventReporter INSTANCE = new EventReporter();
    }
}
