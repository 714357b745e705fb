// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

/**
 * Rewarded video that never loads and never answers: the VIP screen grants its reward on onError
 * (vivo channel), and it loads on every resume, so an onError here would grant VIP time just for
 * opening the screen. What the watch button does without a loaded ad is the screen's own rule.
 */
public class RewardVideoAD {

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
    }

    /**
     * Unlike the real SDK, which answers onADLoad or onError, this calls nothing.
     */
    public void loadAD() {
    }

    /** Never reached, as no ad is ever loaded; shows nothing. */
    public void showAD() {
    }
}
