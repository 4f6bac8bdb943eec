/*
 * Holds one message listener and an integer id that all instances share.
 */
package com.valmezo.zylink.zyutils;

public class ZYCmdListenerHandler {
    private static int mID;
    private ZYDeviceMessageListener mListener;

}
