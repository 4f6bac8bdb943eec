package com.dorratec.sdk.oss.util;

import java.util.UUID;

/**
 * Object names for OssManager.upload: each call gives a new unique name ending in the suffix.
 */
public final class OssUtil {
    private OssUtil() {
    }

    public static String generateOssFileName(String suffix) {
        return UUID.randomUUID().toString().replace("-", "") + suffix;
    }
}
