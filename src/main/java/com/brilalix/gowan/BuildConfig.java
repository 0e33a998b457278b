package com.brilalix.gowan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.shyl.mjwy.bhgame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "binghu";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.8";
  // Fields from build type: release
  // Fields from product flavor: binghu
  public static final String splashPic = "splash_binghu";
  public static final String splash_background = "";
}
