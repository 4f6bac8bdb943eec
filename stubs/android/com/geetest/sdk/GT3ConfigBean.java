// Stand-in for the Geetest captcha SDK (com.geetest.sdk, not served by any registry; the captcha service is
// not rebuilt): the configuration the app sets, read by the stand-in GT3GeetestUtils.
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {
    private int pattern;
    private String lang;
    private GT3ServiceNode serviceNode;
    private String[] customAPIServers;
    private GT3Listener listener;
    private JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setGt3ServiceNode(GT3ServiceNode serviceNode) {
        this.serviceNode = serviceNode;
    }

    public void setUseCustomAPIServers(String[] servers) {
        this.customAPIServers = servers;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public GT3Listener getListener() {
        return listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    public JSONObject getApi1Json() {
        return api1Json;
    }
}
