/*
 * Splash screen that decides whether to show a full-screen splash ad, then opens MainActivity at
 * most once. onCreate either schedules a plain jump after 500 ms or posts message 100, and that
 * message again chooses between the plain jump and fetching an ad. The ad callbacks then drive
 * next() and onNoAD, and every route ends by sending message 1 to mHandler, which alone calls
 * gotoMainActivity. The canJump flag, cleared in onPause and set in onResume, holds the jump back
 * while the screen is hidden and lets it fire on return.
 */
package com.zalnotor.calendar.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.AdTypeManager;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashActivity extends BaseActivity implements SplashADListener {

    /**
     * Cleared in onPause and set in onResume and by the first next() call; when it is true, the
     * next call to next() jumps to the main screen.
     */
    public boolean canJump = false;

    /**
     * On the no-ad paths the holder is shown and the logo hidden; onADPresent makes the holder
     * INVISIBLE once an ad covers the screen.
     */
    public LinearLayout splashHolder;

    public LinearLayout appLogoView;
    /**
     * 拉取广告失败时开屏页最少展示的时长（毫秒）
     */
    public int minSplashTimeWhenNoAD = 3000;
    /**
     * 避免重复跳转到主页
     */
    public boolean hasGotoIndex = false;
    /**
     * 拉取开屏广告开始的时间戳
     */
    public long fetchSplashADTime = 0;

    /**
     * Main-looper handler used only for the delayed post in onNoAD; both handlers are cleared in
     * onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 已看过政策弹窗且需要展示广告时拉取开屏广告，否则稍后直接进入主页
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 1 -> gotoMainActivity();
                case 100 -> {
                    // The flag defaults to true, so when no value is stored the no-ad path is
                    // taken even if ads are enabled.
                    boolean firstShow = SharedPreferencesUtils.getBooleanValue(SplashActivity.this, "show_policy_dialog_for_once", true);
                    if (firstShow || !AdTypeManager.shouldShowAd(SplashActivity.this, AdTypeManager.AdType.SPLASH)) {
                        splashHolder.setVisibility(View.VISIBLE);
                        appLogoView.setVisibility(View.GONE);
                        mHandler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        fetchSplashAD(SplashActivity.this, SplashActivity.this);
                    }
                }
                default -> {
                }
            }
        }
    };

    public SplashAD splashAD;
    public ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = findViewById(R.id.splash_container);
        splashHolder = findViewById(R.id.splash_holder);
        appLogoView = findViewById(R.id.app_logo);
        HuaweiUtils huaweiUtils = new HuaweiUtils();
        huaweiUtils.init(this);
        initStatus();
        String channel = Utils.getAppChannel(this);
        // For a special channel the ad flow continues only if the extra utility check allows it;
        // otherwise the same 500 ms plain jump is used, and the return keeps message 100 from
        // being sent.
        if (AdTypeManager.isSpecialChannel(channel) && !HuaweiUtils.shouldShowHuaweiAd(this)) {
            splashHolder.setVisibility(View.VISIBLE);
            appLogoView.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(1, 500);
            return;
        }
        mHandler.sendEmptyMessage(100);

    }

    public final void initStatus() {
        // Hides the navigation bar and lays the window out behind the status bar; with
        // IMMERSIVE_STICKY a swipe shows the bars only for a moment, and the flags stay set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public final void gotoMainActivity() {
        // Message 1 can arrive from more than one path, such as ad dismissal and the onNoAD delay,
        // so the flag turns any repeat into a no-op.
        if (!hasGotoIndex) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            this.hasGotoIndex = true;
        }
    }

    public final void fetchSplashAD(Activity activity, SplashADListener adListener) {
        // The start time is recorded before fetching so onNoAD can measure how long the failed
        // fetch took.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, "YOUR_SPLASH_POS_ID", adListener, 3000);
        // 只拉取广告，加载完成后在 onADLoaded 中展示
        splashAD.fetchAdOnly();
    }

    @Override
    public void onADPresent() {
        // INVISIBLE rather than GONE keeps the holder's layout space while the ad covers it.
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long l) {
        // The ad is drawn into splash_container only after loading finishes, because fetchAdOnly
        // does not display it.
        splashAD.showAd(container);
    }

    @Override
    public void onADDismissed() {
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // For example, a failure after 1200 ms waits a further 1800 ms, and a failure after 4000
        // ms waits 0.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//为了防止加载广告失败后立即跳离开屏可能造成的视觉上类似于“闪退”的情况
        handler.postDelayed(() -> {
            mHandler.sendEmptyMessage(1);//保证开屏页至少展示minSplashTimeWhenNoAD的时长
        }, shouldDelayMills);
    }

    public final void next() {
        // If canJump is false, the first call only arms it. So when the ad is dismissed while the
        // screen is paused, the jump waits until onResume calls next().
        if (canJump) {
            mHandler.sendEmptyMessage(1);
        } else {
            canJump = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // canJump can be true here only if next() ran after the last onPause; on the first resume
        // after onCreate it is still false.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a delayed message 1 from starting MainActivity after
        // this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key-down events for Back and Home are reported as handled, so default back handling does
        // not run during the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
