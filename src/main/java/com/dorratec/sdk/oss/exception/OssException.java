package com.dorratec.sdk.oss.exception;

/**
 * An upload that failed: exceptionType 1 when the credentials could not be had, 2 for a client
 * error (clientError set), 3 for an error the OSS service answered (serviceError set).
 */
public class OssException extends Exception {
    public int exceptionType;
    public ClientError clientError;
    public ServiceError serviceError;

    public OssException(String message, Throwable cause) {
        super(message, cause);
    }
}
