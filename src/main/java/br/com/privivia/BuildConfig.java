package br.com.privivia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "br.com.privivia.sp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sp";

  public static final int VERSION_CODE = 186;

  public static final String VERSION_NAME = "1.10.8-sp";

  public static final String PKS_PASS = "PKS_PASS_PLACEHOLDER";
}
