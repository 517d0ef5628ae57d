package com.alrelix.developer.directwhatsapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.directwhatsup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "DirectNumberToWhatsUp";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean LOG_DISPLAY = true;
  public static final String MINT_KEY = "YOUR_MINT_API_KEY";
  public static final String APPNAME = "Direct Number To WhatsUp";
}
