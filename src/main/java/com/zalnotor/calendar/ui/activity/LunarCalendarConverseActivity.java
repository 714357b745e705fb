/*
 * Shows one date both as a formatted Gregorian date and as a lunar date, and lets the user choose
 * a new date in a dialog picker whose wheels switch between solar and lunar mode. onCreate
 * inflates the binding, fills the labels and today's date through init, then builds the picker;
 * each of the two date rows opens the picker already set to its own mode. Every chosen date,
 * including the return-to-today button, goes through setTime, which stores the timestamp in time
 * and rewrites both text views. chooseSolar and chooseLunar are assigned only when the picker's
 * custom layout is inflated, so the row handlers check them for null.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityLunarCalendarConverseBinding;
import com.zalnotor.calendar.util.Utils;

import java.util.Calendar;
import java.util.Date;

public class LunarCalendarConverseActivity extends BaseActivity {

    /**
     * Built once in initLunarPicker and reused by the row handlers and by the buttons inside its
     * own custom layout.
     */
    public TimePickerView pvCustomLunar;

    public ActivityLunarCalendarConverseBinding binding;

    public Context mContext;

    /**
     * Epoch milliseconds of the date on screen, written by init and again by every setTime call.
     */
    public long time;
    /**
     * Mode tabs from the picker layout; they stay null until customLayout runs.
     */
    public TextView chooseSolar, chooseLunar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLunarCalendarConverseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // init writes through binding, so it has to follow inflation, and the picker is built
        // before any row listener is attached.
        init();
        initLunarPicker();
        binding.backBtn.setOnClickListener(view -> finish());
        binding.llNormalDate.setOnClickListener(view -> {
            // The tab highlight is redrawn here because the dialog may have been closed while the
            // other tab was selected; Utils.isSimpleChinese decides the second argument.
            pvCustomLunar.setLunarCalendar(false, Utils.isSimpleChinese(LunarCalendarConverseActivity.this));
            if (null != chooseSolar && null != chooseLunar) {
                chooseSolar.setSelected(true);
                chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                chooseLunar.setSelected(false);
                chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
            }
            pvCustomLunar.show();
        });
        binding.llLunarDate.setOnClickListener(view -> {
            // Same as the solar row, but the picker opens in lunar mode with the lunar tab
            // highlighted.
            pvCustomLunar.setLunarCalendar(true, Utils.isSimpleChinese(LunarCalendarConverseActivity.this));
            if (null != chooseSolar && null != chooseLunar) {
                chooseSolar.setSelected(false);
                chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));
                chooseLunar.setSelected(true);
                chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
            }
            pvCustomLunar.show();
        });
    }

    /**
     * Every label passes through the inherited changeText with this activity as context before it
     * is displayed.
     */
    private void init() {
        binding.titleName.setText(changeText(LunarCalendarConverseActivity.this, getResources().getString(R.string.tool_lunar_calendar_converse)));

        binding.tvNormalDate.setText(changeText(LunarCalendarConverseActivity.this, getResources().getString(R.string.normal_date)));

        binding.tvLunarDate.setText(changeText(LunarCalendarConverseActivity.this, getResources().getString(R.string.lunar_date)));

        time = System.currentTimeMillis();
        setTime(new Date(time));
    }


    /**
     * Receives the picker's chosen date through the builder callback, and is also called by init
     * and by the return-to-today button.
     */
    public void setTime(Date date) {
        long timestamp = date.getTime();
        time = timestamp;

        // The Gregorian text comes from Utils.formatDate2, called with Calendar.MONTH as its
        // second argument.
        binding.normalDate.setText(Utils.formatDate2(timestamp, Calendar.MONTH));

        // Built from the device-zone fields: Lunar.fromDate would read the date in GMT+8.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Lunar lunar = new Solar(calendar).getLunar();
        // The year is taken as its ganzhi name and the month and day in Chinese, all from the
        // lunar library.
        String month = lunar.getMonthInChinese();
        String year = lunar.getYearInGanZhi();
        String day = lunar.getDayInChinese();
        // The three parts are joined with fixed separator characters after the year and the month,
        // and the day follows last.
        binding.lunarDate.setText(changeText(LunarCalendarConverseActivity.this, year + "\u5e74" + month + "\u6708" + day));
    }


    private void initLunarPicker() {
        // The wheels start on the current moment; later openings keep the last wheel position
        // unless return-to-today resets it.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // The time of day stays at the current time.
        startDate.set(1901, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Together with startDate this limits the wheels to 1901-01-01 through 2099-12-31.
        endDate.set(2099, Calendar.DECEMBER, 31);

        // The callback runs when returnData is called from the finish button and hands the
        // selected date to setTime.
        pvCustomLunar = new TimePickerBuilder(this, (date, v) -> setTime(date))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView calendarChooseDate = v.findViewById(R.id.calendar_choose_date);
                        chooseSolar = v.findViewById(R.id.choose_solar);
                        chooseLunar = v.findViewById(R.id.choose_lunar);

                        tvFinish.setText(changeText(mContext, getString(R.string.calendar_done)));
                        calendarChooseDate.setText(changeText(mContext, getString(R.string.calendar_choose_date)));
                        chooseSolar.setText(changeText(mContext, getString(R.string.calendar_solar)));
                        chooseLunar.setText(changeText(mContext, getString(R.string.calendar_lunar)));
                        tvFinish.setOnClickListener(view -> {
                            // returnData sends the current wheel selection to the builder callback
                            // before the dialog closes.
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        });
                        final TextView returnToday = v.findViewById(R.id.dialog_return_today);
                        returnToday.setOnClickListener(view -> {
                            // Both the wheels and the display are reset, so the next opening also
                            // starts on today.
                            pvCustomLunar.setDate(Calendar.getInstance());
                            setTime(new Date());
                            pvCustomLunar.dismiss();
                        });
                        v.setOnClickListener(null);
                        // On first inflation the solar tab is highlighted, matching the picker's
                        // default non-lunar mode.
                        chooseSolar.setSelected(true);
                        chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        chooseLunar.setSelected(false);
                        chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                        chooseSolar.setOnClickListener(view -> {
                            chooseSolar.setSelected(true);
                            chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            chooseLunar.setSelected(false);
                            chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                            // When already in solar mode, only the highlight changes and the wheel
                            // weights stay as they are.
                            if (!pvCustomLunar.isLunarCalendar()) {
                                return;
                            }
                            pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(LunarCalendarConverseActivity.this));
                            // Solar mode gives the year column weight 0.8 and each other column
                            // 1.0, so the year wheel is narrower.
                            setTimePickerChildWeight(v, 0.8f, 1.0f);
                        });
                        chooseLunar.setOnClickListener(view -> {
                            chooseLunar.setSelected(true);
                            chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            chooseSolar.setSelected(false);
                            chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));
                            // Clicking lunar while already in lunar mode stops here, after only
                            // the highlight has been repainted.
                            if (pvCustomLunar.isLunarCalendar()) {
                                return;
                            }
                            pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(LunarCalendarConverseActivity.this));
                            // Lunar mode widens the columns to 1.0 for the year and 1.1 for each
                            // other wheel, giving the longer lunar names more room.
                            setTimePickerChildWeight(v, 1.0f, 1.1f);
                        });
                    }

                    private void setTimePickerChildWeight(View v, float yearWeight, float otherWeight) {
                        final ViewGroup timePicker = v.findViewById(R.id.timepicker);
                        // The first child of the timepicker container is treated as the year
                        // wheel, and its layout params are cast to LinearLayout.LayoutParams.
                        final View yearView = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        yearParams.weight = yearWeight;
                        yearView.setLayoutParams(yearParams);

                        // Every child after index 0 gets otherWeight, so the same call works
                        // whatever number of wheels is shown.
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            View wheelview = timePicker.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wheelview.getLayoutParams();
                            params.weight = otherWeight;
                            wheelview.setLayoutParams(params);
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
}
