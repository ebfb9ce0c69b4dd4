package com.ixratec.newretail;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norbenia.newretail.formal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_SUFFIX = "_prod";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "2.14.0";
  public static final String WEB_URL = "https://h5.store.example/#/";
  public static final String BUILD_NUMBER = "1600056003";
  public static final String API_BASE_URL = "https://api.store.example/";
}
