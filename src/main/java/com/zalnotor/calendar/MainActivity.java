/*
 * Hosts the app's four main pages behind a bottom navigation bar, keeping one fragment per tab in
 * a list whose index matches the tab position. Each page is added the first time its tab is shown,
 * with its index as tag, and after that it is only shown or hidden, not replaced, so it keeps its
 * state across tab switches. The selected index is saved with instance state. On recreation the
 * pages are found again by those tags and only the saved one is shown. Creation also starts ad
 * setup and the rating prompt.
 */
package com.zalnotor.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zalnotor.calendar.view.activity.BaseActiviy;
import com.zalnotor.calendar.view.fragment.CalendarFragment;
import com.zalnotor.calendar.view.fragment.HolidayFragment;
import com.zalnotor.calendar.view.fragment.ToolBoxFragment;
import com.zalnotor.calendar.view.fragment.ZodiacFragment;
import com.zhima.ad.AlibabaAd;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;

public class MainActivity extends BaseActiviy implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * Bundle key for the selected tab index, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    BottomNavigationBar bottomNavigationBar;
    private FragmentManager fragmentManager;       // FragmentManger
    /**
     * Pages indexed by tab position 0 to 3; the same index becomes the fragment's tag when it is
     * added, which is what lets findFragmentByTag("0") to "3" recover them later.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Page that the next showFragment call hides; it starts as a placeholder that was never added
     * to the manager and is replaced by the shown page after each show or restore.
     */
    private Fragment currentFragment = new Fragment(); // Current Fragment
    /**
     * Also serves as the index into fragments and as the tag of that tab's page.
     */
    private int currentIndex = 0;           // Current Fragment Number
    //底栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //bottom navigation start**********************
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(1);
        bottomNavigationBar.setBackgroundStyle(0);
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.calendar_selected, getString(R.string.bottom_bar_calendar))
                        .setInactiveIconResource(R.mipmap.calendar_unselected)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.zodiac_selected, getString(R.string.bottom_bar_zodiac))
                        .setInactiveIconResource(R.mipmap.zodiac_unselected)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.holiday_selected, getString(R.string.bottom_bar_holiday))
                        .setInactiveIconResource(R.mipmap.holiday_unselected)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.color_tab_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.tool_selected, getString(R.string.bottom_bar_box))
                        .setInactiveIconResource(R.mipmap.tool_unselected)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.color_tab_unselected))
                .setFirstSelectedPosition(0)
                .initialise();
        fragmentManager = getSupportFragmentManager();
        // 初始化 显示第一个Fragment
        if (savedInstanceState != null) {
            // Falls back to the first tab when the key is absent.
            currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
            // After recreation the manager may still hold the old pages; reusing them by tag
            // instead of adding new instances keeps two copies of a page from being drawn on top
            // of each other.
            fragments.removeAll(fragments);
            Fragment page1 = fragmentManager.findFragmentByTag("0");
            Fragment page2 = fragmentManager.findFragmentByTag("1");
            Fragment page3 = fragmentManager.findFragmentByTag("2");
            Fragment page4 = fragmentManager.findFragmentByTag("3");
            // A tab that was never opened before recreation has no tagged fragment, so a fresh
            // instance that is not yet added fills its slot.
            if (page1 == null) {
                page1 = new CalendarFragment();
            }
            if (page2 == null) {
                page2 = new ZodiacFragment();
            }
            if (page3 == null) {
                page3 = new HolidayFragment();
            }
            if (page4 == null) {
                page4 = new ToolBoxFragment();
            }
            fragments.add(page1);
            fragments.add(page2);
            fragments.add(page3);
            fragments.add(page4);
            try {
                restoreFragment();
                bottomNavigationBar.selectTab(currentIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            fragments.add(new CalendarFragment());
            fragments.add(new ZodiacFragment());
            fragments.add(new HolidayFragment());
            fragments.add(new ToolBoxFragment());
            // First launch: adds and shows the calendar page (currentIndex 0) under tag "0".
            showFragment();
        }
        // Registered only after the initial selection and restore above, so selectTab there does
        // not run onTabSelected and start a second transaction.
        bottomNavigationBar.setTabSelectedListener(this);
        //bottom navigation end**********************
        AlibabaAd.alibabaAd(this);
        showRateDialog();

    }
    private void showRateDialog() {
        // The prompt appears only after at least 3 days since install and 5 launches, waits 1 more
        // day after a deferral, and has no later button; monitor() records this launch, so it must
        // run before the condition check.
        AppRate.with(this)
                .setInstallDays(3)
                .setLaunchTimes(5)
                .setRemindInterval(1)
                .setShowLaterButton(false)
                .setDebug(false)
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling, whether a fragment consumed the press or the activity is
        // finishing.
        AlibabaAd.showAd(this);
    }


    /**
     * 根据具体页面 处理底部导航栏的显示或隐藏。
     *  @param isShow 是否显示bottomBar
     */
    public void showOrHideBottomBar(boolean isShow){
        // Compares with the current state so a call that changes nothing does nothing; a bar left
        // INVISIBLE matches neither branch and stays as it is.
        if(bottomNavigationBar.getVisibility() == View.GONE && isShow){
            bottomNavigationBar.setVisibility(View.VISIBLE);

        }else if(bottomNavigationBar.getVisibility() == View.VISIBLE && !isShow){
            bottomNavigationBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the index is part of the bundle handed back to onCreate.
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(int position) {

        // A position beyond the list is ignored, so currentIndex stays a valid index.
        if (fragments != null && position < fragments.size()) {
            currentIndex = position;
            showFragment();
        }
    }
    @Override
    public void onTabUnselected(int position) {
        if (fragments != null && position < fragments.size()) {
            // The bar reports the tab being left here; it is hidden in its own transaction in
            // addition to the hide of currentFragment in showFragment.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(position);
            ft.hide(fragment);
            ft.commit();
        }
    }
    @Override
    public void onTabReselected(int position) {

    }
    /**
     * 点击底部Tab时，显示Fragment的具体业务逻辑。
     */
    private void showFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (fragments != null && currentIndex < fragments.size()) {
            // First visit to a tab adds the page into layFrame with its index as tag, which the
            // restore path relies on; later visits only toggle visibility.
            if (!fragments.get(currentIndex).isAdded()) {
                ft.hide(currentFragment).add(R.id.layFrame, fragments.get(currentIndex), currentIndex+"");
                ft.show(fragments.get(currentIndex));
            } else {
                ft.hide(currentFragment).show(fragments.get(currentIndex));
            }

        } else {
            // Out-of-range index: start again at tab 0 and rebuild the list from whatever the
            // manager holds under tags "0" to "3".
            currentIndex = 0;
            fragments.removeAll(fragments);
            fragments.add(fragmentManager.findFragmentByTag(0+""));
            fragments.add(fragmentManager.findFragmentByTag(1+""));
            fragments.add(fragmentManager.findFragmentByTag(2+""));
            fragments.add(fragmentManager.findFragmentByTag(3+""));
            try {
                restoreFragment();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Recorded before the commit so the next switch knows which page to hide.
        currentFragment = fragments.get(currentIndex);
        ft.commit();
    }

    /**
     * 当内存重启时，恢复Fragment的显示与状态，防止重叠现象。
     */
    private void restoreFragment() {
        // One transaction shows the saved tab's page and hides every other; with currentIndex 2
        // the holiday page is shown and pages 0, 1 and 3 are hidden.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commit();
        currentFragment = fragments.get(currentIndex);
    }
}
