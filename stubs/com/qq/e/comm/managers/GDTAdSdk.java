// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Nothing to start: start() reports failure on the main looper. */
public class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    /**
     * Always fails, where the real SDK can answer onStartSuccess.
     */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartFailed(new Exception("no ad SDK in this build")));
    }
}
