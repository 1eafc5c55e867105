/*
 * Hands out one shared SDK, a DefaultSDK created on the first getSDK call; the public strings name
 * ad types for callers.
 */
package com.sdk.action;

/**
 * 目前只支持默认的SDK
 */
public class SDKFactory {

    private static SDK mobSDK;
    /*插屏广告*/
    public static String INSERT = "Insert";
    /*Banner广告*/
    public static String BANNER = "Banner";
    /*视频广告*/
    public static String VIDEO = "Video";
    /*原生广告*/
    public static String NATIVE = "Native";

    private SDKFactory(){}

    /**
     * Later calls return the same instance; the lock guards only the first creation.
     */
    public static SDK getSDK(){
        if(mobSDK == null){
            synchronized (SDKFactory.class){
                if (mobSDK == null){
                    mobSDK = new DefaultSDK();
                }
            }
        }
        return mobSDK;
    }
}
