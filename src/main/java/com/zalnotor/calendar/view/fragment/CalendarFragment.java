/*
 * Shows a month calendar with a detail panel for the selected day: week number, weekday,
 * constellation, lunar date with zodiac, and the suit and avoid (宜忌) text. Selecting a day fills
 * the panel from the local LitePal store. Changing month fetches that month's suit and avoid list
 * over HTTP when its first day is not stored; mHandler brings the result back to the main thread,
 * saves each row and refreshes the panel. Rest and work-day marks come from stored PaidLeaveInfo
 * rows and are drawn as schemes on the CalendarView. A date-picker dialog opened from the title
 * scrolls the calendar to a chosen solar or lunar date, and an EventBus event switches the first
 * day of the week.
 */
package com.zalnotor.calendar.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.CalendarDayInfo;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.entity.PaidLeaveInfo;
import com.zalnotor.calendar.network.ApiManager;
import com.zalnotor.calendar.util.CalendarUtils;
import com.zalnotor.calendar.util.NetWorkUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.activity.BaseActiviy;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.litepal.LitePal;

/**
 * 日历
 */
public class CalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.btn_today)
    TextView btnToday;
    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.lunar_text)
    TextView lunarText;
    @BindView(R.id.lunar_top_text)
    TextView lunarTopText;
    @BindView(R.id.lunar_bottom_text)
    TextView lunarBottomText;
    @BindView(R.id.good_content)
    TextView goodContent;
    @BindView(R.id.bad_content)
    TextView badContent;
    @BindView(R.id.layout_loading)
    FrameLayout layoutLoading;
    @BindView(R.id.ll_titleDate)
    LinearLayout llTitleDate;

    /**
     * Today's date, taken from the CalendarView once in init and never updated afterwards.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Built by initLunarPicker, which onCreateView runs before any click can reach onViewClicked,
     * so it is non-null whenever a handler uses it.
     */
    private TimePickerView pvCustomLunar;
    /**
     * The day currently shown in the panel, written by onCalendarSelect and read by refreshUI when
     * a network result arrives later.
     */
    private int chooseDay, chooseYear, chooseMonth;

    // 处理宜忌请求结果并写入数据库
    private Handler mHandler = new Handler() {
        // The no-argument Handler uses the Looper of the thread that created the fragment, which
        // lets the OkHttp callbacks, running on another thread, hand their result over before any
        // view is touched. A what of 0 means failure and clears both texts; a what of 1 carries
        // the parsed List<CalendarDayInfo> in obj.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading overlay shown by onMonthChange is hidden for either outcome, and for any
            // other what value as well.
            layoutLoading.setVisibility(View.GONE);
            switch (msg.what) {
                //请求失败
                case 0:
                    goodContent.setText("");
                    badContent.setText("");
                    break;
                case 1:
                    //保存数据
                    List<CalendarDayInfo> data = (List<CalendarDayInfo>) msg.obj;
                    for (int i = 0; i < data.size(); i++) {
                        CalendarDayInfo calendarDayInfo = data.get(i);
                        calendarDayInfo.setAvoid(data.get(i).getAvoid());
                        calendarDayInfo.setSuit(data.get(i).getSuit());
                        calendarDayInfo.setDate(data.get(i).getDate());
                        calendarDayInfo.setTime(Utils.formatDate(data.get(i).getDate()));
                        calendarDayInfo.save();
                    }
                    refreshUI(data);
                    break;
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDetach, so changeWeekFirst receives
        // IsMondayBus events for that whole span, including while no view exists.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding has to come first: init, initLunarPicker and loadPaidLeaveAndHoliday all use
        // bound views, and init calls onCalendarSelect, which writes to most of them.
        ButterKnife.bind(this, view);
        init();
        initLunarPicker();
        loadPaidLeaveAndHoliday();
        return view;
    }

    /**
     * 从数据库读取放假和调休信息并标记到日历上
     */
    private void loadPaidLeaveAndHoliday() {
        // Only rows whose category equals the current request locale and whose year is past 2017
        // are read.
        List<PaidLeaveInfo> all = LitePal.where("category = ? and year > ? ", Utils.getRequestLocale(), "2017").find(PaidLeaveInfo.class);
        if (!all.isEmpty()) {
            Log.e("@@", all.size() + all.get(0).toString() + all.get(all.size() - 1).toString());
        }
        Map<String, Calendar> map = new HashMap<>();
        for (PaidLeaveInfo paidLeaveInfo : all) {
            // Status 1 gives a colorPrimary mark with the text 休; any other status gives color_yi
            // with 班. The key is the string form of the same scheme Calendar, built twice from
            // identical arguments, and a repeated key replaces the earlier entry in the HashMap.
            map.put(getSchemeCalendar(Utils.formatDate(paidLeaveInfo.getDate(), "year"), Utils.formatDate(paidLeaveInfo
                            .getDate(), "month"), Utils.formatDate(paidLeaveInfo.getDate(), "day"), paidLeaveInfo.getStatus() == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor
                    (R.color.color_yi), paidLeaveInfo.getStatus() == 1 ? "休" : "班").toString(),
                    getSchemeCalendar(Utils.formatDate(paidLeaveInfo.getDate(), "year"), Utils.formatDate(paidLeaveInfo
                            .getDate(), "month"), Utils.formatDate(paidLeaveInfo.getDate(), "day"), paidLeaveInfo.getStatus() == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor
                            (R.color.color_yi), paidLeaveInfo.getStatus() == 1 ? "休" : "班"));
        }

        // With no matching rows the map is empty and no day carries a mark.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * 初始化
     */
    private void init() {
        //获取当天日期
        mDay = mCalendarView.getCurDay();
        // onCalendarSelect compares the selection against these three values to decide whether
        // btnToday is shown.
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        titleDate.setText(mYear + getString(R.string.calendar_year) + mMonth + getString(R.string.calendar_month));
        btnToday.setVisibility(View.GONE);
        // Called directly before the listeners are attached so the detail panel is filled for the
        // initial selection; mDay, mMonth and mYear must be set first, or btnToday's visibility
        // would be decided against zeros.
        onCalendarSelect(mCalendarView.getSelectedCalendar(), false); // 获取选中的日期
        // 日历日期选中、改变月份监听
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.getSelectedCalendar();

        //根据用户的设置，确定周一或者周日开始
        if (!SharedPreferencesUtils.getBooleanValue(getActivity(), "is_monday", false)) {
            mCalendarView.setWeekStarWithSun();
        } else {
            mCalendarView.setWeekStarWithMon();
        }


    }

    /**
     * 初始化日期选择器
     */
    private void initLunarPicker() {


        // Captured once when the picker is built; the return-to-today button resets the wheels to
        // this instant, not to the moment of the click.
        final java.util.Calendar selectedDate = java.util.Calendar.getInstance();

        //起始日期
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, so 0 here is January and 11 below is December;
        // the wheels cannot leave this range.
        startDate.set(1949, 0, 1);
        //结束日期
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        // With setType's flags only the year, month and day columns appear, and
        // setOutSideCancelable(false) means tapping outside the dialog does not close it.
        endDate.set(2049, 11, 31);

        // The finish button calls returnData, which delivers the wheel date here; Joda's
        // getMonthOfYear runs from 1 to 12 and is passed on unchanged to scrollToCalendar.
        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateTime dateTime = new DateTime(date.getTime());
                mCalendarView.scrollToCalendar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        // Resets the wheels to selectedDate and scrolls the calendar to today
                        // directly, without going through onTimeSelect.
                        v.findViewById(R.id.dialog_return_today).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转到指定日期setDate
                                pvCustomLunar.setDate(selectedDate);
                                //回到今天
                                mCalendarView.scrollToCurrent();
                                //弹出框消失
                                pvCustomLunar.dismiss();
                            }
                        });
                        v.setOnClickListener(null);
                        final TextView chooseSolar = v.findViewById(R.id.choose_solar);
                        final TextView chooseLunar = v.findViewById(R.id.choose_lunar);
                        //默认公历选中
                        chooseSolar.setSelected(true);
                        chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        chooseLunar.setSelected(false);
                        chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));

                        // Both tab handlers restyle the tabs first, then return early when the
                        // picker is already in the requested mode, so only a real switch flips
                        // setLunarCalendar and reweights the columns: solar gives the first column
                        // 0.8 and the rest 1.0, lunar gives 1.0 and 1.1.
                        chooseSolar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                chooseSolar.setSelected(true);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseLunar.setSelected(false);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                                if (pvCustomLunar.isLunarCalendar() == false) {
                                    return;
                                } else {
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                    setTimePickerChildWeight(v, 0.8f, 1.0f);
                                }
                            }
                        });
                        chooseLunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                chooseLunar.setSelected(true);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseSolar.setSelected(false);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));
                                if (pvCustomLunar.isLunarCalendar() == true) {
                                    return;
                                } else {
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                    setTimePickerChildWeight(v, 1.0f, 1.1f);
                                }
                            }
                        });
                    }

                    // The first child of R.id.timepicker gets yearWeight, and every later
                    // child gets otherWeight. Each child must carry LinearLayout.LayoutParams, or the
                    // cast throws ClassCastException.
                    private void setTimePickerChildWeight(View v, float yearWeight, float otherWeight) {


                        //. 外部包裹布局
                        ViewGroup timePickView = v.findViewById(R.id.timepicker);
                        //第一列的权重
                        View wheelView = timePickView.getChildAt(0);
                        LinearLayout.LayoutParams wheelViewParams = (LinearLayout.LayoutParams) wheelView.getLayoutParams();
                        wheelViewParams.weight = yearWeight;
                        // setLayoutParams is called again after changing the weight because it
                        // requests a new layout; editing the params object alone would not.
                        wheelView.setLayoutParams(wheelViewParams);
                        //其余列的权重
                        for (int i = 1; i < timePickView.getChildCount(); i++) {
                            View otherWheel = timePickView.getChildAt(i);
                            LinearLayout.LayoutParams otherWheelParams = (LinearLayout.LayoutParams) otherWheel.getLayoutParams();
                            otherWheelParams.weight = otherWeight;
                            otherWheel.setLayoutParams(otherWheelParams);
                        }


                    }


                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .isDialog(true)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    /**
     * 设置一些放假、休息日设置小红点
     *
     * @param year
     * @param month
     * @param day
     * @param color
     * @param text
     * @return 输入参数数据
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Carries only the date and its mark; the CalendarView draws schemeColor and the scheme
        // text on the day with the same year, month and day.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        //如果单独标记颜色
        calendar.setSchemeColor(color);
        //标记文字
        calendar.setScheme(text);
        return calendar;
    }


    @OnClick({R.id.btn_today, R.id.ll_titleDate})
    public void onViewClicked(View view) {
        // Both ids arrive through the debouncing listeners set up in CalendarFragment_ViewBinding.
        // Besides scrolling, btn_today resets the picker wheels to now so the next opening starts
        // from today.
        switch (view.getId()) {
            case R.id.btn_today:
                //刷新和选择当前日期
                mCalendarView.scrollToCurrent();
                //将选中的日期返回当前
                pvCustomLunar.setDate(java.util.Calendar.getInstance());
                break;
            case R.id.ll_titleDate:
                //弹出日期选择框
                pvCustomLunar.show();
                break;
        }

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Runs for the listener callback and for the direct call from init; every panel text is
        // recomputed from the selected Calendar, and the choose fields set here are read later by
        // refreshUI.
        chooseDay = calendar.getDay();
        chooseYear = calendar.getYear();
        chooseMonth = calendar.getMonth();
        titleDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth + getString(R.string.calendar_month));
        //底部本地农历文字显示

        Calendar lunarCalendar = calendar.getLunarCalendar();

        lunarText.setText(Utils.getChineseMonth(lunarCalendar.getMonth()) + Utils.getChineseDay(lunarCalendar.getDay()));
        //时间
        DateTime dateTime = new DateTime(chooseYear + "-" + chooseMonth + "-" + chooseDay);
        //当年第几周
        int weekOfYear = dateTime.getWeekOfWeekyear();
        //周几：从1-7
        int dayOfWeek = dateTime.getDayOfWeek();
        // 设置星座
        String cons = Utils.getConstellation(chooseMonth, chooseDay);
        // 生肖
        String zodiac = Utils.getZodiac(lunarCalendar.getYear());
        // Joda numbers days 1 for Monday through 7 for Sunday; that number picks the weekday name,
        // replaced by the traditional form when Utils.isCN reports false.
        String weekdayName = Utils.getDayOfWeek(dayOfWeek);

        boolean cn = Utils.isCN(getActivity());

        //国家
        if (!cn) {
            //设置成繁体
            weekdayName = Utils.getTraditionalDayOfWeek(dayOfWeek);
        }

        // The week number is Joda's ISO week-of-weekyear, which starts weeks on Monday whatever
        // the calendar's own setting, so days in early January can show week 52 or 53 and days in
        // late December week 1.
        String date = "第" + Utils.formatInteger(weekOfYear) + "周" + "\t" + weekdayName + "\t" + cons;
        lunarTopText.setText(date);

        // 设置农历

        try {
            // A failure here is only printed, and lunarBottomText keeps the text of the previously
            // selected day.
            CalendarUtils.Element calendarDetail = CalendarUtils.getCalendarDetail(new Date(calendar.getTimeInMillis()));
            String moonDate = calendarDetail.getcYear() + "年\t"
                    + calendarDetail.getcMonth() + "月\t"
                    + calendarDetail.getcDay() + "日\t"
                    + "「" + getString(R.string.calendar_shu) + zodiac + "」";
            lunarBottomText.setText(BaseActiviy.changeText(getActivity(), moonDate));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // btnToday shows only when the selection differs from the date stored by init.
        if (chooseDay == mDay && chooseMonth == mMonth && chooseYear == mYear) {
            btnToday.setVisibility(View.GONE);
        } else {
            btnToday.setVisibility(View.VISIBLE);
        }
        // 设置宜忌
        List<CalendarDayInfo> calendarDayInfos = LitePal.where("date = ?", chooseYear + "-" + chooseMonth + "-" + chooseDay).find(CalendarDayInfo.class);
        // The key has no zero padding, for example month 3 and day 5 give year + "-3-5", so it
        // matches only rows whose stored date uses the same form. With no row both texts are
        // cleared and nothing is requested here; fetching happens only in onMonthChange.
        if (calendarDayInfos.size() > 0) {
            CalendarDayInfo calendarDayInfo = calendarDayInfos.get(0);
            if (calendarDayInfo != null) {
                goodContent.setText(TextUtils.isEmpty(calendarDayInfo.getSuit()) ? "" : BaseActiviy.changeText(getActivity(),
                        calendarDayInfo.getSuit()));
                badContent.setText(TextUtils.isEmpty(calendarDayInfo.getAvoid()) ? "" : BaseActiviy.changeText
                        (getActivity(), calendarDayInfo.getAvoid()));

            }
        } else {
            goodContent.setText("");
            badContent.setText("");
        }
    }


    @Override
    public void onMonthChange(int year, int month) {
        // Month 3 becomes "03", so the request key reads year + "_03", while checkHasData looks up
        // the unpadded year + "-3-1".
        String thisMonth = String.format("%02d", month);
        // 本地没有该月宜忌数据时从网络获取
        if (!checkHasData(year, month)) {
            if (NetWorkUtils.isNetworkConnected(getActivity())) {
                //请求服务器数据
                layoutLoading.setVisibility(View.VISIBLE);
                ApiManager.requestYiJi(year + "_" + thisMonth, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Reading the body and Gson parsing both sit inside this try, so any
                            // exception becomes a what 0 message rather than escaping the OkHttp
                            // callback thread.
                            String body = response.body().string();
                            Message message = new Message();
                            Gson gson = new Gson();
                            List<CalendarDayInfo> calendarDayInfos = gson.fromJson(body, new TypeToken<List<CalendarDayInfo>>() {
                            }.getType());
                            message.obj = calendarDayInfos;
                            // An empty body or a JSON null parses to null and counts as a failure.
                            message.what = calendarDayInfos == null ? 0 : 1;
                            mHandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 回到主线程清空宜忌内容
                            mHandler.sendEmptyMessage(0);
                        }

                    }
                });

            } else {
                // Nothing is stored in this case, so the check runs again the next time this month
                // is shown.
                layoutLoading.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.calendar_no_response), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 刷新UI界面
     *
     * @param data
     */
    private void refreshUI(List<CalendarDayInfo> data) {
        // Compares each row's date with the current selection in the same unpadded form; only a
        // match updates the texts, so a selection outside the fetched month leaves them as they
        // were.
        for (int i = 0; i < data.size(); i++) {
            CalendarDayInfo calendarDayInfo = data.get(i);
            String date = chooseYear + "-" + chooseMonth + "-" + chooseDay;
            if (date.equals(calendarDayInfo.getDate())) {
                //显示详情
                goodContent.setText(TextUtils.isEmpty(calendarDayInfo.getSuit()) ? "" : BaseActiviy.changeText(getActivity(),
                        calendarDayInfo.getSuit()));
                badContent.setText(TextUtils.isEmpty(calendarDayInfo.getAvoid()) ? "" : BaseActiviy.changeText(getActivity()
                        , calendarDayInfo.getAvoid()));
            }

        }
    }


    /**
     * 检查是否存在数据
     */
    private boolean checkHasData(int year, int month) {
        //查询该月第一天的数据
        CalendarDayInfo calendarDayInfo = LitePal.where("date = ?", year + "-" + month + "-1").findFirst(CalendarDayInfo.class);
        // findFirst returns null when no row matches, which maps to false and triggers a fetch in
        // onMonthChange.
        if (calendarDayInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检测假期
     *
     * @param year
     * @param month
     * @return
     */
    private boolean checkHasFangJia(int year, int month) {
        CalendarDayInfo calendarDayInfo = LitePal.where("date = ?", year + "-" + month + "-1").findFirst(CalendarDayInfo.class);
        if (calendarDayInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * 检测到设置星期从周一或者周日
     *
     * @param isMonday
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeWeekFirst(IsMondayBus isMonday) {
        // unbind in CalendarFragment_ViewBinding sets mCalendarView to null while the subscription
        // lasts until onDetach, so an event arriving after the view is torn down is ignored here;
        // ThreadMode.MAIN delivers it on the main thread.
        if (mCalendarView != null) {
            if (!isMonday.isMonday()) {
                //周日开始
                mCalendarView.setWeekStarWithSun();
            } else {
                mCalendarView.setWeekStarWithMon();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //解注册
        EventBus.getDefault().unregister(this);
    }
}
