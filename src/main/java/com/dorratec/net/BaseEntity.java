/*
 * Common response fields: an int error code, a message that starts as an empty string rather than
 * null, and a punish object that Room ignores.
 */
package com.dorratec.net;

import androidx.room.Ignore;

public class BaseEntity {
    public int errcode;
    public String errmsg;

    @Ignore
    public Punish punish;


    public BaseEntity() {
        this.errmsg = "";
    }

    @Override
    public String toString() {
        // The punish field is printed under the label result.
        return "BaseEntity{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", result=" + punish +
                '}';
    }
}
