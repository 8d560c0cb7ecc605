package com.mibemex.litapower;

/**
 * 自动生成的配置文件
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mibemex.lita";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 104;
    public static final String VERSION_NAME = "1.0.4";
}
