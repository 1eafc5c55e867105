package com.sdk.version;

/**
 * 说明： SDK 版本 配置
 */

public class SdkVersion {

    // 版本号+编译日期
    public static String buildDate = "v0.0.8.2018-10-09";
    // 版本号
    public static String versionName = "0.0.8";

}
