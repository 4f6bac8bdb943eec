/*
 * Callback that receives a log message with its integer level and a file name.
 */
package com.valmezo.zylink.zyutils;

public interface ZYLoggerListener {
    public void onLoggerMessage(int logLevel, String message, String fileName);

}
