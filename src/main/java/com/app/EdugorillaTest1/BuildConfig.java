package com.app.EdugorillaTest1;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.edugorilla.upssscata";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "upssscata";
  public static final int VERSION_CODE = 222;
  public static final String VERSION_NAME = "01.01.222";
}
