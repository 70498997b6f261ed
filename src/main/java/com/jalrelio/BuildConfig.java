package com.jalrelio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrelio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.3";
  public static final String BaseUrl = "https://camera-service.example/fe/";
}
