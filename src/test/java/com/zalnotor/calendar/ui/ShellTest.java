/*
 * Covers the app's outer screens under Robolectric: the splash handoff, the five bottom tabs, the
 * first-run consent dialog, the web policy pages, the rating prompt, restarts after settings
 * results, the reward screen and the shared base activity's window setup. Tests set the stored
 * state they need, most often by calling consent() before a main screen is built. startMain builds
 * MainActivity through its full lifecycle and idles the main looper, so dialogs and fragment work
 * posted during creation have run before checks. Intents started by any screen are read back one
 * at a time from the application shadow through nextStarted.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.app.CalendarApplication;
import com.zalnotor.calendar.ui.activity.ActivityVIP;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.ui.activity.PrivacyPolicyActivity;
import com.zalnotor.calendar.ui.activity.SplashActivity;
import com.zalnotor.calendar.ui.activity.TermsActivity;
import com.zalnotor.calendar.ui.dialog.PrivacyPolicyDialog;
import com.zalnotor.calendar.util.FontSizeHelper;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.VIPManager;
import com.zalnotor.chineseconvert.lan.LanguageHelper;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 4: splash, main screen and tabs, privacy consent, policy pages, rating, restart, VIP. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        // Pops one recorded start per call and returns null once none remain.
        // splashHandsOverToMainOnce relies on that null to prove that only one start happened.
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during creation, such as the consent or rating dialogs, so
        // getLatestDialog sees them.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private void consent() {
        // Stores false in the one-time consent flag so MainActivity skips the privacy dialog. It
        // only matters if called before the activity is built.
        SharedPreferencesUtils.saveBooleanValue(app, "show_policy_dialog_for_once", false);
    }

    @Test
    public void splashHandsOverToMainOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash counts its own start, so a fresh install reads launch 1 after one setup.
        assertEquals(1, HuaweiUtils.getLaunchTimes(app));
        // A full back press, down then up, during the wait must not finish the splash.
        splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.get().isFinishing());
        // A splash recreated before its jump must still open the main screen only once.
        splash.recreate();
        // Four seconds of idle time let the recreated splash's timed jump run. The following null
        // proves that the instance destroyed by recreate did not also start main.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertTrue(splash.get().isFinishing());
    }

    /**
     * Walks the view tree depth-first, adding every non-empty TextView text in child order. For
     * the navigation bar this yields the tab titles in tab order.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * For each fragment tagged "0" to "4", the tag must map back to that same instance, and only
     * the chosen tab may be visible. The last line throws if the chosen tab has no fragment at
     * all.
     */
    private static void assertOnlyTabShown(MainActivity main, int tab) {
        FragmentManager fm = main.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f.getTag() != null && f.getTag().matches("[0-4]")) {
                assertSame(f, fm.findFragmentByTag(f.getTag()));
                assertEquals(f.getTag().equals(String.valueOf(tab)), !f.isHidden());
            }
        }
        assertFalse(fm.findFragmentByTag(String.valueOf(tab)).isHidden());
    }

    @Test
    public void fiveTabsShowTheChosenFragment() {
        consent();
        // With traditional Chinese stored before the activity is built, the five tab titles must
        // come out in traditional characters, in order.
        LanguageHelper.setSelectedLanguage(app, LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationBar bar = controller.get().findViewById(R.id.bottom_navigation_bar);
        List<String> titles = new ArrayList<>();
        collectTexts(bar, titles);
        assertEquals(Arrays.asList("日曆", "黃曆", "節假日", "工具箱", "設置"), titles);
        assertOnlyTabShown(controller.get(), 0);
        bar.selectTab(4);
        ShadowLooper.idleMainLooper();
        assertOnlyTabShown(controller.get(), 4);
        // recreate destroys and rebuilds the activity. The restored fragments must still show tab
        // 4 alone.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertOnlyTabShown(controller.get(), 4);
        // Only tabs 0 and 4 were ever opened, so exactly two tagged fragments after recreation
        // means restoring reused them rather than adding copies.
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getTag() != null && f.getTag().matches("[0-4]")).count());
    }

    @Test
    // Umeng's classes lack stack map frames; instrumenting them has Robolectric recompute the frames.
    @Config(instrumentedPackages = "com.umeng")
    public void firstRunAsksForConsentOnce() {
        MainActivity main = startMain();
        // Umeng stays uninitialised until consent is given.
        assertFalse(UMConfigure.isInit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        // Reading the policy opens the policy page and leaves the dialog up. Agreeing then closes
        // it and stores false in the flag.
        dialog.findViewById(R.id.readPolicyButton).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        dialog.findViewById(R.id.agreePolicyButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SharedPreferencesUtils.getBooleanValue(main, "show_policy_dialog_for_once", true));
        // A later start takes the consented path (Umeng, ad stand-ins) and asks no more.
        ((CalendarApplication) app).onCreate();
        assertTrue(UMConfigure.isInit);
        startMain();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Any dialog shown by the second start is the old one or not a consent dialog, so consent
        // is asked only once.
        assertTrue(latest == dialog || !(latest instanceof PrivacyPolicyDialog));
    }

    /**
     * Checks that the page shows the given title and loads the given URL. With a followed link in
     * history, the title-bar back button goes back once in the web view instead of closing, and a
     * later system back press finishes the page.
     */
    private static void checkWebPage(Class<? extends Activity> page, String title, String url) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        WebView web = activity.findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The user follows a link on the page.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory("https://docs.example/next.html");
        activity.findViewById(R.id.backBtn).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPagesShowTheirAddressAndWalkBack() {
        checkWebPage(PrivacyPolicyActivity.class, "隐私政策", "https://docs.example/common/privacy_policy_calendar.html");
        checkWebPage(TermsActivity.class, "用户协议", "https://docs.example/common/eula.html");
    }

    @Test
    public void twoPolicyPagesKeepTheirOwnProgressBars() {
        // Two pages of the same class are built side by side. Each one's progress bar is the first
        // child of its web view.
        ViewGroup first = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get().findViewById(R.id.mWebView);
        ViewGroup second = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get().findViewById(R.id.mWebView);
        // Reporting full progress to the first page's chrome client must hide only that page's
        // bar. The second page's bar stays visible.
        shadowOf((WebView) first).getWebChromeClient().onProgressChanged((WebView) first, 100);
        assertEquals(View.GONE, first.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, second.getChildAt(0).getVisibility());
    }

    @Test
    public void rateDialogShowsWhenConditionsAreMet() throws Exception {
        // AppRate keeps the first context it saw; each test has a fresh application.
        Field singleton = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        // Clearing the private static field makes AppRate bind to this test's application instead
        // of one from an earlier test.
        singleton.setAccessible(true);
        singleton.set(null, null);
        consent();
        // An install date four days back and five recorded launches meet the rating conditions, so
        // starting main shows the rate dialog.
        app.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4))
                .putInt("android_rate_launch_times", 5).commit();
        startMain();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
    }

    @Test
    public void okResultsFromSettingsRestartThroughSplash() {
        consent();
        // 1001 and 1002 are the language and font request codes from the settings tab. For each
        // code a cancelled result leaves main open, while an OK result restarts.
        for (int code : new int[]{1001, 1002, 1003}) {
            MainActivity main = startMain();
            main.onActivityResult(code, Activity.RESULT_CANCELED, null);
            assertFalse(main.isFinishing());
            main.onActivityResult(code, Activity.RESULT_OK, null);
            Intent restart = nextStarted();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            // The restart intent must carry exactly NEW_TASK and CLEAR_TOP, with no other flags
            // set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void vipScreenFollowsItsRewardRule() {
        ActivityVIP vip = Robolectric.buildActivity(ActivityVIP.class).setup().get();
        TextView status = vip.findViewById(R.id.tvStatus);
        // A new screen with no reward time shows its starting status text.
        assertEquals("观看激励视频获取会员时间", status.getText().toString());
        // The stand-in never loads an ad; on the "vivo" channel the screen then grants its reward.
        vip.findViewById(R.id.btnWatchAd).performClick();
        // One watch grants one day of reward time, shown in the status line.
        assertEquals("会员有效期剩余：1天", status.getText().toString());
        vip.findViewById(R.id.btnTestAd).performClick();
        // While reward time remains, the test-ad button only toasts that no ad is shown.
        assertEquals("免广告状态中，不展示广告", ShadowToast.getTextOfLatestToast());
        // Reset clears the reward, so isVIP turns false and the status returns to its starting
        // text.
        vip.findViewById(R.id.btnReset).performClick();
        assertFalse(VIPManager.isVIP(vip));
        assertEquals("观看激励视频获取会员时间", status.getText().toString());
    }

    @Test
    public void baseActivityGoesEdgeToEdgeWithStoredFontScale() {
        // The scale is stored before the page is built and must appear as the page configuration's
        // fontScale.
        FontSizeHelper.setPrefTextSize(app, 1.3f);
        Activity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals(1.3f, page.getResources().getConfiguration().fontScale, 0f);
        TextView title = page.findViewById(R.id.title_name);
        // 18sp title, scaled up (non-linearly above 1.0 since SDK 34).
        assertTrue(title.getTextSize() > 18 * page.getResources().getDisplayMetrics().density + 2);
        // Edge-to-edge gives a transparent status bar. The content view then takes the
        // navigation-bar inset as bottom padding, so a 48 px bottom inset becomes 48 px of
        // padding.
        assertEquals(Color.TRANSPARENT, page.getWindow().getStatusBarColor());
        ViewCompat.dispatchApplyWindowInsets(page.getWindow().getDecorView(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, page.findViewById(android.R.id.content).getPaddingBottom());
    }
}
