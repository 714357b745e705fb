// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** Splash ad that never loads: fetchAdOnly() answers onNoAD on the main looper. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * The real SDK fetches an ad and may answer onADLoaded instead.
     */
    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(4014, "no ad")));
    }

    /** Never reached, as no ad is ever loaded; shows nothing. */
    public void showAd(ViewGroup container) {
    }
}
