package com.sdk.guumob;

/**
 * SDK 配置，由接入的 app 设置
 */
public class SdkConfig {

    // 渠道，随每个事件上报
    public static String channel;
}
