/*
 * Holds one log record (a user id, start and end times, a platform and a production string) with a
 * getter and setter for each field, and turns itself into text through GsonUtils in toString.
 */
package com.dorratec.accountcore.data.statelog;

import com.dorratec.common.util.gson.GsonUtils;

public class AppStateLog {

    private int userId;
    private String startTime;
    private String endTime;
    private String platform;
    private String production;


    /**
     * Start and end times are plain strings stored as given; neither their format nor their order
     * is checked.
     */
    public AppStateLog(int userId, String startTime, String endTime, String production) {
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        // Platform is not a constructor argument, so every new record starts as "Android" until
        // setPlatform changes it.
        this.platform = "Android";
        this.production = production;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProduction() {
        return production;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The class and this instance go to GsonUtils.toJson, so the text depends on that helper.
        return GsonUtils.toJson(AppStateLog.class, this);
    }
}
