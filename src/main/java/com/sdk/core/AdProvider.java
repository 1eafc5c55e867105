/*
 * Base for each ad network: holds the slot and ad id and sends load begin, success and failure
 * events through LogEntry. Subclasses must call init with a context and a type code before any
 * report. Every report reads context, adType and channel, and init is where they are set.
 */
package com.sdk.core;

import android.app.Activity;
import android.content.Context;

import sdk.core.storage.store.LogEntry;

public abstract class AdProvider {
    protected String adId;

    private String channel;

    private Context context;

    private String adType;

    protected String beginEvent = "LoadAdsBegin";
    protected String successEvent = "LoadAdsSuccess";
    protected String failedEvent = "LoadAdsFailed";

    private String slotId;

    public AdProvider(String slotId, String adId) {
        this.slotId = slotId;
        this.adId = adId;
    }

    public abstract void loadAd2(Activity activity);

    /**
     * channel is read from the shared config at this moment, so later changes there reach only
     * providers initialized afterward.
     */
    protected void init(Context context, String adType) {
        this.adType = adType;
        this.context = context;
        this.channel  = com.sdk.guumob.SdkConfig.channel;
    }


    /**
     * 开始加载广告上报
     */
    protected void reportLoadBegin(String msg) {
        LogEntry.with(context).put(1, adType).put(2, slotId).put(3, adId).put(4, msg).put(5, channel).event(beginEvent).send();
    }

    /**
     * 加载广告成功上报
     */
    protected void reportLoadSuccess(String msg) {
        LogEntry.with(context).put(1, adType).put(2, slotId).put(3, adId).put(4, msg).put(5, channel).event(successEvent).send();
    }

    /**
     * 加载广告失败上报
     */
    protected void reportLoadFailed(String msg, int errCode) {
        // Field 4 joins the message and the code with a space: message "" and code 3 give " 3".
        LogEntry.with(context).put(1, adType).put(2, slotId).put(3, adId).put(4, msg + " " + errCode).put(5, channel).event(failedEvent).send();
    }

}
