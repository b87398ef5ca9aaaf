package com.evdano.mobile.pos;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evdano.mobile.pos";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3104;
  public static final String VERSION_NAME = "3.104";
  // Field from build type: release
  public static final String[] namespaces = {"Основной\u001dapi.pos-cloud.example"};
}
