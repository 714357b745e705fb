/*
 * Shows almanac details for one selected day. updateDate fills the solar, lunar and zodiac
 * headers, then looks up the day's row in calendardayinfo by a year-month-day key. A hit fills the
 * seven content fields. A miss blanks them, shows the loading overlay and, when the network is
 * available, sends two HuangliApi requests for the whole month with callbacks bound to this
 * fragment. The static accessors let outside code set remoteDayInfos, cachedDayInfos and the two
 * flags. mergeAndSaveDayInfos then copies detail fields onto the day list by date, shows the
 * selected day and stores every row through DBManager. onCreateView must run first, since it binds
 * the views that updateDate writes and builds the date picker.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.calendar.remote.api.HuangliApi;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.app.DBManager;
import com.zalnotor.calendar.entity.CalendarDayInfo;
import com.zalnotor.calendar.ui.activity.HuangliIntroActivity;
import com.zalnotor.calendar.ui.text.TextConverter;
import com.zalnotor.calendar.util.DateUtil;
import com.zalnotor.calendar.util.LunarCalendar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HuangliFragment extends BaseFragment {

    public TextView btnToday;
    public TextView titleDate;
    public TextView solarDate;
    public TextView solarDay;
    public TextView lunarDate;
    public TextView zodiacDate;
    public TextView goodContent;
    public TextView badContent;
    public TextView zhibanxingshenContent;
    public TextView xiongshenjinjiContent;
    public TextView jishenyiquContent;
    public TextView taishenContent;
    public TextView wuxingContent;
    public FrameLayout layoutLoading;

    public int currentYear, currentMonth;
    /**
     * Joined without padding into the lookup key, so year 2019, month 3 and day 8 give "2019-3-8";
     * updateDate and hasDayInfoInDb build the key the same way, and mergeAndSaveDayInfos compares
     * it with each row's date.
     */
    public int selectedYear, selectedMonth, selectedDay;

    /**
     * Cleared and refilled on each merge; it holds the same objects as remoteDayInfos, so the
     * field changes made during the merge also change those objects.
     */
    public final List<CalendarDayInfo> dayInfoList = new ArrayList<>();

    public List<CalendarDayInfo> remoteDayInfos = new ArrayList<>();
    /**
     * Source of the five detail fields copied onto days whose date string is equal.
     */
    public List<CalendarDayInfo> cachedDayInfos = new ArrayList<>();

    public boolean remoteLoading = false;
    /**
     * This class only ever sets the two flags to false, after a merge or a local hit; setting them
     * to true goes through setRemoteLoading and setRequestPending.
     */
    public boolean requestPending = false;

    /**
     * Built with this fragment and exposed through getHandler.
     */
    public Handler handler = new HuangliHandler(this);

    public TimePickerView pickerView;

    /**
     * 合并远程获取的日历与详情，保存到数据库，并显示所选日期
     */
    public static void mergeAndSaveDayInfos(HuangliFragment fragment) {
        int i = 0;
        // The loading state ends before any data is checked, so even an empty result hides the
        // overlay.
        fragment.remoteLoading = false;
        fragment.requestPending = false;
        fragment.layoutLoading.setVisibility(View.GONE);
        fragment.dayInfoList.clear();
        List<CalendarDayInfo> remoteDayInfos = fragment.remoteDayInfos;
        // A null or empty remote list leaves dayInfoList empty; nothing is displayed and an empty
        // list reaches the insert, which then does nothing.
        if (remoteDayInfos != null && remoteDayInfos.size() > 0) {
            fragment.dayInfoList.addAll(fragment.remoteDayInfos);
        }
        // 将详情字段复制到同一日期的日历信息上
        for (int j = 0; j < fragment.dayInfoList.size(); j++) {
            CalendarDayInfo info = fragment.dayInfoList.get(j);
            for (int k = 0; k < fragment.cachedDayInfos.size(); k++) {
                CalendarDayInfo detail = fragment.cachedDayInfos.get(k);
                if (detail.getDate().equals(info.getDate())) {
                    // A missing detail value becomes "", so a matching detail always replaces all
                    // five of the day's fields.
                    info.setZrxs(TextUtils.isEmpty(detail.getZrxs()) ? "" : detail.getZrxs());
                    info.setWuxing(TextUtils.isEmpty(detail.getWuxing()) ? "" : detail.getWuxing());
                    info.setJsyq(TextUtils.isEmpty(detail.getJsyq()) ? "" : detail.getJsyq());
                    info.setXsyj(TextUtils.isEmpty(detail.getXsyj()) ? "" : detail.getXsyj());
                    info.setTszf(TextUtils.isEmpty(detail.getTszf()) ? "" : detail.getTszf());
                }
            }
        }
        // Collects the same objects again as the rows to store.
        List<CalendarDayInfo> list = new ArrayList<>();
        for (; i < fragment.dayInfoList.size(); i++) {
            CalendarDayInfo info = fragment.dayInfoList.get(i);
            info.setAvoid(fragment.dayInfoList.get(i).getAvoid());
            info.setSuit(fragment.dayInfoList.get(i).getSuit());
            info.setDate(fragment.dayInfoList.get(i).getDate());
            // time is derived from the date string through DateUtil.dateToTime before the row is
            // written.
            info.setTime(DateUtil.dateToTime(fragment.dayInfoList.get(i).getDate()));
            // Days without a matching detail get "" in these five fields, so those columns are
            // written as empty text.
            info.setZrxs(TextUtils.isEmpty(info.getZrxs()) ? "" : info.getZrxs());
            info.setWuxing(TextUtils.isEmpty(info.getWuxing()) ? "" : info.getWuxing());
            info.setJsyq(TextUtils.isEmpty(info.getJsyq()) ? "" : info.getJsyq());
            info.setXsyj(TextUtils.isEmpty(info.getXsyj()) ? "" : info.getXsyj());
            info.setTszf(TextUtils.isEmpty(info.getTszf()) ? "" : info.getTszf());
            list.add(info);
            Log.e("@@", info.getDate());
            // Only the day whose date text equals the selected key exactly is displayed; for year
            // 2019, month 3 and day 8 the row's date must be "2019-3-8".
            if ((fragment.selectedYear + "-" + fragment.selectedMonth + "-" + fragment.selectedDay).equals(info.getDate())) {
                String suit = info.getSuit();
                TextView goodContent = fragment.goodContent;
                if (TextUtils.isEmpty(suit)) {
                    suit = "";
                }
                // Every displayed field goes through TextConverter.convert with the activity;
                // empty values show as "", except suit, which is turned into "" and still
                // converted.
                goodContent.setText(TextConverter.convert(fragment.getActivity(), suit));
                fragment.badContent.setText(TextUtils.isEmpty(info.getAvoid()) ? "" : TextConverter.convert(fragment.getActivity(), info.getAvoid()));
                fragment.zhibanxingshenContent.setText(TextUtils.isEmpty(info.getZrxs()) ? "" : TextConverter.convert(fragment.getActivity(), info.getZrxs()));
                fragment.xiongshenjinjiContent.setText(TextUtils.isEmpty(info.getXsyj()) ? "" : TextConverter.convert(fragment.getActivity(), info.getXsyj()));
                fragment.jishenyiquContent.setText(TextUtils.isEmpty(info.getJsyq()) ? "" : TextConverter.convert(fragment.getActivity(), info.getJsyq()));
                fragment.taishenContent.setText(TextUtils.isEmpty(info.getTszf()) ? "" : TextConverter.convert(fragment.getActivity(), info.getTszf()));
                fragment.wuxingContent.setText(TextUtils.isEmpty(info.getWuxing()) ? "" : TextConverter.convert(fragment.getActivity(), info.getWuxing()));
            }
        }
        // Storing comes after display, and a failing insert is rolled back and only printed, so
        // the screen keeps what it already shows.
        new DBManager(fragment.getActivity()).insertCalendarDayInfoDetails(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_huangli, container, false);
        // Binding must come before updateDate, which writes to the bound TextViews.
        ButterKnife.bind(this, layout);

        j.b.a.a.a_2 todayCal = new j.b.a.b_2(System.currentTimeMillis());
        todayCal.e();
        currentYear=todayCal.h();
        currentMonth=todayCal.g();
        titleDate.setText(currentYear+ getString(R.string.calendar_year) +currentMonth+ getString(R.string.calendar_month));

        btnToday.setVisibility(View.GONE);
        // Loads today's entry, or starts the remote fetch for the current month when the database
        // has none.
        updateDate(new Date());

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.set changes only year, month and day here, so the hour and minute of both
        // bounds stay at the current time.
        startDate.set(2019, Calendar.JANUARY, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, Calendar.DECEMBER, 31);
        FragmentActivity activity = getActivity();
        DateSelectListener selectListener = new DateSelectListener(this);
        PickerOptions options = new PickerOptions(2);
        options.context = activity;
        options.timeSelectListener = selectListener; //确定按钮的监听事件 是选中时间后调用的listener
        options.date = selectedDate;
        options.startDate = startDate;
        options.endDate = endDate;
        PickerLayoutListener layoutListener = new PickerLayoutListener(this);
        options.layoutRes = R.layout.pickerview_custom_lunar;
        options.customListener = layoutListener; //listener 可以更新自定义布局的ui
        // Only the first three wheels, year, month and day, are shown; the time wheels are off.
        options.type = new boolean[]{true, true, true, false, false, false};
        options.isCenterLabel = false;
        options.dividerColor = Color.TRANSPARENT;
        options.isDialog = true;
        // Taps outside the dialog do not dismiss it, and each wheel wraps around at its ends.
        options.outSideCancelable = false;
        options.cyclic = true;
        pickerView = new TimePickerView(options);

        return layout;
    }

    public final void updateDate(Date date) {
        j.b.a.a.a_2 calSolar = new j.b.a.b_2(date.getTime());
        try {
            // A ParseException from the lunar conversion skips the whole update, since the catch
            // below only prints it, leaving the previous day's text on screen.
            LunarCalendar.Lunar lunar = LunarCalendar.solarToLunar(date);

            selectedYear = calSolar.h();
            selectedMonth = calSolar.g();
            selectedDay = calSolar.e();
            String day = DateUtil.getWeekName(calSolar.f());

            titleDate.setText(selectedYear+ getString(R.string.calendar_year) + selectedMonth + getString(R.string.calendar_month));
            solarDate.setText(selectedYear + getString(R.string.calendar_year) + selectedMonth + getString(R.string.calendar_month) + selectedDay + getString(R.string.calendar_day) + "\t" + day);
            solarDay.setText(selectedDay + "");
            // The lunar year name is taken from the solar selectedYear, while month and day come
            // from the converted lunar date.
            lunarDate.setText(getString(R.string.calendar_lunar) + DateUtil.getLunarYearName(selectedYear) + getString(R.string.calendar_year) + DateUtil.getLunarMonthName(lunar.month) + DateUtil.getLunarDayName(lunar.day));
            String zodiac= lunar.yearGanZhi + "年\t" + lunar.monthGanZhi + "月\t" + lunar.dayGanZhi + "日\t" +
                    "「"+getString(R.string.calendar_shu) + DateUtil.getZodiacName(selectedYear) + "」";

            // The yearGanZhi, monthGanZhi and dayGanZhi values plus the zodiac label go through
            // TextConverter.convert like the content fields.
            zodiacDate.setText(TextConverter.convert(getActivity(), zodiac));

            String selectedDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
            // When several rows share the key, only the first one returned is displayed.
            List<CalendarDayInfo> dayDetails = new DBManager(getActivity()).queryCalendarDayInfoByDate(selectedDate);
            if (dayDetails.size() > 0) {
                CalendarDayInfo dayInfo = dayDetails.get(0);
                if (dayInfo != null) {
                    goodContent.setText(TextUtils.isEmpty(dayInfo.getSuit()) ? "" : TextConverter.convert(getActivity(),dayInfo.getSuit()));
                    badContent.setText(TextUtils.isEmpty(dayInfo.getAvoid()) ? "" : TextConverter.convert(getActivity(),dayInfo.getAvoid()));
                    zhibanxingshenContent.setText(TextUtils.isEmpty(dayInfo.getZrxs()) ? "" : TextConverter.convert(getActivity(),dayInfo.getZrxs()));
                    xiongshenjinjiContent.setText(TextUtils.isEmpty(dayInfo.getXsyj()) ? "" : TextConverter.convert(getActivity(),dayInfo.getXsyj()));
                    jishenyiquContent.setText(TextUtils.isEmpty(dayInfo.getJsyq()) ? "" : TextConverter.convert(getActivity(),dayInfo.getJsyq()));
                    taishenContent.setText(TextUtils.isEmpty(dayInfo.getTszf()) ? "" : TextConverter.convert(getActivity(),dayInfo.getTszf()));
                    wuxingContent.setText(TextUtils.isEmpty(dayInfo.getWuxing()) ? "" : TextConverter.convert(getActivity(),dayInfo.getWuxing()));
                }
                // A local hit ends any loading state.
                remoteLoading = false;
                requestPending = false;
            } else {
                // Blanks the fields so the previous day's entries are not shown while loading or
                // when nothing can be fetched.
                goodContent.setText("");
                badContent.setText("");
                zhibanxingshenContent.setText("");
                xiongshenjinjiContent.setText("");
                jishenyiquContent.setText("");
                taishenContent.setText("");
                wuxingContent.setText("");
                layoutLoading.setVisibility(View.VISIBLE);
                // hasDayInfoInDb repeats the lookup with the same key that just returned no row.
                boolean hasDayInfo = hasDayInfoInDb();
                if (!hasDayInfo) {
                    /// 加载远程数据
                    if (HuangliApi.isNetworkAvailable(getActivity())) {
                        // The remote key uses an underscore and a two-digit month, so year 2019
                        // and month 3 give "2019_03", unlike the local key "2019-3-8".
                        String selectedMonthYear=selectedYear + "_" + (String.format("%02d", selectedMonth));
                        // Both requests go out at once, each with its own callback holding this
                        // fragment; neither waits for the other.
                        HuangliApi.queryMonthDays(selectedMonthYear, new CalendarQueryCallback(this));//根据年月查询日历
                        HuangliApi.queryMonthDetails(selectedMonthYear, new DetailQueryCallback(this));//根据年月查询详情
                    } else {
                        // Offline, the overlay is hidden again and a toast appears while the
                        // fields stay empty.
                        layoutLoading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getString(R.string.calendar_no_response), Toast.LENGTH_LONG).show();
                    }
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors read or write the fragment's fields for code that holds a fragment
     * reference; each setter returns the value it stored.
     */
    public static Handler getHandler(HuangliFragment fragment) {
        return fragment.handler;
    }

    public static List setRemoteDayInfos(HuangliFragment fragment, List remoteDayInfos) {
        fragment.remoteDayInfos = remoteDayInfos;
        return remoteDayInfos;
    }

    public static void loadDate(HuangliFragment fragment, Date date) {
        fragment.updateDate(date);
    }

    public static boolean setRemoteLoading(HuangliFragment fragment, boolean remoteLoading) {
        fragment.remoteLoading = remoteLoading;
        return remoteLoading;
    }

    public static List setCachedDayInfos(HuangliFragment fragment, List cachedDayInfos) {
        fragment.cachedDayInfos = cachedDayInfos;
        return cachedDayInfos;
    }

    public static boolean isRemoteLoading(HuangliFragment fragment) {
        return fragment.remoteLoading;
    }

    public static boolean setRequestPending(HuangliFragment fragment, boolean requestPending) {
        fragment.requestPending = requestPending;
        return requestPending;
    }

    public static boolean isRequestPending(HuangliFragment fragment) {
        return fragment.requestPending;
    }

    public static TimePickerView getPickerView(HuangliFragment fragment) {
        return fragment.pickerView;
    }

    /**
     * 在数据库中判断是否查询日历
     */
    public final boolean hasDayInfoInDb() {
        String selectedDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
        List<CalendarDayInfo> dayInfos = new DBManager(getActivity()).queryCalendarDayInfoByDate(selectedDate);
        // queryCalendarDayInfoByDate returns an empty list rather than null when nothing matches,
        // so this is true only when at least one row exists.
        return dayInfos != null && dayInfos.size() > 0;
    }

    public void onViewClicked() {}

    /**
     * Dispatches on the clicked view's id; the layout_loading and btn_today cases take no action,
     * so clicks on the loading overlay do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_definition:
                Intent intent = new Intent(getActivity(), HuangliIntroActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_loading:
                break;
            case R.id.ll_titleDate:
                 pickerView.show();
                break;
            case R.id.btn_today:
                break;

        }
    }
}
