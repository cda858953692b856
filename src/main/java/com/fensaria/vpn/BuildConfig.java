package com.fensaria.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fensaria.vpn";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "Secure Free New VPN, Turbo VPN Free 422";
  public static final int VERSION_CODE = 422;
}
