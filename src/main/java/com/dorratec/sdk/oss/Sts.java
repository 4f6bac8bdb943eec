/*
 * The decrypted credential reply parsed by Gson. name is the object key to upload to, and config
 * holds the temporary access key, secret and token together with the bucket, endpoint and CDN
 * base. OssManager uses these to build the OSS client, the upload request and the access URL.
 */
package com.dorratec.sdk.oss;

import com.google.gson.Gson;

import androidx.annotation.NonNull;

class Sts {
    /**
     * 服务端生成的对象路径
     */
    String name;
    Config config;

    public static class Config {
        String accessKeyId;
        String accessKeySecret;
        String stsToken;
        String expiration;
        String bucket;
        String endpoint;
        String cname;
        String region;
        String cdn;

        @Override
        @NonNull
        public String toString() {
            return "Config{" +
                    "accessKeyId='" + accessKeyId + '\'' +
                    ", accessKeySecret='" + accessKeySecret + '\'' +
                    ", stsToken='" + stsToken + '\'' +
                    ", expiration='" + expiration + '\'' +
                    ", bucket='" + bucket + '\'' +
                    ", endpoint='" + endpoint + '\'' +
                    ", cname='" + cname + '\'' +
                    ", region='" + region + '\'' +
                    ", cdn='" + cdn + '\'' +
                    '}';
        }
    }

    /**
     * Gson fills fields by their Java names, so the JSON keys must match them exactly, as in
     * accessKeyId. Missing keys leave fields null, which toSts checks for name, config and cdn.
     */
    public static Sts fromJson(String json) {
        return new Gson().fromJson(json, Sts.class);
    }

    @Override
    @NonNull
    public String toString() {
        return "Sts{" +
                "name='" + name + '\'' +
                ", config=" + config +
                '}';
    }
}
