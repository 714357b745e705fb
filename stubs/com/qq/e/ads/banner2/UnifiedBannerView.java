// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/** Empty banner view: loadAD() answers onNoAD on the main looper, unless destroyed first. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Only posts onNoAD; the real SDK fetches a banner and may answer onADReceive.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onNoAD(new AdError(4014, "no ad"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
