package com.dorratec.share.common.constant;

/**
 * The platforms that sign-in and sharing support.
 */
public enum SupportedPlatformEnum {
    WE_CHAT
}
