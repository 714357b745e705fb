/*
 * Hosts ToolBoxFragment in a bare FragmentActivity and checks that each row starts the right tool
 * screen with its extras, and that the banner slot follows the ad gating. openTab commits the
 * fragment synchronously into the content view and idles the looper. click taps a row and pops the
 * host's next recorded start. Stored flags are read when a tab is built, so tests write them first
 * and then build a new tab.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zalnotor.calendar.ui.activity.BirthMemorialActivity;
import com.zalnotor.calendar.ui.activity.CalculateDaysPeriodActivity;
import com.zalnotor.calendar.ui.activity.LunarCalendarConverseActivity;
import com.zalnotor.calendar.ui.activity.MensesActivity;
import com.zalnotor.calendar.ui.activity.WebViewActivity;
import com.zalnotor.calendar.ui.fragment.ToolBoxFragment;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The ToolBox tab (issue 8 job 1), hosted as MainActivity creates it: new ToolBoxFragment(). */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxTest {

    private static ToolBoxFragment openTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolBoxFragment f = new ToolBoxFragment();
        // commitNow attaches the fragment before returning, so its binding exists when the caller
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ShadowLooper.idleMainLooper();
        return f;
    }

    /**
     * Fails with a NullPointerException if the row started nothing, because the popped intent
     * would then be null.
     */
    private static Intent click(ToolBoxFragment f, View row, Class<?> expected) {
        row.performClick();
        Intent intent = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowsOpenTheirTools() {
        assertEquals(View.GONE, openTab().binding.llDaojiao.getVisibility());
        SharedPreferencesUtils.saveBooleanValue(RuntimeEnvironment.getApplication(), "Taoist_open", true);
        // The first tab was built before the flag was written and keeps its row hidden. Only this
        // newly built tab shows the Taoist row.
        ToolBoxFragment f = openTab();
        assertEquals(View.VISIBLE, f.binding.llDaojiao.getVisibility());
        assertEquals("工具箱", f.binding.titleLayout.titleName.getText().toString());
        // Channel "vivo" on a fresh install does not pass HuaweiUtils: no banner is loaded into the slot.
        assertEquals(0, f.binding.adContainer.getChildCount());
        click(f, f.binding.llDayPeriod, CalculateDaysPeriodActivity.class);
        click(f, f.binding.llLunarConverse, LunarCalendarConverseActivity.class);
        // The birthday and memorial rows open the same activity and are told apart only by the
        // extra_type string.
        assertEquals("tool_type_birthday", click(f, f.binding.llBirthday, BirthMemorialActivity.class).getStringExtra("extra_type"));
        assertEquals("tool_type_memory", click(f, f.binding.llMemory, BirthMemorialActivity.class).getStringExtra("extra_type"));
        click(f, f.binding.llMenses, MensesActivity.class);
        click(f, f.binding.llDaojiao, WebViewActivity.class);
        // Constellation and todo have no tool behind them.
        f.binding.llConstellation.performClick();
        f.binding.llTodo.performClick();
        // A null here means neither tap recorded any start.
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void returningToTheTabDestroysTheReplacedBanner() throws Exception {
        // A second launch plus stored consent pass the ad gating, so building the tab loads a
        // banner.
        HuaweiUtils.setLaunchTimes(RuntimeEnvironment.getApplication(), 2);
        SharedPreferencesUtils.saveBooleanValue(RuntimeEnvironment.getApplication(), "show_policy_dialog_for_once", false);
        ToolBoxFragment f = openTab();
        UnifiedBannerView first = f.mBannerView;
        // Resuming again replaces the banner. The first view must be marked destroyed, read
        // through its private field, and the container must hold only the new one.
        f.onResume();
        Field destroyed = UnifiedBannerView.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(first));
        assertEquals(1, f.binding.adContainer.getChildCount());
    }
}
