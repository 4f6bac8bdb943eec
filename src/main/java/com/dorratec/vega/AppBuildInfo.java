package com.dorratec.vega;

/**
 * Build configuration values.
 */
public final class AppBuildInfo {
  /** The application id */
  public static final String APPLICATION_ID = "com.dorratec.vega";

  /** Is the code compiled in debug mode? */
  public static final boolean DEBUG = false;

  /** The build type used to assemble the current code */
  public static final String BUILD_TYPE = "release";

  /** The product flavor of the current code. */
  public static final String FLAVOR = "yyb";

  /** The current value of versionCode. */
  public static final int VERSION_CODE = 75;

  /** The current value of versionName. */
  public static final String VERSION_NAME = "1.1.7";
}
