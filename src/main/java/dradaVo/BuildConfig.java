package dradaVo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.dradavo";

  public static final String BUILD_TYPE = "release";
}
