package com.selmevan.study;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.selmevan.study";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 179;
  public static final String VERSION_NAME = "1.7.9";
  public static final long BUILD_TIMESTAMP = 1623228051214L;
  // Fields from build type: release
  public static final String BASE_API_URL = "https://small.example/api/";
  public static final String BASE_H5_URL = "http://chart.example/#/";
  public static final String BASE_H5_URL_S = "https://chart.example/#/";
}
