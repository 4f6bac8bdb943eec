/*
 * Describes a network request as RUNNING, SUCCESS or FAILED. The one-argument constructor leaves
 * errorCode at 0 and errorMsg null.
 */
package com.dorratec.accountcore.data;

public class NetworkState {

    public NetworkState(Status status) {
        this.status = status;
    }

    public NetworkState(Status status, int errorCode, MessageInfo errorMsg) {
        this.status = status;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public Status status;
    public int errorCode;
    public MessageInfo errorMsg;

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }
}
