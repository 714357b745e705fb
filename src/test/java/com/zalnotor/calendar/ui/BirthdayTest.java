/*
 * Drives the birthday and memorial screens end to end, with entries written straight into the
 * database through BirthDBManager. A list is opened with an extra_type that picks its first page.
 * The editor is built from the request intent the list recorded, and returnTo feeds its result
 * back the way the framework would. The main looper is idled after each step, so posted work and
 * list layouts finish before the asserts. Times are built from local midnights and compared in
 * whole seconds.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.BirthDayAdapter;
import com.zalnotor.calendar.alert.AlertService;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.entity.ToolDBChangedBus;
import com.zalnotor.calendar.ui.activity.AddBirthNoteActivity;
import com.zalnotor.calendar.ui.activity.BirthMemorialActivity;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.ui.dialog.AlertTimeDialog;
import com.zalnotor.calendar.ui.fragment.birth.BirthDayFragment;
import com.zalnotor.calendar.ui.fragment.birth.MemoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Birthdays and memorials (issue 8 jobs 2-4), opened as the ToolBox tab and MainActivity do. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** 00:00 of today plus n days. */
    private static Calendar fromToday(int n) {
        // Clearing the time before adding keeps every value a local midnight. add rolls over month
        // and year ends, so fromToday(-1) on 1 March gives the last day of February.
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, n);
        return c;
    }

    /** A solar entry born in 1992 (a leap year) on the month and day of c. */
    private void store(String name, int kind, Calendar c, int alertTime, long alertDate) {
        // Setting year 1992 on a 29 February still gives 29 February, because 1992 is a leap year;
        // in a non-leap year the lenient Calendar would roll it to 1 March.
        Calendar born = (Calendar) c.clone();
        born.set(Calendar.YEAR, 1992);
        BirthDayEntity e = new BirthDayEntity();
        e.setNickname(name);
        e.setIsBirthDay(kind);
        e.setIsLunar(2);
        e.setDate(born.getTimeInMillis());
        e.setAlertTime(alertTime);
        e.setAlertDate(alertDate);
        // Writes straight to the database, so store must run before the screens that read it are
        // opened.
        new BirthDBManager(app).insertBirthMemory(e);
    }

    private static void idle() {
        // Advances the paused main looper by one second of fake time, running everything due in
        // that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private BirthMemorialActivity openList(String type) {
        Intent intent = new Intent(app, BirthMemorialActivity.class).putExtra("extra_type", type);
        BirthMemorialActivity a = Robolectric.buildActivity(BirthMemorialActivity.class, intent).setup().get();
        // Idling lets the fragments and their lists finish loading before the caller asserts.
        idle();
        return a;
    }

    private static AddBirthNoteActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(AddBirthNoteActivity.class, intent).setup().get();
    }

    /** Hands the editor's result back to the list, as the system does when the editor finishes. */
    private static void returnTo(Activity list, ShadowActivity.IntentForResult request, Activity editor) {
        idle();
        assertTrue(editor.isFinishing());
        // Delivers the result the way the framework does on finish, using the original request
        // intent so the list can match it to its request.
        shadowOf(list).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** Nickname, "MM.dd" and days to go of a row. */
    private static String row(RecyclerView list, int position) {
        BirthDayAdapter.BirthDayViewHolder h = (BirthDayAdapter.BirthDayViewHolder) list.findViewHolderForAdapterPosition(position);
        return h.nicknameTv.getText() + " " + h.leftMonthDay.getText() + " " + h.expectedDays.getText();
    }

    private static String monthDay(Calendar c) {
        // MONTH counts from 0, hence the +1: 5 March gives "03.05".
        return String.format("%02d.%02d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Counts ToolDBChangedBus posts. The class and its handler are public because EventBus only
     * finds public subscriber methods.
     */
    public static class BusSpy {
        int posts;

        @Subscribe
        public void onChanged(ToolDBChangedBus bus) {
            posts++;
        }
    }

    @Test
    public void listsShowNextOccurrenceAndTabsFollowThePage() {
        // One birthday 5 days out and no memorial, so the memorial page starts empty and the
        // birthday page has one row.
        store("小红", 1, fromToday(5), 0, 0);
        BirthMemorialActivity a = openList("tool_type_memory");
        assertEquals(1, a.binding.mViewPager.getCurrentItem());
        assertEquals("纪念日", a.binding.titleName.getText().toString());
        assertTrue(a.binding.memoryTv.isSelected());
        assertFalse(a.binding.birthdayTv.isSelected());
        // No memorials: the empty text shows and opens the editor.
        MemoryFragment memories = (MemoryFragment) a.fragmentList.get(1);
        // A list with no rows has zero height, which leaves the empty text uncovered.
        assertEquals(0, memories.binding.recyclerView.getHeight());
        memories.binding.emptyTv.performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddBirthNoteActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("mode_edit", add.getStringExtra("mode"));
        assertEquals("tool_type_memory", add.getStringExtra("extra_type"));

        // Clicking the birthday tab must switch both the pager page and the title.
        a.binding.birthdayTv.performClick();
        idle();
        assertEquals(0, a.binding.mViewPager.getCurrentItem());
        assertEquals("生日", a.binding.titleName.getText().toString());
        RecyclerView birthdays = ((BirthDayFragment) a.fragmentList.get(0)).binding.recyclerView;
        assertEquals(1, birthdays.getAdapter().getItemCount());
        // The row shows the stored month and day followed by the days left, here 5.
        assertEquals("小红 " + monthDay(fromToday(5)) + " 5天后", row(birthdays, 0));
        // The list covers the empty text once it has a row.
        assertTrue(birthdays.getHeight() >= ((BirthDayFragment) a.fragmentList.get(0)).binding.emptyTv.getHeight());
    }

    @Test
    public void addEditAndDeleteAnEntry() {
        // Registered before anything changes, so all three database changes below are counted.
        BusSpy bus = new BusSpy();
        EventBus.getDefault().register(bus);
        BirthMemorialActivity list = openList("tool_type_birthday");
        BirthDayFragment page = (BirthDayFragment) list.fragmentList.get(0);
        page.binding.addBtn.performClick();
        // The add button starts the editor for a result. The recorded request is reused both to
        // build the editor and to return its result.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        AddBirthNoteActivity e = openEditor(request.intent);
        assertEquals("添加生日", e.binding.titleName.getText().toString());
        // Saving with an empty nickname only shows a toast and leaves the editor open.
        e.binding.saveBtn.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());

        e.binding.nicknameEt.setText("小明");
        // A lunar date: the lunar day that falls 10 days from now.
        Calendar in10 = fromToday(10);
        e.binding.setDateTv.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Switches the picker to lunar input before the date is set.
        picker.findViewById(R.id.choose_lunar).performClick();
        Calendar noon = (Calendar) in10.clone();
        // Noon keeps the instant well inside the chosen day.
        noon.set(Calendar.HOUR_OF_DAY, 12);
        e.pvCustomLunar.setDate(noon);
        picker.findViewById(R.id.tv_finish).performClick();
        Lunar lunar = new Solar(noon).getLunar();   // as the editor reads it: in the device's zone
        assertEquals("(农历)" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                e.binding.setDateTv.getText().toString());
        e.binding.setAlertTv.performClick();
        ListView choices = ((AlertTimeDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog's list needs a layout pass before its rows exist as children; child 2 is the
        // third choice.
        idle();
        choices.getChildAt(2).performClick();
        assertEquals("提前1天", e.binding.setAlertTv.getText().toString());
        e.binding.saveBtn.performClick();

        // queryBirthBean(1) reads the birthday entries, and this is the only one.
        BirthDayEntity saved = new BirthDBManager(app).queryBirthBean(1).get(0);
        assertEquals(1, saved.getIsLunar());
        assertEquals(lunar.getDay(), saved.getDay());
        // Next occurrence 10 days from now (also in January-February for a late lunar month),
        // reminder the day before at 10:00.
        assertEquals(in10.getTimeInMillis() / 1000, saved.getFutureDate() / 1000);
        Calendar alert = fromToday(9);
        alert.set(Calendar.HOUR_OF_DAY, 10);
        assertEquals(alert.getTimeInMillis() / 1000, saved.getAlertDate() / 1000);
        returnTo(list, request, e);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Once the result is back the list reloads and shows the new row, with 10 days to go.
        assertEquals("小明 " + monthDay(in10) + " 10天后", row(page.binding.recyclerView, 0));

        // View and edit.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        request = shadowOf(list).getNextStartedActivityForResult();
        e = openEditor(request.intent);
        // Opening an existing row gives the detail title and fills in the saved fields.
        assertEquals("生日详情", e.binding.titleName.getText().toString());
        assertEquals("小明", e.binding.nicknameEt.getText().toString());
        assertEquals("提前1天", e.binding.setAlertTv.getText().toString());
        e.binding.nicknameEt.setText("明明");
        e.binding.saveBtn.performClick();
        returnTo(list, request, e);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The date is unchanged, so only the nickname differs in the row.
        assertEquals("明明 " + monthDay(in10) + " 10天后", row(page.binding.recyclerView, 0));

        // Delete, after confirming.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        request = shadowOf(list).getNextStartedActivityForResult();
        e = openEditor(request.intent);
        assertEquals(View.VISIBLE, e.binding.delBtn.getVisibility());
        // The delete button only asks; the positive button of the confirm dialog performs the
        // deletion.
        e.binding.delBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        returnTo(list, request, e);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.binding.recyclerView.getAdapter().getItemCount());
        // One post each for add, edit and delete.
        assertEquals(3, bus.posts);
        // Unregistering keeps the spy from outliving this test on the shared default bus.
        EventBus.getDefault().unregister(bus);
    }

    @Test
    public void overdueReminderNotifiesAndMovesToTheNextOne() {
        // Yesterday's birthday (the day before, when yesterday was 29 February), reminder that day at 10:00.
        Calendar day = fromToday(-1).get(Calendar.DAY_OF_MONTH) == 29 && fromToday(-1).get(Calendar.MONTH) == Calendar.FEBRUARY
                ? fromToday(-2) : fromToday(-1);
        Calendar alert = (Calendar) day.clone();
        alert.set(Calendar.HOUR_OF_DAY, 10);
        // alertTime 1 with an alert date already past makes the reminder overdue when the app
        // starts.
        store("小红", 1, day, 1, alert.getTimeInMillis());
        // Starting MainActivity is what finds the overdue reminder and posts the notification
        // checked below.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("birth_channel_id", n.getChannelId());
        assertEquals("小红【生日】", shadowOf(n).getContentTitle().toString());
        // The receiver hands the entry to AlertService, which moves the reminder to next year's.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlertService.class.getName(), service.getComponent().getClassName());
        // Runs the service by hand, with flags 0 and start id 1, because Robolectric records
        // started services without running them.
        Robolectric.buildService(AlertService.class, service).create().startCommand(0, 1);
        idle();
        // Calendar.add keeps the day of the month here. A 29 February would clamp to the 28th in
        // the next year, which is why that day is avoided above.
        alert.add(Calendar.YEAR, 1);
        assertEquals(alert.getTimeInMillis() / 1000, new BirthDBManager(app).queryBirthBean(1).get(0).getAlertDate() / 1000);

        // Tapping the notification opens the entry.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The notification's content intent opens the editor on the stored entry, in detail mode.
        AddBirthNoteActivity page = openEditor(tap);
        assertEquals("生日详情", page.binding.titleName.getText().toString());
        assertEquals("小红", page.binding.nicknameEt.getText().toString());
    }
}
