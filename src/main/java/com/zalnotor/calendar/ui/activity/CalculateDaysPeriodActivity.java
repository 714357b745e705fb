/*
 * Lets the user pick two calendar dates and shows how many days lie between them. Tapping either
 * date row records which date is being edited in clickPosition and opens one shared picker dialog.
 * The picker's selection goes through setTime, which stores the date in that slot and updates its
 * label. The span text is computed once in init from two dates set to now, and again each time the
 * picker is dismissed, so the dismiss listener is the only place the result refreshes after
 * start-up.
 */
package com.zalnotor.calendar.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityCalculateDaysPeriodBinding;
import com.zalnotor.calendar.util.Utils;

import java.util.Calendar;
import java.util.Date;

public class CalculateDaysPeriodActivity extends BaseActivity {
    public ActivityCalculateDaysPeriodBinding binding;
    public TimePickerView pvCustomLunar;
    /**
     * Millisecond copies of date1 and date2; setTime updates each pair together, and the date
     * labels are formatted from the long value.
     */
    public long time1;
    public long time2;
    public Date date1;
    public Date date2;
    /**
     * Which date the open picker edits: 1 for the first, 2 for the second. The starting 0 matches
     * no case in setTime, so a picker result arriving then changes nothing.
     */
    public int clickPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculateDaysPeriodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

        //初始化自定义选择器
        initLunarPicker();
        binding.backBtn.setOnClickListener(v -> finish());
        // The slot is set before show so that the selection callback, which fires later, writes to
        // the row the user tapped.
        binding.llFirstDate.setOnClickListener(v -> {
            clickPosition = 1;
            pvCustomLunar.show();
        });
        binding.llSecondDate.setOnClickListener(v -> {
            clickPosition = 2;
            pvCustomLunar.show();
        });


    }


    /**
     * 初始化数据
     */
    private void init() {
        binding.titleName.setText(changeText(this, getResources().getString(R.string.tool_day_period)));
        binding.tvFirstDate.setText(changeText(this, getResources().getString(R.string.period_first_date)));
        binding.tvSecondDate.setText(changeText(this, getResources().getString(R.string.period_second_date)));
        // Both dates start as the current moment, so the first result compares now with now.
        time1 = System.currentTimeMillis();
        time2 = System.currentTimeMillis();
        date1 = new Date();
        date2 = new Date();
        try {
            binding.firstDate.setText(Utils.formatDate2(time1, 1));
            binding.secondDate.setText(Utils.formatDate2(time2, 1));
            // The result line is the interval text, then getDaysPeriod's value, then a day suffix.
            // Any exception here is printed and leaves the labels as the layout had them.
            binding.textResult.setText(changeText(this, getResources().getString(R.string.holiday_jiange) + Utils.getDaysPeriod(date1, date2) + "天"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 农历时间选择器
     */

    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The selectable range is 1901-01-01 to 2099-12-31, and the time of day is left at the
        // current time.
        startDate.set(1901, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, (date, v) -> {
            setTime(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView calendarChooseDate = v.findViewById(R.id.calendar_choose_date);
                        final TextView tvSolar = v.findViewById(R.id.choose_solar);
                        final TextView tvLunar = v.findViewById(R.id.choose_lunar);
                        tvFinish.setText(changeText(CalculateDaysPeriodActivity.this, getString(R.string.calendar_done)));
                        calendarChooseDate.setText(changeText(CalculateDaysPeriodActivity.this, getString(R.string.calendar_choose_date)));
                        tvSolar.setText(changeText(CalculateDaysPeriodActivity.this, getString(R.string.calendar_solar)));
                        tvLunar.setText(changeText(CalculateDaysPeriodActivity.this, getString(R.string.calendar_lunar)));
                        // returnData delivers the selection before dismiss, so the dismiss
                        // listener computes the span with the new date already stored.
                        tvFinish.setOnClickListener(v1 -> {
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        });
                        TextView returnToday = v.findViewById(R.id.dialog_return_today);
                        // Moves the wheels to today and stores today through setTime directly,
                        // without the select callback; dismissing then refreshes the span.
                        returnToday.setOnClickListener(v12 -> {
                            pvCustomLunar.setDate(Calendar.getInstance());
                            setTime(new Date());
                            pvCustomLunar.dismiss();
                        });

                        v.setOnClickListener(null);

                        // The dialog opens in solar mode, so the solar tab starts highlighted.
                        tvSolar.setSelected(true);
                        tvSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        tvLunar.setSelected(false);
                        tvLunar.setBackgroundColor(getResources().getColor(R.color.white));
                        // Highlights solar and, only if the picker is currently lunar, switches it
                        // back and sets column weights of 0.8 for the year and 1 for the rest; a
                        // tap on the tab that is already active changes nothing.
                        tvSolar.setOnClickListener(v13 -> {
                            tvSolar.setSelected(true);
                            tvSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            tvLunar.setSelected(false);
                            tvLunar.setBackgroundColor(getResources().getColor(R.color.white));
                            //切换到阳历时
                            if (pvCustomLunar.isLunarCalendar()) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(CalculateDaysPeriodActivity.this));
                                setTimePickerChildWeight(v, 0.8f, 1f);
                            }
                        });

                        // Mirrors the solar handler: switches to lunar only when it is not already
                        // lunar, then sets the year weight to 1.0 and the other columns to 1.1.
                        tvLunar.setOnClickListener(v14 -> {
                            tvLunar.setSelected(true);
                            tvLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            tvSolar.setSelected(false);
                            tvSolar.setBackgroundColor(getResources().getColor(R.color.white));
                            //切换到阴历时
                            if (!pvCustomLunar.isLunarCalendar()) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(CalculateDaysPeriodActivity.this));
                                setTimePickerChildWeight(v, 1.0f, 1.1f);
                            }
                        });
                    }

                    // Gives the first child of the timepicker yearWeight and every later child
                    // otherWeight. Each child must have LinearLayout.LayoutParams, or the cast fails.
                    private void setTimePickerChildWeight(View v, float yearWeight, float otherWeight) {
                        ViewGroup timePicker = v.findViewById(R.id.timepicker);
                        View childAt = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        params.weight = yearWeight;
                        childAt.setLayoutParams(params);

                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            childAt = timePicker.getChildAt(i);
                            params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            params.weight = otherWeight;
                            childAt.setLayoutParams(params);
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
        // Recomputes the span whenever the dialog closes, by done or by return-to-today. An
        // exception from the calculation is printed and the previous result stays shown.
        pvCustomLunar.setOnDismissListener(o -> {
            try {
                binding.textResult.setText(changeText(CalculateDaysPeriodActivity.this, getString(R.string.holiday_jiange) + Utils.getDaysPeriod(date1, date2) + "天"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Stores a picked date into the slot named by clickPosition and updates that slot's label; the
     * span itself is left to the dismiss listener.
     */
    public void setTime(Date date) {
        switch (clickPosition) {
            case 1:
                time1 = date.getTime();
                date1 = date;
                binding.firstDate.setText(Utils.formatDate2(time1, 1));
                break;
            case 2:
                time2 = date.getTime();
                date2 = date;
                binding.secondDate.setText(Utils.formatDate2(time2, 1));
                break;
        }


    }

}
