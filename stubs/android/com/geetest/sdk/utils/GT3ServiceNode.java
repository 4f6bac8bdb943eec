// Stand-in for the Geetest captcha SDK (com.geetest.sdk, not served by any registry): which captcha servers
// to use.
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA, NODE_NORTH_AMERICA, NODE_CUSTOM
}
