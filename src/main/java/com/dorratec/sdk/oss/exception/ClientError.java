package com.dorratec.sdk.oss.exception;

/**
 * The client side of a failed upload.
 */
public class ClientError {
    public boolean canceled;
}
