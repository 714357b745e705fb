/*
 * Drives the main screen's settings tab under Robolectric by clicking its rows and switches, then
 * checks what lands in shared preferences, on the EventBus, in toasts and in the next started
 * activity. Each test calls openSetTab, which marks the consent dialog as answered, builds a fresh
 * MainActivity, selects tab index 4 and fetches that fragment by tag. The test object registers
 * itself on the default EventBus around a single click, so onEvent collects only what that click
 * posts. Rows that open a picker screen are followed by building that screen from the captured
 * intent. The test then taps a row with tapRow and, where main must react, hands the result back
 * by hand.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.entity.SaturdayNormalBus;
import com.zalnotor.calendar.ui.activity.ActivityVIP;
import com.zalnotor.calendar.ui.activity.FontSizeSetActivity;
import com.zalnotor.calendar.ui.activity.LanguageSelectActivity;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.ui.activity.PrivacyPolicyActivity;
import com.zalnotor.calendar.ui.activity.RegionSelectActivity;
import com.zalnotor.calendar.ui.activity.SplashActivity;
import com.zalnotor.calendar.ui.activity.TermsActivity;
import com.zalnotor.calendar.ui.fragment.CalendarFragment;
import com.zalnotor.calendar.ui.fragment.SetFragment;
import com.zalnotor.calendar.util.FontSizeHelper;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;
import com.zalnotor.chineseconvert.region.RegionEntity;
import com.zalnotor.chineseconvert.region.RegionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 11: the Set tab, opened as the fifth tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SetTabTest {

    /**
     * The Robolectric application is used both to read and write preferences and, through its
     * shadow, to read the activities started from any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent only while this object is registered. Tests read index 0, so registration
     * must wrap just the one click under test.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Set anew by each openSetTab call, so festivalLineOfBuddhasBirthday and receiveResult always
     * act on the most recently built main screen.
     */
    private MainActivity main;

    /**
     * Subscribing to Object receives every event type posted on the default bus while registered,
     * in arrival order, not only the bus classes the tests cast to.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private SetFragment openSetTab() {
        // Writing false before the activity is built skips the first-run consent dialog, which
        // would otherwise sit over the screen.
        SharedPreferencesUtils.saveBooleanValue(app, "show_policy_dialog_for_once", false);
        // Every call builds a new, independent main screen. Calling it again after changing
        // preferences therefore acts as a restarted app reading the stored values.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        // Idling lets the tab-switch transaction and any posted work run. Without it, the lookup
        // by tag "4", the tab index as a string, could return null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (SetFragment) main.getSupportFragmentManager().findFragmentByTag("4");
    }

    private String nextStartedClass() {
        // Pops the oldest unread recorded start from the application shadow, so each call consumes
        // one. An implicit intent, such as a chooser, has no component and would throw here, so
        // those are read with getNextStartedActivity directly.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static void tapRow(Activity list, int position) {
        // Idling lets the RecyclerView lay out and bind its holders.
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // on itemView.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView recycler = list.findViewById(R.id.mRecyclerView);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The result checks run after the back press, so they pass whether the click or the back
        // press sets RESULT_OK. Either way the picker must end finishing.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    @Test
    public void weekStartIsStoredAndPosted() {
        SetFragment set = openSetTab();
        // Zeroing selected_time in the widget preferences lets the final check prove that the
        // click wrote a fresh, positive timestamp there.
        app.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", 0).edit().putLong("selected_time", 0).commit();
        EventBus.getDefault().register(this);
        // is_monday reads false by default, so this click switches the week start to Monday. The
        // checks that follow cover the stored flag, the posted IsMondayBus, which label is visible
        // and the widget timestamp.
        set.binding.converseWeekFirst.performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(SharedPreferencesUtils.getBooleanValue(app, "is_monday", false));
        // The cast assumes the first event posted by the click is the IsMondayBus. Any other event
        // posted earlier in the same click would break it.
        assertTrue(((IsMondayBus) events.get(0)).isMonday());
        assertEquals(View.VISIBLE, set.binding.textZhouyi.getVisibility());
        assertEquals(View.GONE, set.binding.textZhouri.getVisibility());
        assertTrue(app.getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", 0).getLong("selected_time", 0) > 0);
    }

    @Test
    public void saturdayRowOnlyForHongKongAndMacau() {
        // The first screen uses the default region, whose Saturday row is hidden. Selecting Macao
        // and building a second screen must show it.
        assertEquals(View.GONE, openSetTab().binding.saturdayLayout.getVisibility());
        RegionHelper.setSelectedRegion(app, RegionHelper.SelectionType.REGION_CHINA_MACAO);
        SetFragment set = openSetTab();
        assertEquals(View.VISIBLE, set.binding.saturdayLayout.getVisibility());
        EventBus.getDefault().register(this);
        // toggle() fires the switch's change listener. The idle lets any posted work run before
        // the test stops listening on the bus.
        set.binding.saturdaySwitch.toggle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EventBus.getDefault().unregister(this);
        // Both the stored flag and the payload of the first posted SaturdayNormalBus must turn
        // true after one toggle.
        assertTrue(SharedPreferencesUtils.getBooleanValue(app, "saturday_as_normal", false));
        assertTrue(((SaturdayNormalBus) events.get(0)).isSaturDayNormal());
    }

    @Test
    public void personalisedAdsSwitchIsStored() {
        SetFragment set = openSetTab();
        // The switch starts checked on a fresh install. The read default of true makes the later
        // check fail unless false was actually stored.
        assertTrue(set.binding.tbPerson.isChecked());
        set.binding.tbPerson.toggle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SharedPreferencesUtils.getBooleanValue(app, "PersonalizedState", true));
    }

    /** The calendar tab's festival line for 2027-05-13 (lunar 四月初八, the Buddha's birthday). */
    private String festivalLineOfBuddhasBirthday() {
        // Tab "0" is added when main is built, so it can still be found while the settings tab is
        // the one showing.
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        // The festival text is read right after the scroll with no idling, so the calendar must
        // update the line synchronously for the checks to see the new day.
        calendar.binding.calendarView.scrollToCalendar(2027, 5, 13);
        return calendar.binding.lunarLayout.allHolidayText.getText().toString();
    }

    @Test
    public void festivalBoxesAreStoredAndRestartTheApp() {
        SetFragment set = openSetTab();
        // Before any box is ticked the Buddhist festival is missing, which gives the baseline for
        // the final check.
        assertFalse(festivalLineOfBuddhasBirthday().contains("释迦牟尼佛诞"));
        // Each festival box stores its own flag, toasts and restarts through SplashActivity while
        // finishing main. The restart is only recorded, so the same fragment still takes the
        // second click.
        set.binding.cbTaoist.performClick();
        assertTrue(SharedPreferencesUtils.getBooleanValue(app, "Taoist_open", false));
        assertEquals("道教节日设置已更新", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
        assertTrue(main.isFinishing());
        set.binding.cbBuddhist.performClick();
        assertTrue(SharedPreferencesUtils.getBooleanValue(app, "Buddhist_open", false));
        assertEquals("佛教节日设置已更新", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
        // A freshly built main screen reads both stored flags, so the festival line now includes
        // the Buddhist entry that was absent at the start.
        openSetTab();   // the restarted app
        assertTrue(festivalLineOfBuddhasBirthday().contains("释迦牟尼佛诞"));
    }

    @Test
    public void languageChoiceTurnsTheUiTraditional() {
        SetFragment set = openSetTab();
        // With nothing stored, the language row shows the follow-system label.
        assertEquals("跟随系统", set.binding.selectedLanguage.getText().toString());
        // The row opens the picker for a result with request code 1001. ShellTest shows that main
        // answers an OK result for that code by restarting through SplashActivity.
        set.binding.llLanguageSelect.performClick();
        IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, open.requestCode);
        // Row 2 of the picker is the traditional Chinese entry. It must be stored through
        // LanguageHelper by the time the picker finishes.
        tapRow(Robolectric.buildActivity(LanguageSelectActivity.class, open.intent).setup().get(), 2);
        assertEquals(LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE, LanguageHelper.getSelectedLanguage(app));
        // The picker was built on its own, so its OK result is handed to main by hand. That is
        // what triggers the recorded restart checked next.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertEquals(SplashActivity.class.getName(), nextStartedClass());
        set = openSetTab();
        // The rebuilt tab shows both its own row title and the chosen value in traditional
        // characters.
        assertEquals("語言", set.binding.tvLanguageSelect.getText().toString());
        assertEquals("繁體中文", set.binding.selectedLanguage.getText().toString());
    }

    @Test
    public void traditionalChoiceConvertsKnownText() {
        // changeText2 converts to the script of the language currently stored. The same helper
        // therefore gives traditional output under the traditional choice and simplified output
        // after switching back.
        LanguageHelper.setSelectedLanguage(app, LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE);
        assertEquals("節假日地區", LanguageConvertUtil.changeText2(app, "节假日地区"));
        assertEquals("字型大小設定", LanguageConvertUtil.changeText2(app, "字体大小设置"));
        LanguageHelper.setSelectedLanguage(app, LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE);
        assertEquals("节假日地区", LanguageConvertUtil.changeText2(app, "節假日地區"));
    }

    @Test
    public void regionChoiceIsStored() {
        // The "vivo" channel hides the row; the screen itself still works.
        assertEquals(View.GONE, openSetTab().binding.llHolidayRegionSelect.getVisibility());
        // The picker is built directly, without an intent, because the row that would open it is
        // hidden on this build.
        RegionSelectActivity regions = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        List<RegionEntity> data = regions.adapter.getData();
        // There is one entry per region type from 0 through REGION_VIETNAM, in type order. Adapter
        // position thus equals region type, which lets tapRow take REGION_CHINA_HONGKONG as a
        // position.
        assertEquals(RegionHelper.SelectionType.REGION_VIETNAM + 1, data.size());
        for (int i = 0; i < data.size(); i++) {
            assertEquals(i, data.get(i).getType());
        }
        tapRow(regions, RegionHelper.SelectionType.REGION_CHINA_HONGKONG);
        assertEquals(RegionHelper.SelectionType.REGION_CHINA_HONGKONG, RegionHelper.getSelectedRegion(app));
        // Storing the region also changes the request locale code that Utils derives from it.
        assertEquals("hk", Utils.getRequestLocale(app));
        // A new settings tab reads the stored region into its label.
        assertEquals("中国香港", openSetTab().binding.selectedRegion.getText().toString());
    }

    @Test
    public void fontSizeIsStoredOnBack() {
        SetFragment set = openSetTab();
        // The font row opens its screen for a result with request code 1002, the second code main
        // restarts on.
        set.binding.llFontSizeSelect.performClick();
        IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1002, open.requestCode);
        FontSizeSetActivity font = Robolectric.buildActivity(FontSizeSetActivity.class, open.intent).setup().get();
        // Idling gives the seek bar a real width and height, so the touch point is not computed
        // from zero sizes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View bar = font.binding.myCustomSeekBar;
        long now = SystemClock.uptimeMillis();
        // One pixel inside the right edge at mid height picks the step whose scale is 1.3, as the
        // text-size and preference checks confirm.
        float x = bar.getWidth() - 1;
        float y = bar.getHeight() / 2f;
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        float density = font.getResources().getDisplayMetrics().density;
        // The preview scales to 14 times 1.3 times density pixels. At density 1 that is 18.2 px,
        // and 0.5 px of rounding is allowed.
        assertEquals(14 * 1.3f * density, font.binding.setDescribe.getTextSize(), 0.5f);
        // The scale is stored on back, not on the tap, so the preference check must come after the
        // back press. The screen also returns RESULT_OK.
        font.onBackPressed();
        assertEquals(1.3f, FontSizeHelper.getPrefTextSize(app), 0f);
        assertEquals(Activity.RESULT_OK, shadowOf(font).getResultCode());
        // A new settings tab maps the stored 1.3 scale to its size label.
        assertEquals("大", openSetTab().binding.selectedSize.getText().toString());
    }

    @Test
    public void otherRowsOpenTheirTargets() {
        SetFragment set = openSetTab();
        // "vivo" is a special channel: no upgrade row until ads are allowed.
        assertEquals(View.GONE, set.binding.proUpgrade.getVisibility());
        set.binding.llPraise.performClick();
        // Rating opens a market details intent for the app's own package, read back from the
        // intent's data.
        assertEquals("market://details?id=com.zalnotor.calendar", shadowOf(app).getNextStartedActivity().getDataString());
        set.binding.llShare.performClick();
        // Share starts a chooser, which has no component, so it is identified by action rather
        // than through nextStartedClass.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        set.binding.llPrivacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStartedClass());
        set.binding.llTerms.performClick();
        assertEquals(TermsActivity.class.getName(), nextStartedClass());
        set.binding.llFeedBack.performClick();
        assertEquals("mailto:feedback@app-support.example", shadowOf(app).getNextStartedActivity().getDataString());
        // With no mail app the contact dialog shows instead.
        shadowOf(app).checkActivities(true);
        set.binding.llFeedBack.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact.isShowing());
        assertEquals("添加客服微信(service_demo_01)反馈问题",
                ((TextView) contact.findViewById(android.R.id.message)).getText().toString());
        // Checking is turned off again so that the later VIP start is recorded without needing a
        // resolvable handler.
        shadowOf(app).checkActivities(false);
        // Ads allowed (a day after install, second launch, consent given): the upgrade row opens VIP.
        HuaweiUtils.getPreferencesEditor(app).putLong("android_huawei_install_date", 1L).commit();
        HuaweiUtils.setLaunchTimes(app, 2);
        // Visibility is read from a screen built after the install date and launch count are
        // written. The earlier fragment was set up before those values existed.
        set = openSetTab();
        assertEquals(View.VISIBLE, set.binding.proUpgrade.getVisibility());
        set.binding.proUpgrade.performClick();
        // Once visible, the upgrade row starts ActivityVIP.
        assertEquals(ActivityVIP.class.getName(), nextStartedClass());
    }
}
