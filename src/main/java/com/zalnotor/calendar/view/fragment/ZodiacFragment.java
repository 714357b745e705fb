/*
 * Shows one chosen day: its solar date, lunar date, zodiac animal, the day's suitable and avoided
 * activities, and five more text fields, all drawn from CalendarDayInfo rows. setData builds the
 * date headers from CalendarUtils, then looks for a stored row keyed by the unpadded date text. On
 * a hit it shows that row; on a miss it clears the fields, shows the loading layer and fires two
 * requests for the whole month. Both callbacks post results to mHandler, and once both have
 * reported, refreshUI merges the two lists by date, saves every day and fills the fields. The date
 * picker built in initLunarPicker feeds its choice back into setData.
 */
package com.zalnotor.calendar.view.fragment;

import android.content.Intent;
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
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.CalendarDayInfo;
import com.zalnotor.calendar.network.ApiManager;
import com.zalnotor.calendar.util.CalendarUtils;
import com.zalnotor.calendar.util.NetWorkUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.activity.BaseActiviy;
import com.zalnotor.calendar.view.activity.ZodiacParaphraseActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.litepal.LitePal;

/**
 * Fields are filled by ButterKnife.bind in onCreateView, so they are null until that call runs.
 */
public class ZodiacFragment extends BaseFragment {
    @BindView(R.id.ll_titleDate)
    LinearLayout llTitleDate;
    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.view_definition)
    TextView viewDefinition;
    @BindView(R.id.btn_today)
    TextView btnToday;
    @BindView(R.id.solar_date)
    TextView solarDate;
    @BindView(R.id.solar_day)
    TextView solarDay;
    @BindView(R.id.lunar_date)
    TextView lunarDate;
    @BindView(R.id.zodiac_date)
    TextView zodiacDate;
    @BindView(R.id.good_content)
    TextView goodContent;
    @BindView(R.id.bad_content)
    TextView badContent;
    @BindView(R.id.jishenyiqu_content)
    TextView jishenyiquContent;
    @BindView(R.id.xiongshenjinji_content)
    TextView xiongshenjinjiContent;
    @BindView(R.id.zhibanxingshen_content)
    TextView zhibanxingshenContent;
    @BindView(R.id.wuxing_content)
    TextView wuxingContent;
    @BindView(R.id.taishen_content)
    TextView taishenContent;
    @BindView(R.id.layout_loading)
    FrameLayout layoutLoading;

    /**
     * Today's date, set once in init and used there only for the first title text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private TimePickerView pvCustomLunar;
    /**
     * Date currently on screen. The fields are joined unpadded into the storage key (e.g. 2024, 3,
     * 5 gives "2024-3-5") and into the month request key.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;

    /**
     * Rebuilt on every refreshUI call from the suitable/avoided list. It is the list whose days
     * are merged, saved and shown.
     */
    private final List<CalendarDayInfo> totalItems = new ArrayList<>();
    private List<CalendarDayInfo> yijiItems = new ArrayList<>();
    private List<CalendarDayInfo> zodiacItems = new ArrayList<>();
    private int requestMonth;
    /**
     * Completion flags for the two month requests. refreshUI runs only when both are true,
     * whichever order the responses arrive in.
     */
    private boolean yiJiFinished = false;
    private boolean zodiacFinished = false;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread
     * creating the fragment. The network callbacks post here instead of touching views themselves.
     * What values: 1 is a suitable/avoided list, 0 its failure, 2 a zodiac list, 3 its failure. A
     * failure clears its own fields and still sets its flag, so one failed request does not block
     * the other's data.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The list may be null if the body was a JSON null; refreshUI checks for that
                    // before copying it.
                    yijiItems = (List<CalendarDayInfo>) msg.obj;
                    yiJiFinished = true;
                    break;
                // yijiItems is left as it was, so the merge uses whatever list it last held.
                case 0:
                    goodContent.setText("");
                    badContent.setText("");
                    yiJiFinished = true;
                    break;
                case 2:
                    // Always non-null here, because the zodiac callback sends what 3 instead of 2
                    // for a null parse result.
                    zodiacItems = (List<CalendarDayInfo>) msg.obj;
                    zodiacFinished = true;
                    break;
                // zodiacItems is left as it was, so the merge uses whatever list it last held.
                case 3:
                    zodiacFinished = true;
                    zhibanxingshenContent.setText("");
                    xiongshenjinjiContent.setText("");
                    jishenyiquContent.setText("");
                    taishenContent.setText("");
                    wuxingContent.setText("");
                    break;

            }
            if (yiJiFinished && zodiacFinished) {
                refreshUI();
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zodiac, container, false);
        // Binding must come before init, which writes to the bound views. The picker is built
        // before the view is returned, so title clicks always find it.
        ButterKnife.bind(this, view);
        init();
        initLunarPicker();
        return view;
    }


    /**
     * Sets the title from the current date, hides the today button and loads today's data through
     * setData, which sets the title again from the same date.
     */
    private void init() {
        DateTime dt = new DateTime(System.currentTimeMillis());
        mDay = dt.getDayOfMonth();
        mYear = dt.getYear();
        mMonth = dt.getMonthOfYear();

        titleDate.setText(mYear + getString(R.string.calendar_year) + mMonth
                + getString(R.string.calendar_month));

        btnToday.setVisibility(View.GONE);
        setData(new Date());
    }

    /**
     * Fills every header from the given date and then fills the detail fields from storage or from
     * the network. CalendarUtils.getCalendarDetail can throw ParseException. The catch at the end
     * then skips all display updates, and the previous day's text stays visible.
     */
    private void setData(Date date) {
        DateTime dateTime = new DateTime(date.getTime());
        try {
            CalendarUtils.Element detail = CalendarUtils.getCalendarDetail(date);
            chooseYear = dateTime.getYear();
            chooseMonth = dateTime.getMonthOfYear();
            chooseDay = dateTime.getDayOfMonth();
            // Utils.getDayOfWeek2 is passed Joda's ISO weekday number, where Monday is 1 and
            // Sunday is 7.
            String weekDay = Utils.getDayOfWeek2(dateTime.getDayOfWeek());
            titleDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth
                    + getString(R.string.calendar_month));
            solarDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth
                    + getString(R.string.calendar_month) + chooseDay
                    + getString(R.string.calendar_day)+"\t" + weekDay);
            solarDay.setText(chooseDay + "");
            lunarDate.setText(getString(R.string.calendar_lunar) +
                    Utils.getChineseYear(detail.getlYear()) +
                    getString(R.string.calendar_year) +
                    Utils.getChineseMonth(detail.getlMonth()) +
                    Utils.getChineseDay(detail.getlDay()));
            // The animal in brackets is taken from the lunar year, which in January or February
            // can still be the year before chooseYear.
            zodiacDate.setText(BaseActiviy.changeText(getActivity(),detail.getcYear() + "年\t"
                    + detail.getcMonth() + "月\t"
                    + detail.getcDay() + "日"
                    + "\t「" + getString(R.string.calendar_shu) + Utils.getZodiac(detail.getlYear()) + "」"));

            //查询到数据库当天数据，则无需网络请求。
            List<CalendarDayInfo> dayInfoList = LitePal.where("date = ?", chooseYear + "-"
                    + chooseMonth + "-" + chooseDay).find(CalendarDayInfo.class);
            // A stored row for the day means both month requests already completed and were saved.
            // The fields are filled straight from it and no request is made.
            if (dayInfoList.size() > 0) {
                CalendarDayInfo dayInfo = dayInfoList.get(0);
                if (dayInfo != null) {
                    goodContent.setText(TextUtils.isEmpty(dayInfo.getSuit()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getSuit()));
                    badContent.setText(TextUtils.isEmpty(dayInfo.getAvoid()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getAvoid()));
                    zhibanxingshenContent.setText(TextUtils.isEmpty(dayInfo.getZrxs()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getZrxs()));
                    xiongshenjinjiContent.setText(TextUtils.isEmpty(dayInfo.getXsyj()) ? "" :BaseActiviy. changeText(getActivity(),dayInfo.getXsyj()));
                    jishenyiquContent.setText(TextUtils.isEmpty(dayInfo.getJsyq()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getJsyq()));
                    taishenContent.setText(TextUtils.isEmpty(dayInfo.getTszf()) ? "" :BaseActiviy. changeText(getActivity(),dayInfo.getTszf()));
                    wuxingContent.setText(TextUtils.isEmpty(dayInfo.getWuxing()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getWuxing()));
                }
                // Clearing both flags means a refresh needs both responses of a later request
                // pair.
                yiJiFinished = false;
                zodiacFinished = false;
            } else {
                // Old text is cleared first so a slow or failed request never leaves the previous
                // day's content on screen.
                goodContent.setText("");
                badContent.setText("");
                zhibanxingshenContent.setText("");
                xiongshenjinjiContent.setText("");
                jishenyiquContent.setText("");
                taishenContent.setText("");
                wuxingContent.setText("");
                layoutLoading.setVisibility(View.VISIBLE);
                // checkHasData repeats the date query above, so requests go out only when it also
                // finds no row.
                if (!checkHasData()) {
                    // With no connection the loading layer is hidden again and a toast is shown.
                    // The fields stay empty, and nothing is retried until setData runs again.
                    if (!NetWorkUtils.isNetworkConnected(getActivity())) {
                        layoutLoading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(),getString(R.string.calendar_no_response),Toast.LENGTH_LONG).show();
                    }else {

                        //网络请求宜忌
                        ApiManager.requestYiJi(chooseYear + "_" + String.format("%02d", chooseMonth), new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("@@", "yijiRequestFail");
                                mHandler.sendEmptyMessage(0);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // onResponse also receives HTTP error responses. Their body goes
                                // to Gson too, and a parse error ends in message 0 like a network
                                // failure.
                                try {
                                    String json = response.body().string();
                                    Message msg = new Message();
                                    Gson gson = new Gson();
                                    List<CalendarDayInfo> calendarDayInfos = gson.fromJson(json,
                                            new TypeToken<List<CalendarDayInfo>>() {
                                            }.getType());
                                    msg.obj = calendarDayInfos;
                                    msg.what = 1;
                                    mHandler.sendMessage(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // 回到主线程清空宜忌内容
                                    mHandler.sendEmptyMessage(0);
                                }
                            }
                        });
                        //网络请求星相
                        ApiManager.requestZodiac(chooseYear + "_" + String.format("%02d", chooseMonth), new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                Log.e("@@", "zodiacRequestFail");
                                mHandler.sendEmptyMessage(3);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Same parsing as the suitable/avoided callback, but a null list
                                // is turned into a failure here.
                                try {
                                    String json = response.body().string();
                                    Message msg = new Message();
                                    Gson gson = new Gson();
                                    List<CalendarDayInfo> calendarDayInfos = gson.fromJson(json,
                                            new TypeToken<List<CalendarDayInfo>>() {
                                            }.getType());
                                    msg.obj = calendarDayInfos;
                                    // An empty body or a JSON null parses to null and counts as a
                                    // zodiac failure.
                                    msg.what = calendarDayInfos == null ? 3 : 2;
                                    mHandler.sendMessage(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // 回到主线程清空星相内容
                                    mHandler.sendEmptyMessage(3);
                                }

                            }
                        });


                    }

                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when some stored row has the chosen day's "y-m-d" key. findFirst gives null
     * when none matches.
     */
    private boolean checkHasData() {
        CalendarDayInfo dayInfo = LitePal.where("date = ?",
                chooseYear + "-" + chooseMonth + "-" + chooseDay).findFirst(CalendarDayInfo.class);
        if (dayInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * 合并宜忌与星相数据，存入数据库，并显示所选日期的内容
     */
    private void refreshUI() {
        // Flags are cleared first so the next request pair again has to report twice before
        // another refresh.
        yiJiFinished = false;
        zodiacFinished = false;
        layoutLoading.setVisibility(View.GONE);
        // Only days in the suitable/avoided list are merged and saved. A date that appears only in
        // the zodiac list is dropped, and a null or empty list saves nothing.
        totalItems.clear();
        if (yijiItems != null && yijiItems.size() > 0) {
            totalItems.addAll(yijiItems);
        }
        // Each day is compared with every zodiac item, about 31 by 31 steps for a month. If a date
        // appears twice in the zodiac list, the later item's values win.
        for (int i = 0; i < totalItems.size(); i++) {
            CalendarDayInfo dayInfo = totalItems.get(i);
            for (int j = 0; j < zodiacItems.size(); j++) {
                CalendarDayInfo zodiacItem = zodiacItems.get(j);
                // Days are paired by exact date string, so both endpoints must use the same date
                // text.
                if (zodiacItem.getDate().equals(dayInfo.getDate())) {
                    dayInfo.setZrxs(TextUtils.isEmpty(zodiacItem.getZrxs()) ? "" : zodiacItem.getZrxs());
                    dayInfo.setWuxing(TextUtils.isEmpty(zodiacItem.getWuxing()) ? "" : zodiacItem.getWuxing());
                    dayInfo.setJsyq(TextUtils.isEmpty(zodiacItem.getJsyq()) ? "" : zodiacItem.getJsyq());
                    dayInfo.setXsyj(TextUtils.isEmpty(zodiacItem.getXsyj()) ? "" : zodiacItem.getXsyj());
                    dayInfo.setTszf(TextUtils.isEmpty(zodiacItem.getTszf()) ? "" : zodiacItem.getTszf());
                }
            }
        }
        // Every merged day is saved, not just the chosen one, so later setData calls for other
        // days of the month hit storage. Blank zodiac fields become "" so days without a zodiac
        // match are stored with empty text instead of null.
        for (int i = 0; i < totalItems.size(); i++) {
            CalendarDayInfo dayInfo = totalItems.get(i);
            dayInfo.setAvoid(totalItems.get(i).getAvoid());
            dayInfo.setSuit(totalItems.get(i).getSuit());
            dayInfo.setDate(totalItems.get(i).getDate());
            dayInfo.setTime(Utils.formatDate(totalItems.get(i).getDate()));
            dayInfo.setZrxs(TextUtils.isEmpty(dayInfo.getZrxs()) ? "" : dayInfo.getZrxs());
            dayInfo.setWuxing(TextUtils.isEmpty(dayInfo.getWuxing()) ? "" : dayInfo.getWuxing());
            dayInfo.setJsyq(TextUtils.isEmpty(dayInfo.getJsyq()) ? "" : dayInfo.getJsyq());
            dayInfo.setXsyj(TextUtils.isEmpty(dayInfo.getXsyj()) ? "" : dayInfo.getXsyj());
            dayInfo.setTszf(TextUtils.isEmpty(dayInfo.getTszf()) ? "" : dayInfo.getTszf());
            Log.e("@@", dayInfo.getDate());
            // saveOrUpdate updates the row with the same date text if one exists, or else inserts
            // a new one, so repeated refreshes do not create duplicates.
            dayInfo.saveOrUpdate("date = ?", dayInfo.getDate());

            // The chosen day is shown only when the server's date text uses the same unpadded
            // form, e.g. "2024-3-5" and not "2024-03-05". Otherwise the fields stay empty after
            // loading ends.
            if ((chooseYear + "-" + chooseMonth + "-" + chooseDay).equals(dayInfo.getDate())) {
                goodContent.setText(TextUtils.isEmpty(dayInfo.getSuit()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getSuit()));
                badContent.setText(TextUtils.isEmpty(dayInfo.getAvoid()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getAvoid()));
                zhibanxingshenContent.setText(TextUtils.isEmpty(dayInfo.getZrxs()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getZrxs()));
                xiongshenjinjiContent.setText(TextUtils.isEmpty(dayInfo.getXsyj()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getXsyj()));
                jishenyiquContent.setText(TextUtils.isEmpty(dayInfo.getJsyq()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getJsyq()));
                taishenContent.setText(TextUtils.isEmpty(dayInfo.getTszf()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getTszf()));
                wuxingContent.setText(TextUtils.isEmpty(dayInfo.getWuxing()) ? "" : BaseActiviy.changeText(getActivity(),dayInfo.getWuxing()));

            }
        }
    }

    /**
     * Builds the date dialog once. Selecting a date through the finish button runs setData, and
     * the custom layout adds a return-to-today button and solar/lunar tabs.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December, giving a range from
        // 1 Jan 2019 to 31 Dec 2035.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);

        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setData(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener, which calls setData before the dialog
                                // closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        TextView backToday = v.findViewById(R.id.dialog_return_today);
                        backToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Goes straight to setData with the current date; the picker
                                // wheels are not moved to today.
                                setData(new Date());
                                pvCustomLunar.dismiss();
                            }
                        });

                        v.setOnClickListener(null);//消耗点击事件
                        final TextView chooseSolar = v.findViewById(R.id.choose_solar);
                        final TextView chooseLunar = v.findViewById(R.id.choose_lunar);

                        // The solar tab starts highlighted; the two click handlers below keep the
                        // tab highlight and the picker mode in step.
                        chooseSolar.setSelected(true);
                        chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));

                        chooseLunar.setSelected(false);
                        chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                        chooseSolar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //农历切换至公历
                                chooseSolar.setSelected(true);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseLunar.setSelected(false);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));

                                // Tapping the tab that is already active only redraws the
                                // highlight. Otherwise the mode flips and the columns are
                                // re-weighted: solar uses 0.8 for year and 1 for the rest, lunar
                                // uses 1 and 1.1.
                                if (!pvCustomLunar.isLunarCalendar()) {
                                    return;
                                } else {
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                    setTimePickerChildWeight(v, 0.8f, 1f);
                                }

                            }
                        });
                        chooseLunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //公历切换至农历
                                chooseLunar.setSelected(true);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseSolar.setSelected(false);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));

                                if (pvCustomLunar.isLunarCalendar()) {
                                    return;
                                } else {
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                    setTimePickerChildWeight(v, 1f, 1.1f);
                                }

                            }
                        });

                    }

                    // Treats child 0 of the timepicker container as the year column and every
                    // later child as another column. The casts require each child's layout params
                    // to be LinearLayout params.
                    private void setTimePickerChildWeight(View v, float yearWeight, float otherWeight) {
                        ViewGroup customTimePicker = v.findViewById(R.id.timepicker);
                        View year = customTimePicker.getChildAt(0);
                        LinearLayout.LayoutParams yearParam = (LinearLayout.LayoutParams) year.getLayoutParams();
                        yearParam.weight = yearWeight;
                        year.setLayoutParams(yearParam);
                        for (int i = 1; i < customTimePicker.getChildCount(); i++) {
                            View otherTime = customTimePicker.getChildAt(i);
                            LinearLayout.LayoutParams otherTimeParam = (LinearLayout.LayoutParams) otherTime.getLayoutParams();
                            otherTimeParam.weight = otherWeight;
                            otherTime.setLayoutParams(otherTimeParam);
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

    /**
     * Bound to the today button, which init hides. The method has no body.
     */
    @OnClick(R.id.btn_today)
    public void onViewClicked() {
    }

    @OnClick({R.id.ll_titleDate, R.id.view_definition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_today:
                break;
            case R.id.ll_titleDate:
                // Safe to call only after onCreateView, which builds the picker before any click
                // can reach this handler.
                pvCustomLunar.show();
                break;
            case R.id.view_definition:
                // Opens the explanation screen with no extras, so nothing about the chosen day is
                // passed along.
                Intent intent = new Intent(getActivity(), ZodiacParaphraseActivity.class);
                startActivity(intent);
                break;
        }
    }

}
