/*
 * Tests the menses tracker screen, its settings screen and the day marks MensesManager computes.
 * Tests seed or read three values in a private preferences file: the period-length picker
 * position, the cycle-length picker position and the last start time in milliseconds. The open,
 * next and pick helpers drive the activity and its picker dialogs, running the main looper a
 * second ahead after each step, and state reads the phase panel. The last two tests build
 * MensesManager marks directly and look days up by the key string getSchemeCalendar produces, one
 * under a custom daylight-saving zone set as the JVM default.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.MensesActivity;
import com.zalnotor.calendar.ui.activity.MensesSetActivity;
import com.zalnotor.calendar.util.MensesManager;
import com.zalnotor.calendar.view.MensesMonthView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The menses tracker (issue 9), opened as the ToolBox tab does, and MensesManager's day phases. */
@RunWith(RobolectricTestRunner.class)
public class MensesTest {
    private static final String FILE = "com.zalnotor.calendar.MENSES_PREF_FILE";
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Noon of today plus n days. */
    private static Calendar fromToday(int n) {
        // Noon keeps an n-day offset on the intended date even across a clock change, since an
        // hour's shift from 12:00 cannot cross midnight. Minutes and seconds keep the current
        // time.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DATE, n);
        return c;
    }

    private static void idle() {
        // idleFor advances the paused main looper's clock by one second, so work posted with a
        // delay inside that second also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Picker positions: period 3 + delayPos days, cycle 15 + cyclePos days. */
    private void stored(int delayPos, int cyclePos, Calendar lastStart) {
        // commit writes synchronously, so the values are in place before open() starts the
        // activity.
        prefs().edit().putInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", delayPos)
                .putInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", cyclePos)
                .putLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", lastStart.getTimeInMillis()).commit();
    }

    private static MensesActivity open() {
        MensesActivity a = Robolectric.buildActivity(MensesActivity.class).setup().get();
        idle();
        return a;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The state panel: phase and days to the next period. */
    private static String state(MensesActivity a) {
        // An empty string marks a hidden panel, which is how a day with no mark shows.
        if (a.binding.stateLayout.mensesStateLl.getVisibility() != View.VISIBLE) {
            return "";
        }
        return text(a.binding.stateLayout.mensesState) + " " + text(a.binding.stateLayout.mensesStateDesc);
    }

    private static NumberPicker wheel(View root) {
        // Depth-first search for the first NumberPicker under root; null if there is none, which
        // makes next fail with NullPointerException when a position is given.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean holds(View root, Class<?> type) {
        // Depth-first check for any view of the given type, used to confirm the calendar renders
        // MensesMonthView cells.
        if (type.isInstance(root)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (holds(((ViewGroup) root).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Turns the shown options picker to position (when >= 0) and taps its button. */
    private static Dialog next(int position, String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TextView b = d.findViewById(R.id.picker_delay_next);
        // The button label shows which step is up: "下一步" before the last step, "完成" on it.
        assertEquals(button, text(b));
        if (position >= 0) {
            // setValue turns the wheel without scroll events; a negative position keeps the
            // wheel's default, which is today on the last-start step.
            wheel(d.getWindow().getDecorView()).setValue(position);
        }
        b.performClick();
        idle();
        assertFalse(d.isShowing());
        return d;
    }

    /** Picks a day with the title's date picker. */
    private static void pick(MensesActivity a, Calendar day) {
        a.binding.llTitleDate.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The shared picker's date is set directly, then finish confirms it.
        a.pvCustomLunar.setDate(day);
        d.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    private static String title(Calendar c) {
        // Calendar months are 0-based, so 1 is added to match the title text.
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    @Test
    public void firstRunAsksForPeriodCycleAndLastStart() {
        MensesActivity a = open();
        next(4, "下一步");   // 7-day period
        next(15, "下一步");  // 30-day cycle
        next(-1, "完成");    // last period started today
        // Picker positions are stored, not day counts: 4 means 3 + 4 = 7 days and 15 means 15 + 15
        // = 30 days.
        assertEquals(4, prefs().getInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", -1));
        assertEquals(15, prefs().getInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", -1));
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(prefs().getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", -1));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), last.get(Calendar.DAY_OF_YEAR));
        // Starting today with a 30-day cycle puts today in the period, with 30 days to the next
        // one.
        assertEquals("现处于月经期 距离下次月经还有30天", state(a));
    }

    @Test
    public void calendarMarksAndStateOfTheSelectedDay() {
        stored(2, 13, fromToday(-2));   // 5-day period, 28-day cycle, started 2 days ago
        MensesActivity a = open();
        assertTrue(holds(a.binding.calendarView, MensesMonthView.class));
        assertEquals(title(fromToday(0)), text(a.binding.titleDate));
        // Started 2 days ago in a 28-day cycle, so 28 - 2 = 26 days remain.
        assertEquals("现处于月经期 距离下次月经还有26天", state(a));
        pick(a, fromToday(12));          // day 14 of the cycle
        assertEquals(title(fromToday(12)), text(a.binding.titleDate));
        // Counts run from the selected day: 12 days ahead is day 14 of the cycle, and 28 - 14 = 14
        // days remain.
        assertEquals("现处于排卵日 距离下次月经还有14天", state(a));
        pick(a, fromToday(26));          // next period, predicted
        assertEquals(title(fromToday(26)), text(a.binding.titleDate));
        // 26 days ahead starts the predicted next cycle, so the full 28 days remain until the one
        // after.
        assertEquals("现处于预测期 距离下次月经还有28天", state(a));
        pick(a, fromToday(-3));          // before the first recorded day: no mark
        // Three days back is a day before the recorded start; such days carry no mark, so the
        // panel is hidden.
        assertEquals("", state(a));
    }

    @Test
    public void settingsAreSavedAndMarksRebuilt() {
        stored(2, 13, fromToday(-2));
        MensesActivity a = open();
        a.binding.setBtn.performClick();
        // The settings screen is requested for a result. Robolectric does not start it, so the
        // test builds it from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MensesSetActivity.class.getName(), request.intent.getComponent().getClassName());
        MensesSetActivity set = Robolectric.buildActivity(MensesSetActivity.class, request.intent).setup().get();
        // Position 2 shows as 3 + 2 = 5 days and position 13 as 15 + 13 = 28 days.
        assertEquals("经期5天", text(set.binding.delayDaysSelectTv));
        assertEquals("周期28天", text(set.binding.cycleSelectTv));
        set.binding.cycleSelectTv.performClick();
        next(15, "完成");
        assertEquals("周期30天", text(set.binding.cycleSelectTv));
        Calendar last = fromToday(-5);
        set.binding.lastAuntSelectTv.performClick();
        set.pickerLastAuntUtil.pickerView.setDate(last);
        next(-1, "完成");
        assertEquals(String.format("%d年%02d月%02d日", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1,
                last.get(Calendar.DAY_OF_MONTH)), text(set.binding.lastAuntSelectTv));
        set.binding.saveBtn.performClick();
        assertTrue(set.isFinishing());
        assertEquals(15, prefs().getInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", -1));
        // Compared in whole minutes, so differences in the stored time's seconds and milliseconds
        // do not fail the check.
        assertEquals(last.getTimeInMillis() / 60000, prefs().getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", -1) / 60000);

        // Delivering the settings screen's result intent back to the main screen makes it rebuild
        // its marks from the new values.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        idle();
        // Today is now day 5 of a 30-day cycle: past the 5-day period.
        assertEquals("现处于安全期 距离下次月经还有25天", state(a));
    }

    // Rules: the phase MensesManager gives a day.

    private static com.haibin.calendarview.Calendar day(Map<?, ?> marks, Calendar c) {
        // The key is the toString of a scheme calendar whose other arguments are zero or empty, so
        // the lookup depends only on the date; the month is made 1-based.
        String key = MensesManager.getSchemeCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), 0, "", 0).toString();
        return (com.haibin.calendarview.Calendar) marks.get(key);
    }

    private static String phase(Map<?, ?> marks, Calendar c) {
        com.haibin.calendarview.Calendar d = day(marks, c);
        // null means the day has no mark at all.
        return d == null ? null : d.getScheme();
    }

    private static boolean ovulation(Map<?, ?> marks, Calendar c) {
        com.haibin.calendarview.Calendar d = day(marks, c);
        // Ovulation is kept as a second scheme on the day, so a day with one scheme is never
        // ovulation; d must not be null here.
        return d.getSchemes().size() > 1 && "ovulation_period".equals(d.getSchemes().get(1).getScheme());
    }

    @Test
    public void phasesOfPastCurrentAndPredictedCycles() {
        // Started 40 days ago, 4-day period, 30-day cycle: the cycle 10 days ago is recorded, the one in 20 days predicted.
        Map<?, ?> marks = new MensesManager(4, 30, fromToday(-40).getTimeInMillis(), new int[5]).getDataMap();
        // 40 - 30 = 10, so the second cycle starts 10 days ago, and its 4 days run from -10 to -7
        // as start, middle and end.
        assertEquals("menses_period_start", phase(marks, fromToday(-10)));
        assertEquals("menses_period_middle", phase(marks, fromToday(-9)));
        assertEquals("menses_period_end", phase(marks, fromToday(-7)));
        assertEquals("safe_period", phase(marks, fromToday(-6)));
        assertEquals("pregnant_period", phase(marks, fromToday(6)));   // day 16 of 30: ovulation
        assertTrue(ovulation(marks, fromToday(6)));
        // Ovulation falls 16 days after a cycle's start (6 - (-10) = 16), so the day before is not
        // marked.
        assertFalse(ovulation(marks, fromToday(5)));
        // The next cycle starts at -10 + 30 = 20 and is predicted; its 4-day period ends at 23.
        assertEquals("predict_period_start", phase(marks, fromToday(20)));
        assertEquals("predict_period_end", phase(marks, fromToday(23)));
        // Predictions repeat: 20 + 30 = 50 starts another cycle, and 36 = 20 + 16 is again the
        // ovulation day.
        assertEquals("predict_period_start", phase(marks, fromToday(50)));
        assertTrue(ovulation(marks, fromToday(36)));
        // -41 is before the first start at -40, so it has no mark.
        assertNull(phase(marks, fromToday(-41)));
    }

    @Test
    public void daysStepByDateAcrossAClockChange() {
        // Clocks go forward an hour on 14 March, and it is 23:30 there now: 24-hour steps from the
        // 13th at this time of day would skip the 14th.
        SimpleTimeZone zone = new SimpleTimeZone(0, "DST", Calendar.MARCH, 14, 0, 7200000, Calendar.NOVEMBER, 7, 0, 7200000);
        long now = System.currentTimeMillis();
        long day = 86400000L;
        // 84600000 ms is 23:30. raw is how far the current local time of day, including any
        // daylight saving, must move to reach 23:30. The double modulo keeps it in 0 to one day,
        // because % of a negative value is negative.
        long raw = ((84600000L - (now + zone.getOffset(now)) % day) % day + day) % day;
        // Shifts of 12 hours or more are taken the other way, so the offset stays within half a
        // day of zero; for example, +20 h becomes -4 h.
        zone.setRawOffset((int) (raw >= day / 2 ? raw - day : raw));
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(zone);
        try {
            com.haibin.calendarview.Calendar d = MensesManager.getSchemeCalendar(2027, 3, 13, 0, "", 0);
            assertEquals(14, MensesManager.getNextCalendar(d).getDay());
            d = MensesManager.getSchemeCalendar(2027, 2, 20, 0, "", 0);
            // 20 February 2027 plus 28 days is 20 March, across the same clock change, so stepping
            // by date keeps the day at 20.
            assertEquals(20, MensesManager.getNextCycleCalendar(d, 28).getDay());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
