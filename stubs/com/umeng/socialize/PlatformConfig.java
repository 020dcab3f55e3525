/*
 * Stand-in for Umeng Share (share-core + share-wx, not served): the real share goes through the WeChat app. Here the
 * WeChat keys are kept and a share completes locally (see ShareAction).
 */
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
