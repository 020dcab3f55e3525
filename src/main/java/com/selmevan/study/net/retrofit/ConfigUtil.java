package com.selmevan.study.net.retrofit;

import com.selmevan.study.BuildConfig;

/**
 * Base addresses: the API (Retrofit base URL), the H5 pages (BaseIp) and the H5 game pages
 * (RefuseFightIp). Each comes from BuildConfig unless a JVM system property names another one:
 * study.api.url, study.h5.url, study.h5s.url.
 */
public class ConfigUtil {
    public static String sCurrentBaseUrl = System.getProperty("study.api.url", BuildConfig.BASE_API_URL);
    public static String BaseIp = System.getProperty("study.h5.url", BuildConfig.BASE_H5_URL);
    public static String RefuseFightIp = System.getProperty("study.h5s.url", BuildConfig.BASE_H5_URL_S);
}
