package com.valnetec.entertainment.fatalrace;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valnetec.entertainment.immortalracer.qihu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qihu360";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "2.6.0";
}
