/*
 * Initialises the ad SDK through TTAdSdk.init with a config built from the builder's defaults,
 * setting no builder options.
 */
package com.zalnotor.calendar.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ ad SDK. CalendarApplication.initCSJAD then sets the personalisation data.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().build());
    }
}
