package com.dorratec.sdk.oss.exception;

/**
 * What the OSS service answered to a failed upload.
 */
public class ServiceError {
    public int statusCode;
    public String message;
    public String errorCode;
    public String requestId;
    public String hostId;
    public String rawMessage;
    public String partNumber;
    public String partEtag;
}
