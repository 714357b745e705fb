/*
 * Month-grid calendar screen. On view creation it loads holiday rest/work marks, scrolls the grid
 * to the argument date and fills the detail panes for the selected day. Every selection goes
 * through onCalendarSelect, which renders the lunar text, week number, festivals and yi/ji lines,
 * then rebuilds the tool rows through setToolItems. The title opens a solar/lunar date picker that
 * scrolls the grid. EventBus handlers re-apply the week start, reload lunar data or redraw the
 * panes.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.LunarCalendar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.FragmentCalendarBinding;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.db.DBManager;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.entity.PaidLeaveInfo;
import com.zalnotor.calendar.entity.SaturdayNormalBus;
import com.zalnotor.calendar.entity.ToolDBChangedBus;
import com.zalnotor.calendar.ui.activity.BirthMemorialActivity;
import com.zalnotor.calendar.ui.activity.MensesActivity;
import com.zalnotor.calendar.util.MensesManager;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.ToolItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历
 */
public class CalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Null until onCreateView runs; the EventBus handlers test it because the subscription starts
     * earlier, in onCreate.
     */
    public FragmentCalendarBinding binding;
    /**
     * Built by initLunarPicker before the title click listener is attached, so that listener
     * always finds it set.
     */
    public TimePickerView pvCustomLunar;

    /**
     * @param date the day the month grid opens on (today, or the day a widget was tapped on)
     */
    public static CalendarFragment newInstance(long date) {
        // The millis are stored under the "date" argument key; onCreateView reads that key and
        // falls back to now.
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription spans the whole fragment
        // lifetime rather than just the view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        // Reloads the calendar library's lunar and festival data before the grid draws;
        // onSaturdayNormalChanged repeats this when that setting changes.
        LunarCalendar.refresh(requireActivity());
        // The week start comes from the "is_monday" preference, default Sunday; onCalendarSelect
        // reads the same key for its week numbering.
        changeWeekFirst(SharedPreferencesUtils.getBooleanValue(requireActivity(), "is_monday", false));
        setPaidLeaveScheme();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        java.util.Calendar date = java.util.Calendar.getInstance();
        // A missing argument leaves now in place. java.util.Calendar months are 0-based while the
        // grid takes 1-based months, hence the +1.
        date.setTimeInMillis(requireArguments().getLong("date", date.getTimeInMillis()));
        binding.calendarView.scrollToCalendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
        // Renders the panes for whatever the grid now reports as selected, through the same path a
        // tap takes.
        onCalendarSelect(binding.calendarView.getSelectedCalendar(), false);
        initLunarPicker();
        binding.btnToday.setOnClickListener(v -> binding.calendarView.scrollToCurrent());
        binding.llTitleDate.setOnClickListener(v -> {
            Calendar selected = binding.calendarView.getSelectedCalendar();
            java.util.Calendar day = java.util.Calendar.getInstance();
            // Grid months are 1-based and java.util.Calendar months 0-based, so a selected month 3
            // becomes 2. The time of day stays at now, which the date-only picker does not show.
            day.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
            pvCustomLunar.setDate(day);
            pvCustomLunar.show();
        });
        return binding.getRoot();
    }

    /**
     * 放假（休）和调休（班）标记
     */
    public final void setPaidLeaveScheme() {
        // A helper is opened per call and closed once the list is in hand; rows are filtered by
        // the region code from Utils.getRequestLocale.
        DBManager dbManager = new DBManager(requireActivity());
        List<PaidLeaveInfo> all = dbManager.queryPaidLeaveInfoByCountry(Utils.getRequestLocale(requireActivity()));
        dbManager.closeDB();
        // Keyed by the library Calendar's toString. If two rows carry the same date, the later one
        // overwrites the earlier.
        Map<String, Calendar> map = new HashMap<>();
        for (PaidLeaveInfo info : all) {
            // Dates are "yyyy-MM-dd", so a month part "02" parses to 2. A row that isn't three
            // dash-separated numbers throws here.
            String[] ymd = info.getDate().split("-");
            Calendar calendar = new Calendar();
            calendar.setYear(Integer.parseInt(ymd[0]));
            calendar.setMonth(Integer.parseInt(ymd[1]));
            calendar.setDay(Integer.parseInt(ymd[2]));
            // Status 1 gets the rest colour and label; every other status, not only 2, is shown as
            // a work day.
            calendar.setSchemeColor(getResources().getColor(info.getStatus() == 1 ? R.color.scheme_rest : R.color.scheme_work));
            calendar.setScheme(info.getStatus() == 1 ? "休" : "班");
            map.put(calendar.toString(), calendar);
        }
        // With no rows for the region, an empty map is still set.
        binding.calendarView.setSchemeDate(map);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        // Shows year and month only; onMonthChange writes the same format while the user swipes
        // without selecting.
        binding.titleDate.setText(year + getString(R.string.calendar_year) + month + getString(R.string.calendar_month));
        // Lunar data is computed by the lunar library from the selected solar day, separately from
        // the grid's own lunar fields.
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        binding.lunarLayout.lunarText.setText(changeText(requireActivity(), lunar.getMonthInChinese() + "月" + lunar.getDayInChinese()));
        java.util.Calendar weekCal = java.util.Calendar.getInstance();
        // The first weekday follows the same preference as the grid, so WEEK_OF_YEAR matches the
        // visible rows. It must be set before the get below recomputes the fields. Early-January
        // days can report the last week of the previous year, depending on the locale's minimal
        // days in the first week.
        weekCal.setFirstDayOfWeek(SharedPreferencesUtils.getBooleanValue(requireActivity(), "is_monday", false) ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY);
        weekCal.set(year, month - 1, day);
        binding.lunarLayout.lunarTopText.setText(changeText(requireActivity(), "第" + weekCal.get(java.util.Calendar.WEEK_OF_YEAR) + "周\t周" + lunar.getWeekInChinese()));
        binding.lunarLayout.lunarBottomText.setText(changeText(requireActivity(), lunar.getYearInGanZhi() + "年\t" + lunar.getMonthInGanZhi() + "月\t" + lunar.getDayInGanZhi() + "日\t「" + getString(R.string.calendar_shu) + lunar.getYearShengXiao() + "」"));
        StringBuilder holidays = new StringBuilder();
        // Five festival kinds in a fixed order. Null or empty ones are skipped and the rest are
        // joined with two spaces, so a solar term plus a religious festival gives "term
        // festival".
        for (String text : new String[]{calendar.getGregorianFestival(), calendar.getTraditionFestival(), calendar.getFujiuFestival(), calendar.getSolarTerm(), calendar.getReligiousFestival()}) {
            if (!TextUtils.isEmpty(text)) holidays.append(holidays.length() > 0 ? "  " : "").append(text);
        }
        binding.lunarLayout.allHolidayText.setText(changeText(requireActivity(), holidays.toString()));
        // An empty yi or ji list joins to "", which shows the yiji_empty text instead.
        String yi = String.join(" ", lunar.getDayYi());
        String ji = String.join(" ", lunar.getDayJi());
        binding.yijiLayout.goodContent.setText(TextUtils.isEmpty(yi) ? getString(R.string.yiji_empty) : changeText(requireActivity(), yi));
        binding.yijiLayout.badContent.setText(TextUtils.isEmpty(ji) ? getString(R.string.yiji_empty) : changeText(requireActivity(), ji));
        // The back-to-today button is hidden only when the selection is today.
        binding.btnToday.setVisibility(calendar.isCurrentDay() ? View.GONE : View.VISIBLE);
        // Runs last because lunar entries are matched against the lunar date computed above.
        setToolItems(calendar, lunar);
    }

    /**
     * 选中日期的生日、纪念日和经期
     */
    public final void setToolItems(Calendar calendar, Lunar lunar) {
        // Cleared first so each selection or EventBus refresh shows only its own rows instead of
        // adding to the old ones.
        binding.toolLl.removeAllViews();
        // All entries are read and filtered in memory; the helper is closed after the loop.
        BirthDBManager birthDBManager = new BirthDBManager(requireActivity());
        for (BirthDayEntity entity : birthDBManager.queryAllBirthBean()) {
            // Lunar entries match on lunar month (leap sign dropped) and lunar day, solar entries
            // on the grid's month and day. The year is ignored, so an entry matches every year.
            boolean lunarEntry = entity.getIsLunar() == 1;
            if (entity.getMonth() == (lunarEntry ? Math.abs(lunar.getMonth()) : calendar.getMonth())
                    && entity.getDay() == (lunarEntry ? lunar.getDay() : calendar.getDay())) {
                // The type string chosen here decides the row's look and which activity
                // addToolItem opens.
                addToolItem(entity.getIsBirthDay() == Const.DB_TYPE_BIRTHDAY ? "tool_type_birthday" : "tool_type_memory", entity.getNickname());
            }
        }
        birthDBManager.closeDB();
        SharedPreferences sp = requireActivity().getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", Context.MODE_PRIVATE);
        // -1 means no last period is recorded, which skips the menses rows entirely.
        long auntMills = sp.getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", -1L);
        if (auntMills != -1L) {
            // Same lengths and colours as MensesActivity.setUpScheme.
            MensesManager mensesManager = new MensesManager(sp.getInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", 2) + 3,
                    sp.getInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", 13) + 15, auntMills, new int[]{0, 0, 0, 0, 0});
            // Stored values are offsets: the period length is stored+3 days and the cycle
            // stored+15. The defaults 2 and 13 therefore give a 5-day period in a 28-day cycle. A
            // day missing from the generated map yields null and so no row.
            Calendar scheme = mensesManager.getDataMap().get(calendar.toString());
            String text = scheme == null ? "" : scheme.getScheme();
            // Matched by prefix; scheme text starting with neither tag adds no row.
            if (text.startsWith("menses_period")) {
                addToolItem("tool_type_menses", getString(R.string.menses_menses_period));
            } else if (text.startsWith("predict_period")) {
                addToolItem("tool_type_menses", getString(R.string.menses_predict_period));
            }
        }
    }

    public final void addToolItem(String type, String desc) {
        // desc passes through changeText like all other displayed text in this fragment.
        ToolItemView itemView = new ToolItemView(requireActivity(), type);
        itemView.setText(changeText(requireActivity(), desc));
        itemView.setOnToolItemClickListener(toolType -> {
            // Menses rows open MensesActivity and every other type opens BirthMemorialActivity;
            // the type also travels as "extra_type".
            Intent intent = new Intent(requireActivity(), "tool_type_menses".equals(toolType) ? MensesActivity.class : BirthMemorialActivity.class);
            intent.putExtra("extra_type", toolType);
            startActivity(intent);
        });
        binding.toolLl.addView(itemView);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Only the title follows month swipes; the panes keep showing the selected day until a new
        // selection.
        binding.titleDate.setText(year + getString(R.string.calendar_year) + month + getString(R.string.calendar_month));
    }

    /**
     * 日期选择器，与黄历页相同的布局
     */
    private void initLunarPicker() {
        // The picker is limited to years 1901 through 2099. Time fields keep the current time,
        // which the date-only wheels ignore.
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        startDate.set(1901, java.util.Calendar.JANUARY, 1);
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2099, java.util.Calendar.DECEMBER, 31);
        pvCustomLunar = new TimePickerBuilder(requireActivity(), (date, v) -> {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            // java.util.Calendar's 0-based month is turned back into the grid's 1-based month.
            binding.calendarView.scrollToCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        })
                .setDate(java.util.Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own solar/lunar tabs and finish and today
                        // buttons.
                        TextView tvSolar = v.findViewById(R.id.choose_solar);
                        TextView tvLunar = v.findViewById(R.id.choose_lunar);
                        v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                            // returnData fires the time-select callback above with the wheel's
                            // date; the dialog is closed afterwards.
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        });
                        v.findViewById(R.id.dialog_return_today).setOnClickListener(v1 -> {
                            // Jumps the grid to today without going through the picker callback.
                            binding.calendarView.scrollToCurrent();
                            pvCustomLunar.dismiss();
                        });
                        // The solar tab is marked selected at build time; no lunar mode is
                        // requested here.
                        setTab(tvSolar, tvLunar);
                        tvSolar.setOnClickListener(v1 -> {
                            setTab(tvSolar, tvLunar);
                            // Switches the wheels only when the mode actually changes. The second
                            // argument is false only when traditional Chinese is active.
                            if (pvCustomLunar.isLunarCalendar()) pvCustomLunar.setLunarCalendar(false, Utils.isSimpleChinese(requireActivity()));
                        });
                        tvLunar.setOnClickListener(v1 -> {
                            setTab(tvLunar, tvSolar);
                            if (!pvCustomLunar.isLunarCalendar()) pvCustomLunar.setLunarCalendar(true, Utils.isSimpleChinese(requireActivity()));
                        });
                    }

                    private void setTab(TextView selected, TextView other) {
                        selected.setSelected(true);
                        other.setSelected(false);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Applies the week start to the grid only. onIsMondayChanged does not redraw the panes, so the
     * week-number text updates on the next selection.
     */
    public final void changeWeekFirst(boolean isMonday) {
        if (isMonday) {
            binding.calendarView.setWeekStarWithMon();
        } else {
            binding.calendarView.setWeekStarWithSun();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsMondayChanged(IsMondayBus bus) {
        // binding is null before onCreateView, while the subscription already exists from
        // onCreate.
        if (binding != null) changeWeekFirst(bus.isMonday());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaturdayNormalChanged(SaturdayNormalBus bus) {
        if (binding != null) {
            // Library data is reloaded before update so that the redraw uses the changed setting.
            LunarCalendar.refresh(requireActivity());
            binding.calendarView.update();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolDBChanged(ToolDBChangedBus bus) {
        // The bus flag isn't read; any change redraws the panes and tool rows for the current
        // selection.
        if (binding != null) onCalendarSelect(binding.calendarView.getSelectedCalendar(), false);
    }
}
