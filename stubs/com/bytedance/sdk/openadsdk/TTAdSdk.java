// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): own code that never shows ads, only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Keeps the config it is given; no ad is ever requested with it. */
public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        // Only stores the config and ignores context; the SDK initialises itself here.
        config = adConfig;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
