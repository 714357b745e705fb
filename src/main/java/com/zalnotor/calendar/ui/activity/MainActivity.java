/*
 * Hosts five tab fragments behind a bottom navigation bar and keeps the home-screen widgets'
 * selected date in step with how the activity was opened. onCreate builds the tab bar and reads
 * any widget click extras from the launching intent to pick a start date. It then either rebuilds
 * the fragment list from tags left by a saved state, or creates fresh fragments and shows the
 * first one. Each fragment is added to the frame under its index as a string tag ("0" to "4"),
 * which is how restoreFragment and the fallback in showFragment find it again. currentIndex and
 * currentFragment are the shared state that every tab switch reads and updates. onCreate then
 * starts the rating prompt check, registers the alert receiver, rebroadcasts overdue birthday
 * alerts and shows the privacy dialog until it is accepted.
 */
package com.zalnotor.calendar.ui.activity;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.alert.AlertReceiver;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.ui.dialog.PrivacyPolicyDialog;
import com.zalnotor.calendar.ui.fragment.CalendarFragment;
import com.zalnotor.calendar.ui.fragment.HolidayFragment;
import com.zalnotor.calendar.ui.fragment.SetFragment;
import com.zalnotor.calendar.ui.fragment.ToolBoxFragment;
import com.zalnotor.calendar.ui.fragment.ZodiacFragment;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.widget.DateNormalWidgetProvider;
import com.zalnotor.calendar.widget.DateWideWidgetProvider;
import com.zalnotor.calendar.widget.DateZodiacWidgetProvider;
import com.zalnotor.calendar.widget.DateZodiacWidgetUtil;
import com.zalnotor.calendar.widget.MonthWidgetProvider;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Holds the tab fragments in tab order, so list index i matches bottom bar position i and
     * fragment tag String.valueOf(i).
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public BottomNavigationBar bottomNavigationBar;
    /**
     * Starts as a placeholder that is never added, so the first showFragment call skips hiding it.
     */
    public Fragment currentFragment = new Fragment();

    /**
     * Index of the visible tab; it is saved under STATE_FRAGMENT_SHOW and read back in onCreate.
     */
    public int currentIndex = 0;

    /**
     * Set in registerAlertService and cleared in onPause after unregistering; null means this
     * activity holds no registered receiver.
     */
    public AlertReceiver alertReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The bar must exist before the restore branch below calls selectTab on it.
        setBottomNavigation();
        fragmentManager = getSupportFragmentManager();
        //处理Widget点击
        long date = handleDateChangedOnWidgetClick(getIntent());
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("STATE_FRAGMENT_SHOW", 0);
            // Empties the list so the five entries added below line up with tab indexes 0 to 4.
            fragments.removeAll(fragments);
            // After recreation the FragmentManager may still hold fragments added earlier under
            // these tags; reusing them avoids adding a second copy to the frame.
            Fragment fragment0 = fragmentManager.findFragmentByTag("0");
            Fragment fragment1 = fragmentManager.findFragmentByTag("1");
            Fragment fragment2 = fragmentManager.findFragmentByTag("2");
            Fragment fragment3 = fragmentManager.findFragmentByTag("3");
            Fragment fragment4 = fragmentManager.findFragmentByTag("4");

            // Any tag not found, such as a tab never opened before recreation, gets a fresh
            // instance instead.
            fragment0 = (fragment0 == null) ? CalendarFragment.newInstance(date) : fragment0;
            fragment1 = (fragment1 == null) ? new ZodiacFragment() : fragment1;
            fragment2 = (fragment2 == null) ? new HolidayFragment() : fragment2;
            fragment3 = (fragment3 == null) ? new ToolBoxFragment() : fragment3;
            fragment4 = (fragment4 == null) ? new SetFragment() : fragment4;

            fragments.add(fragment0);
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
            fragments.add(fragment4);

            // restoreFragment shows only the saved tab and hides the rest, then the bar is moved
            // to the same position; any exception is printed and swallowed so onCreate still
            // continues.
            try {
                restoreFragment();
                bottomNavigationBar.selectTab(currentIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // Fresh start: only the list is filled here, and showFragment adds just tab 0 to the
            // frame; the other tabs are added the first time they are selected.
            fragments.add(CalendarFragment.newInstance(date));

            fragments.add(new ZodiacFragment());
            fragments.add(new HolidayFragment());
            fragments.add(new ToolBoxFragment());
            fragments.add(new SetFragment());
            showFragment();
        }
        showRateDialog();
        registerAlertService();
        checkUnAlertBirth();
        // 首次启动弹出隐私政策，同意后不再弹出
        if (SharedPreferencesUtils.getBooleanValue(this, "show_policy_dialog_for_once", true)) {
            PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(this);
            policyDialog.setOnButtonClickListener(new PrivacyPolicyDialog.onButtonClickListener() {
                @Override
                public void onReadClick() {
                    // Opens the policy page without dismissing the dialog or clearing the flag, so
                    // the choice is still pending.
                    startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                }

                @Override
                public void onAgreeClick() {
                    // Only agreeing stores false, which stops the dialog on later launches.
                    SharedPreferencesUtils.saveBooleanValue(MainActivity.this, "show_policy_dialog_for_once", false);
                    policyDialog.dismiss();
                }
            });
            policyDialog.show();
        }
    }

    public final void setBottomNavigation() {
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);

        // Items are added in the same order as the fragments list, so the position passed to
        // onTabSelected indexes that list directly.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.calendar_selected, changeText(this, getString(R.string.bottom_bar_calendar))).setInactiveIconResource(R.mipmap.calendar_unselected).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.zodiac_selected, changeText(this, getString(R.string.bottom_bar_zodiac))).setInactiveIconResource(R.mipmap.zodiac_unselected).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.holiday_selected, changeText(this, getString(R.string.bottom_bar_holiday))).setInactiveIconResource(R.mipmap.holiday_unselected).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.tool_selected, changeText(this, getString(R.string.bottom_bar_box))).setInactiveIconResource(R.mipmap.tool_unselected).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.set_selected, changeText(this, getString(R.string.bottom_bar_set))).setInactiveIconResource(R.mipmap.set_unselected).setActiveColorResource(R.color.colorPrimary).setInActiveColorResource(R.color.color_tab_unselected))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(this);
    }

    /**
     * 检查未弹出的总是提前提醒的生日
     */
    public final void checkUnAlertBirth() {
        // Sends one alert broadcast per stored birthday whose alertDate is set and already in the
        // past, carrying the entity under "data". An alertDate of 0 means no pending alert and is
        // skipped. registerAlertService runs just before this in onCreate, so the receiver is
        // registered when these broadcasts go out.
        BirthDBManager dbManager = new BirthDBManager(this);
        List<BirthDayEntity> allBirthBean = dbManager.queryAllBirthBean();

        for (BirthDayEntity entity : allBirthBean) {
            // 检查 alertDate 是否为0
            long alertDate = entity.getAlertDate();
            // The current time is read for each entity; for example, an alertDate one hour ago
            // passes, while an alertDate tomorrow or 0 does not.
            if (alertDate != 0 && alertDate < Calendar.getInstance().getTimeInMillis()) {
                Intent intent = new Intent();
                Bundle contentBundle = new Bundle();
                contentBundle.putSerializable("data", entity);
                contentBundle.putString("extra_type", "tool_type_birthday");
                intent.putExtras(contentBundle);

                // setPackage limits delivery to this app, and the action matches the filter
                // registered in registerAlertService.
                intent.setAction("com.zalnotor.calendar.alert.AlertReceiver.action").setPackage(getPackageName());
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the field after unregistering lets a later registerAlertService call create and
        // register a new receiver.
        if (alertReceiver != null) {
            unregisterReceiver(alertReceiver);
            alertReceiver = null;
        }
    }

    public final void registerAlertService() {
        // Reuses a receiver object that is already held and creates one only when the field is
        // null.
        if (alertReceiver == null) {
            alertReceiver = new AlertReceiver();
        }
        // From API 33 (TIRAMISU) a runtime-registered receiver must declare whether it is
        // exported; RECEIVER_NOT_EXPORTED means only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alertReceiver,
                    new IntentFilter("com.zalnotor.calendar.alert.AlertReceiver.action"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(alertReceiver,
                    new IntentFilter("com.zalnotor.calendar.alert.AlertReceiver.action"));
        }

    }


    /**
     * Stores the date before broadcasting so the provider reads the new value when it redraws. Any
     * widgetKind other than the two cases does nothing.
     */
    public void refreshWidgetDate(long date, String widgetKind) {
        // A string switch on a null widgetKind throws NullPointerException rather than falling
        // through.
        switch (widgetKind) {
            case "widget_date_zodiac":
                // The zodiac widget keeps its selected date in its own preference file and key,
                // separate from the month widget's "selected_time".
                getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE)
                        .edit().putLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", date).apply();
                Intent updateZodiacWidget = new Intent(this, DateZodiacWidgetProvider.class);
                updateZodiacWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                sendBroadcast(updateZodiacWidget);
                break;

            case "widget_month": {
                SharedPreferences preferences = getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
                preferences.edit().putLong("selected_time", date).apply();
                //刷新Widget
                Intent updateWidget = new Intent(this, MonthWidgetProvider.class);
                updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                sendBroadcast(updateWidget);
                break;

            }
        }
    }

    /**
     * Returns the date the calendar tab should open on and brings the widget preferences in line
     * with it. With no action extra, as on a normal launch, it returns now and resets every widget
     * to now. A month-widget action returns either the tapped cell's date or the month widget's
     * stored date. The zodiac action returns the zodiac widget's selected date, and an unknown
     * non-empty action changes nothing and returns now.
     */
    public final long handleDateChangedOnWidgetClick(Intent intent) {
        String action = intent.getStringExtra("com.zalnotor.calendar.EXTRA_ACTION");
        // Default result, and the fallback when a stored preference or an intent extra is missing.
        long returnTimeInMills = Calendar.getInstance().getTimeInMillis();
        if (!TextUtils.isEmpty(action)) {
            final Calendar calendar = Calendar.getInstance();
            switch (action) {
                //农历信息区域发生点击事件
                case "com.zalnotor.calendar.ACTION_TITLE_CLICK":
                case "com.zalnotor.calendar.ACTION_YIJI_CLICK":
                case "com.zalnotor.calendar.ACTION_GRIDVIEW_ITEM_CLICK": {

                    SharedPreferences preferences = getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
                    // Falls back to now when the month widget has never stored a date.
                    long timeInMills = preferences.getLong("selected_time", returnTimeInMills);
                    calendar.setTimeInMillis(timeInMills);
                    // A grid cell tap carries its own date in EXTRA_TIMEINMILLS, which replaces
                    // the stored one; title and YIJI taps reopen the date already stored.
                    if (action.equals("com.zalnotor.calendar.ACTION_GRIDVIEW_ITEM_CLICK")) {
                        long selectedDate = intent.getLongExtra("com.zalnotor.calendar.EXTRA_TIMEINMILLS", returnTimeInMills);
                        refreshWidgetDate(selectedDate, "widget_month");
                        returnTimeInMills = selectedDate;
                    } else {
                        returnTimeInMills = timeInMills;
                        refreshWidgetDate(returnTimeInMills, "widget_month");
                    }
                    break;
                }
                //生肖点击事件
                case "com.zalnotor.calendar.ZODIAC_DATE_CLICK":
                    // The zodiac widget's date is written back through refreshWidgetDate, so that
                    // widget redraws with the same value.
                    returnTimeInMills = DateZodiacWidgetUtil.getSelectedCalendar(this).getTimeInMillis();
                    refreshWidgetDate(returnTimeInMills, "widget_date_zodiac");
                    break;
            }
        } else {
            // An empty or missing action moves the month and zodiac widgets' stored dates back to
            // now and refreshes all four widget types.
            resetAllWidgetDateToCurrent();
        }
        return returnTimeInMills;
    }

    public void resetAllWidgetDateToCurrent() {
        // One timestamp is shared by both stores, so the month and zodiac widgets show the same
        // day.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        SharedPreferences preferences = getSharedPreferences("com.zalnotor.calendar.PREFERENCE_WIDGET", Context.MODE_PRIVATE);
        preferences.edit().putLong("selected_time", timeInMillis).apply();
        getSharedPreferences("com.zalnotor.calendar.ZODIAC_PREFERENCE_FILE", Context.MODE_PRIVATE)
                .edit().putLong("com.zalnotor.calendar.ZODIAC_PREFERENCE_SELECTED_TIME", timeInMillis).apply();

        //刷新Widget1 --- 月历
        Intent updateWidget1 = new Intent(this, MonthWidgetProvider.class);
        updateWidget1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(updateWidget1);
        //刷新Widget2 ---
        Intent updateWidget2 = new Intent(this, DateZodiacWidgetProvider.class);
        updateWidget2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(updateWidget2);

        //刷新Widget3 ---
        Intent updateWidget3 = new Intent(this, DateNormalWidgetProvider.class);
        updateWidget3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(updateWidget3);

        //刷新Widget4 ---
        Intent updateWidget4 = new Intent(this, DateWideWidgetProvider.class);
        updateWidget4.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(updateWidget4);
    }

    /**
     * 显示评级弹窗
     */
    public final void showRateDialog() {
        // Monitor launch times and interval from installation
        AppRate.with(this)
                .setInstallDays(3) // 距离第一次安装天数
                .setLaunchTimes(5) // 引导次数,即:启动了app 5次之后提示我们评分
                .setRemindInterval(1) // 每次启动相隔1天之后再提示我们评分
                .setShowLaterButton(false) // 是否显示稍后提醒按钮
                .setDebug(false)
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Only the tab index is saved; the fragments themselves are found again by tag in
        // onCreate.
        outState.putInt("STATE_FRAGMENT_SHOW", currentIndex);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(int position) {
        // A position at or past the list size is ignored and leaves currentIndex unchanged.
        if (fragments != null) {
            if (position < fragments.size()) {
                currentIndex = position;
                showFragment();
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request code 1001, 1002 or 1003 restarts the app through the splash
        // screen; any other result does nothing here.
        if (resultCode == RESULT_OK && requestCode == 1002
        ) {
            reStartApp();
        } else if (resultCode == RESULT_OK && requestCode == 1001) {
            reStartApp();

        } else if (resultCode == RESULT_OK && requestCode == 1003) {
            reStartApp();

        }
    }

    public final void reStartApp() {
        // NEW_TASK with CLEAR_TOP starts the splash screen, and finish removes this instance so it
        // is not left under the new one.
        Intent intent = new Intent(MainActivity.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An out-of-range index takes the else branch, which resets to tab 0.
        if (fragments != null && currentIndex < fragments.size()) {
            // A fragment counts as present if it is added or something already sits under its tag,
            // as after recreation; then it is only shown, otherwise it is added first.
            if (fragments.get(currentIndex).isAdded()
                    || fragmentManager.findFragmentByTag(currentIndex + "") != null) {
                // Hides the previous tab first so a single fragment stays visible; the never-added
                // placeholder is skipped here.
                if (currentFragment != null && currentFragment.isAdded()) {
                    transaction.hide(currentFragment);
                }
                transaction.show(fragments.get(currentIndex));

            } else {

                if (currentFragment != null && currentFragment.isAdded()) {
                    transaction.hide(currentFragment);
                }
                // The tag is the index as a string, which onCreate and the fallback branch rely on
                // to find this fragment later.
                transaction.add(R.id.layFrame, fragments.get(currentIndex), currentIndex + "");
                transaction.show(fragments.get(currentIndex));
            }

        } else {

            // Fallback: rebuilds the list from whatever is registered under tags "0" to "4" and
            // shows tab 0; a tag with no fragment puts null into the list.
            currentIndex = 0;
            fragments.removeAll(fragments);
            fragments.add(fragmentManager.findFragmentByTag("0"));
            fragments.add(fragmentManager.findFragmentByTag("1"));
            fragments.add(fragmentManager.findFragmentByTag("2"));
            fragments.add(fragmentManager.findFragmentByTag("3"));
            fragments.add(fragmentManager.findFragmentByTag("4"));
            try {
                restoreFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recorded before commit, so the next tab switch hides this fragment.
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    public final void restoreFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Builds a single transaction that shows the saved tab and hides every other list entry,
        // so recreated fragments come back with one visible tab.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        // Keeps currentFragment in step, so the next showFragment hides the restored tab.
        currentFragment = fragments.get(currentIndex);
    }
}
