/*
 * Runs a screen where the user earns membership days by watching rewarded videos from the ad SDK,
 * and persists all progress through VIPManager. onResume reloads counters, refreshes the screen
 * and starts an ad load. The watch button shows a loaded ad, and SDK callbacks (onReward,
 * onVideoComplete, onADClose, onError) decide whether onAdRewardEarned runs. That method advances
 * a three-step streak, adds days, saves state, animates a floating label and refreshes the screen.
 * Shared flags adLoaded, adCompleted and rewardGranted carry state between the load, show and
 * close callbacks, and a daily cap of 6 rewards is checked before each show.
 */
package com.zalnotor.calendar.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.AdTypeManager;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.util.VIPManager;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class ActivityVIP extends BaseActivity implements RewardVideoADListener {

    public TextView tvStatus;
    public TextView tvConsecutive;
    public ProgressBar progressBar;
    public Button btnWatchAd;
    public RewardVideoAD rewardVideoAD;
    /**
     * Set true only in onADLoad and cleared in onADClose and onError; showRewardedAd calls showAD
     * only while it is true.
     */
    public boolean adLoaded = false;
    public boolean adCompleted = false; // 记录是否完成了完整的视频观看
    public boolean rewardGranted = false; // 记录是否已经发放奖励
    public boolean isVivoChannel = false; // 是否为vivo渠道

    // 广告相关变量
    public int consecutiveAds = 0; // 当前已连续观看数
    /**
     * Compared against 6 in updateUI, showRewardedAd and onError; onAdRewardEarned itself does not
     * check the cap.
     */
    public int dailyAdCount = 0; // 今日广告观看次数
    public long lastAdDate = 0; // 上次观看广告的日期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        // 初始化渠道判断
        isVivoChannel = "vivo".equals(Utils.getAppChannel(this));

        // 初始化广告相关数据
        consecutiveAds = VIPManager.getConsecutiveAds(this);
        dailyAdCount = VIPManager.getDailyAdCount(this);
        lastAdDate = VIPManager.getLastAdDate(this);

        // 初始化广告SDK
        rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this, true);

        // 初始化UI
        tvStatus = findViewById(R.id.tvStatus);
        tvConsecutive = findViewById(R.id.tvConsecutive);
        progressBar = findViewById(R.id.progressBar);
        btnWatchAd = findViewById(R.id.btnWatchAd);
        Button btnTestAd = findViewById(R.id.btnTestAd);
        Button btnReset = findViewById(R.id.btnReset);

        // 设置返回按钮
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        // 设置观看广告按钮点击事件
        btnWatchAd.setOnClickListener(v -> showRewardedAd());

        // 测试广告按钮
        btnTestAd.setOnClickListener(v -> {
            if (VIPManager.isVIP(this)){
                Toast.makeText(this, "免广告状态中，不展示广告", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "这里展示广告", Toast.LENGTH_SHORT).show();
            }
        });

        // Clears the counters in memory and in storage, so that the next onResume reload matches
        // what is shown.
        btnReset.setOnClickListener(v -> {
            VIPManager.resetVIP(this);
            // 重置广告数据
            consecutiveAds = 0;
            dailyAdCount = 0;
            lastAdDate = 0;
            VIPManager.saveConsecutiveAds(this, 0);
            VIPManager.saveAdCountInfo(this, 0, 0);
            updateUI();
        });

        // 启动时检查是否需要重置日计数
        checkDailyLimit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复时检查日计数和加载广告
        checkDailyLimit();
        VIPManager.getAdFreeDays(this);
        // Counters are re-read only after checkDailyLimit, which decides the day change from the
        // lastAdDate already in memory.
        consecutiveAds = VIPManager.getConsecutiveAds(this);
        dailyAdCount = VIPManager.getDailyAdCount(this);
        lastAdDate = VIPManager.getLastAdDate(this);
        updateUI();
        // Does nothing when an ad is already loaded, so returning to the screen keeps a ready ad.
        loadRewardedAd();
    }

    /**
     * Starts a new load only when none is ready, and clears the completion and reward flags so the
     * next ad's callbacks start fresh; onADLoad or onError reports the result.
     */
    public final void loadRewardedAd() {
        if (rewardVideoAD != null && !adLoaded) {
            adLoaded = false;
            adCompleted = false;
            rewardGranted = false;
            rewardVideoAD.loadAD();
        }
    }

    // 检查是否需要重置每日计数
    public final void checkDailyLimit() {
        // 如果不是同一天，重置每日计数
        if (!AdTypeManager.isSameDay(lastAdDate, System.currentTimeMillis())) {
            // Only the count is cleared; lastAdDate keeps its old value, so the check repeats on
            // each call until a reward sets a new date.
            dailyAdCount = 0;
            VIPManager.saveAdCountInfo(this, dailyAdCount, lastAdDate);
            Log.d("ActivityVIP", "新的一天，重置广告观看计数");
        }
    }

    /**
     * Builds the membership text from the stored day count, sets the progress bar to the streak,
     * and labels the button from the daily count.
     */
    public final void updateUI() {
        // 显示免广告周数（自动转换）
        int adFreeDays = VIPManager.getAdFreeDays(this);

        if (adFreeDays > 0) {
            // For example, 10 days gives weeks 1 and remainDays 3 ("1周3天"), 14 gives "2周" with the
            // day part empty, and 5 gives "5天".
            int weeks = adFreeDays / 7;
            int remainDays = adFreeDays % 7;
            String displayText = "";
            if (weeks > 0) {
                displayText = String.format("会员有效期剩余：%d周%s", weeks, remainDays > 0 ? remainDays + "天" : "");
            } else {
                displayText = String.format("会员有效期剩余：%d天", remainDays);
            }
            tvStatus.setText(displayText);
            tvStatus.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
        } else {
            tvStatus.setText("观看激励视频获取会员时间");
            tvStatus.setTextColor(Color.BLACK);
        }

        // 显示广告进度
        progressBar.setProgress(consecutiveAds);

        // 显示连续观看状态
        if (consecutiveAds > 0) {
            String status;
            // Each text names the reward of the next watch: count 1 leads to the second step (+2),
            // count 2 to the third (+4), and anything higher to +1.
            if (consecutiveAds == 1) {
                status = "连续观看进度: 1/3 (下次奖励+2天)";
            } else if (consecutiveAds == 2) {
                status = "连续观看进度: 2/3 (下次奖励+4天)";
            } else {
                status = "连续观看进度: 已完成 (下次奖励+1天)";
            }
            tvConsecutive.setText(status);
        } else {
            tvConsecutive.setText("连续观看奖励待激活");
        }

        // 更新广告按钮文本
        if (dailyAdCount >= 6) {
            btnWatchAd.setText("今日已达上限");
        } else {
            btnWatchAd.setText("观看广告赚时长");
        }
    }

    /**
     * Checks the cap against the stored count first, then either shows the loaded ad or, with no
     * ad loaded, rewards directly on vivo or asks the user to retry elsewhere, starting a new load
     * in both cases.
     */
    public final void showRewardedAd() {
        // 先检查今日是否已达上限
        checkDailyLimit();
        // Re-read from storage so that a reset made by checkDailyLimit is counted before the cap
        // test.
        dailyAdCount = VIPManager.getDailyAdCount(this);

        if (dailyAdCount >= 6) {
            Toast.makeText(this, "今日已达观看上限，请明天再来！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (adLoaded) {
            // 重置状态
            adCompleted = false;
            rewardGranted = false;
            rewardVideoAD.showAD();
        } else {
            // vivo渠道：广告未加载时直接发放奖励
            if (isVivoChannel) {
                // This path calls onAdRewardEarned without any SDK callback, so rewardGranted and
                // the counters change right here.
                Log.d("ActivityVIP", "vivo渠道：广告未加载，直接给予奖励");
                onAdRewardEarned(); // 直接发放奖励
                loadRewardedAd(); // 继续加载广告，为下次做准备
            } else {
                // 非vivo渠道广告未加载时的处理
                Toast.makeText(this, "广告加载中，请稍后重试！", Toast.LENGTH_SHORT).show();
                loadRewardedAd(); // 继续加载
            }
        }
    }

    @Override
    public void onADLoad() {
        adLoaded = true;
        Log.d("ActivityVIP", "广告加载成功");
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoComplete() {
        // Read only in onADClose, where a full play earns the reward if onReward has not already
        // granted it.
        adCompleted = true;
        Log.d("ActivityVIP", "视频播放完成");
    }

    @Override
    public void onADShow() {

        Log.d("ActivityVIP", "广告展示");
    }

    @Override
    public void onADExpose() {
        Log.d("ActivityVIP", "广告曝光");
    }

    @Override
    public void onReward(Map map) {
        Log.d("ActivityVIP", "广告满足奖励条件");
        // 在这里发放奖励
        if (!rewardGranted) {
            // Set before granting, so a repeated onReward for the same ad does nothing; onADClose
            // then sees it and only shows the notice.
            rewardGranted = true;
            onAdRewardEarned();
        }
    }

    @Override
    public void onADClick() {
        Log.d("ActivityVIP", "广告被点击");
    }

    @Override
    public void onADClose() {
        Log.d("ActivityVIP", "广告关闭");
        // Cleared before reloading so the !adLoaded guard in loadRewardedAd lets a new load start.
        adLoaded = false;

        // 只在没有发放奖励的情况下处理
        if (!rewardGranted) {
            // 检查是否完成了完整的视频观看
            if (adCompleted) {
                // 视频完整播放，给予奖励
                Toast.makeText(this, "您已完整观看广告，正在发放奖励...", Toast.LENGTH_SHORT).show();
                onAdRewardEarned();
            } else if (isVivoChannel) {
                // vivo渠道：即使广告未完整播放也给予奖励
                Log.d("ActivityVIP", "vivo渠道：视频未完整播放，但仍给予奖励");
                Toast.makeText(this, "正在发放奖励...", Toast.LENGTH_SHORT).show();
                onAdRewardEarned(); // 发放奖励
            } else {
                // 非vivo渠道且未完整播放，不给予奖励
                Toast.makeText(this, "您未完整观看广告，无法获得奖励！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // 已经发放过奖励，只显示提示信息
            Toast.makeText(this, "奖励已发放！", Toast.LENGTH_SHORT).show();
        }

        // loadRewardedAd clears adCompleted and rewardGranted, so they are read above before this
        // call.
        loadRewardedAd(); // 加载下一个广告
    }

    @Override
    public void onError(AdError adError) {
        // Reports both load and play failures; on vivo it still grants a reward, but only while
        // the stored daily count is below 6.
        Log.e("ActivityVIP", String.format("广告加载失败: %s(%d)", adError.getErrorMsg(), adError.getErrorCode()));

        // vivo渠道：失败时直接给予奖励
        if (isVivoChannel) {
            Log.d("ActivityVIP", "vivo渠道：广告加载失败，但仍给予奖励");
            // 检查日计数限制
            checkDailyLimit();
            dailyAdCount = VIPManager.getDailyAdCount(this);

            if (dailyAdCount < 6) {
                // 直接给予奖励
                onAdRewardEarned();
                Toast.makeText(this, "广告加载失败，但已为您发放奖励！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "今日已达观看上限，请明天再来！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // 非vivo渠道的错误处理
            switch (adError.getErrorCode()) {
                case 4014: // 暂无可用广告
                    Toast.makeText(this, "暂时没有可用广告，请稍后再试！", Toast.LENGTH_SHORT).show();
                    break;
                case 5013: // 请求太频繁
                    Toast.makeText(this, "请求过于频繁，请稍后再试！", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "广告加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        // Cleared in every branch so the next load attempt passes the guard in loadRewardedAd.
        adLoaded = false;
    }

    // 广告奖励发放和动画显示
    public final void onAdRewardEarned() {
        // 标记已发放奖励
        rewardGranted = true;
        // Grants one reward. Callers check the daily cap, and this method raises the count, sets
        // the date to now, advances the streak and saves all three through VIPManager.
        long currentTime = System.currentTimeMillis();

        // 更新每日计数
        dailyAdCount++;

        lastAdDate = currentTime;

        // 计算奖励天数
        int rewardDays = 1;
        consecutiveAds++; // 增加连续计数

        // 连续观看处理：按连续次数决定奖励天数
        switch (consecutiveAds) {
            // Streak schedule: the first, second and third watches give 1, 2 and 4 days, so a full
            // streak earns 7 days before the count returns to 0.
            case 1:
                rewardDays = 1; // 第1次奖励1天
                break;
            case 2:
                rewardDays = 2; // 第2次奖励2天
                break;
            case 3:
                rewardDays = 4; // 第3次奖励4天
                break;
            // Reached only when the count held before this call is already 3 or more, for example
            // a saved value that was never set back to 0.
            default:
                rewardDays = 1; // 其他情况奖励1天
                break;
        }

        // 保存数据
        VIPManager.addVIPDays(this, rewardDays);
        VIPManager.saveConsecutiveAds(this, consecutiveAds);
        VIPManager.saveAdCountInfo(this, dailyAdCount, lastAdDate);

        // 触发奖励动画
        showRewardAnimation(rewardDays);


        // 更新UI
        updateUI();

        // 重置连续计数（如果达到3次）
        if (consecutiveAds >= 3) {
            // The reset comes after updateUI, so the screen keeps showing the completed streak
            // until the next refresh; the next watch starts again at step 1.
            consecutiveAds = 0;
            VIPManager.saveConsecutiveAds(this, consecutiveAds);
        }

        // 显示奖励提示
        String message;
        // Each message matches a rewardDays value from the switch; the last branch covers any
        // other value.
        if (rewardDays == 1) {
            message = "恭喜获得1天会员！";
        } else if (rewardDays == 2) {
            message = "额外奖励！获得2天会员！";
        } else if (rewardDays == 4) {
            message = "连续观看大奖！获得4天会员！";
        } else {
            message = "恭喜获得" + rewardDays + "天会员！";
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // 显示奖励动画
    public final void showRewardAnimation(int days) {
        // 创建悬浮的奖励数字
        TextView rewardText = new TextView(this);
        // Adds a temporary label to the content root, fades it in while it rises 100 px above the
        // button, holds it, fades it out while it rises another 200 px, and then removes it.
        rewardText.setText(String.format("+%d天", days));
        rewardText.setTextSize(30);
        rewardText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        rewardText.setAlpha(0f);
        rewardText.setTranslationY(100);

        // 添加到内容根布局
        View rootView = findViewById(android.R.id.content);
        ((ViewGroup) rootView).addView(rewardText);

        // 获取"观看广告"按钮位置
        int[] location = new int[2];
        // Screen coordinates of the button; every y position of the animation is measured from
        // location[1].
        btnWatchAd.getLocationOnScreen(location);

        // 设置初始位置（按钮顶部）
        rewardText.setX(location[0] + btnWatchAd.getWidth() / 2f - 50); // 居中
        rewardText.setY(location[1] - 100); // 按钮上方

        // 1. 开始动画：浮现
        AnimatorSet showSet = new AnimatorSet();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(rewardText, "alpha", 0f, 1f);
        ObjectAnimator move = ObjectAnimator.ofFloat(rewardText, "y", location[1], location[1] - 100);
        showSet.playTogether(fadeIn, move);
        showSet.setDuration(500);
        showSet.setInterpolator(new AccelerateInterpolator());

        // 2. 停留时间
        ObjectAnimator stay = ObjectAnimator.ofFloat(rewardText, "alpha", 1f, 1f);
        // An alpha animation from 1 to 1 adds a pause in the sequence without changing how the
        // label looks.
        stay.setDuration(1000);

        // 3. 消失动画：向上渐消失
        AnimatorSet hideSet = new AnimatorSet();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(rewardText, "alpha", 1f, 0f);
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(rewardText, "y", location[1] - 100, location[1] - 300);
        hideSet.playTogether(fadeOut, moveUp);
        hideSet.setDuration(800);

        // 组合动画
        AnimatorSet animSet = new AnimatorSet();
        // Runs 500 + 1000 + 800 = 2300 ms in all, one stage after another.
        animSet.playSequentially(showSet, stay, hideSet);

        // 动画结束后移除View
        animSet.addListener(new AnimatorListenerAdapter() {
            // Removing the label when the animation ends keeps repeated rewards from leaving extra
            // views in the root layout.
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) rootView).removeView(rewardText);
            }
        });

        animSet.start();
    }
}
