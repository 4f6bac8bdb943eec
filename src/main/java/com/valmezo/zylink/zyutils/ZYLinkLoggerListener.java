/*
 * Callback with one method that receives each log message as a string.
 */
package com.valmezo.zylink.zyutils;

public interface ZYLinkLoggerListener {
    public void onLoggerMessage(String message);
}
