/*
 * Lets the user pick two dates and shows how many days lie between them. Both dates start at the
 * current time, and each row opens the same picker. clickPosition records which row opened the
 * picker, so setTime writes into time1 or time2. The result line is recomputed from both values
 * with Utils.getHolidayPeriod when the screen starts and each time the picker closes, not on every
 * selection. The picker uses a custom layout with finish, today and solar/lunar toggle buttons.
 */
package com.zalnotor.calendar.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.Utils;

import java.util.Calendar;
import java.util.Date;

public class CalculateDaysPeriodActivity extends BaseActiviy {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    /**
     * Shared by both date rows and built once in initLunarPicker.
     */
    private TimePickerView pvCustomLunar;
    @BindView(R.id.first_date)
    TextView firstDate;
    @BindView(R.id.second_date)
    TextView secondDate;
    /**
     * Epoch milliseconds of the first and second chosen dates.
     */
    private long time1, time2;
    @BindView(R.id.text_result)
    TextView textResult;
    //选择日期时，指定是第几个
    private int clickPosition = 0;
    @BindView(R.id.ll_first_date)
    LinearLayout llFirstDate;
    @BindView(R.id.ll_second_date)
    LinearLayout llSecondDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_days_period);
        ButterKnife.bind(this);
        init();
        initLunarPicker();
    }

    private void init() {
        titleName.setText(getResources().getString(R.string.box_day_period));
        // Both dates start at now, so the first result compares today with itself.
        time1 = System.currentTimeMillis();
        time2 = System.currentTimeMillis();
        try {
            firstDate.setText(Utils.formatDate3(time1));
            secondDate.setText(Utils.formatDate3(time2));
            // Any exception from formatting or the period calculation is printed and leaves the
            // result text as it was.
            textResult.setText(getResources().getString(R.string.holiday_jiange) + Utils.getHolidayPeriod(time1, time2) + "天");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here and 11 below give a range of 1 January 1901 to
        // 31 December 2100.
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                setTime(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel date to onTimeSelect and so to
                                // setTime; the dismiss that follows fires the listener that
                                // refreshes the result.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        TextView todayTextView = v.findViewById(R.id.dialog_return_today);
                        //添加今天按钮点击事件
                        todayTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Moves the wheels to today and stores today directly instead of
                                // going through onTimeSelect.
                                pvCustomLunar.setDate(Calendar.getInstance());
                                setTime(new Date());
                                pvCustomLunar.dismiss();
                            }
                        });
                        v.setOnClickListener(null);
                        //设置阳历和阴历切换事件
                        final TextView chooseSolar = v.findViewById(R.id.choose_solar);
                        final TextView chooseLunar = v.findViewById(R.id.choose_lunar);
                        // The picker opens in solar mode, so the solar button starts highlighted.
                        chooseSolar.setSelected(true);
                        chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        chooseLunar.setSelected(false);
                        chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));

                        chooseSolar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                chooseSolar.setSelected(true);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseLunar.setSelected(false);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                                // Tapping the mode that is already active only repaints the
                                // buttons; the calendar is switched only on a real change.
                                if (!pvCustomLunar.isLunarCalendar()) {
                                    return;
                                }
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Solar mode gives the first wheel weight 0.8 and the others 1.0;
                                // lunar mode below uses 1.0 and 1.1.
                                setTimePickerChildWeight(v, 0.8f, 1.0f);
                            }
                        });
                        chooseLunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                chooseLunar.setSelected(true);
                                chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                                chooseSolar.setSelected(false);
                                chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));
                                if (pvCustomLunar.isLunarCalendar()) {
                                    return;
                                }
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, 1.f, 1.1f);
                            }
                        });
                    }

                    /**
                     * 设置选择器中第一列与其余各列的宽度权重
                     */
                    private void setTimePickerChildWeight(View v, float wheel1Weight, float wheel2Weight) {
                        // The wheels' layout params are cast to LinearLayout.LayoutParams, so each
                        // child must carry that type or the cast throws ClassCastException.
                        ViewGroup timePickerView = v.findViewById(R.id.timepicker);
                        View wheelViewDay = timePickerView.getChildAt(0);

                        LinearLayout.LayoutParams dayParams = (LinearLayout.LayoutParams) wheelViewDay.getLayoutParams();
                        dayParams.weight = wheel1Weight;
                        wheelViewDay.setLayoutParams(dayParams);

                        for (int i = 1; i < timePickerView.getChildCount(); i++) {
                            View wheelViewTime = timePickerView.getChildAt(i);
                            LinearLayout.LayoutParams timeParams = (LinearLayout.LayoutParams) wheelViewTime.getLayoutParams();
                            timeParams.weight = wheel2Weight;
                            wheelViewTime.setLayoutParams(timeParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .isDialog(true)
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)
                .build();
        //监听对话框消失事件
        pvCustomLunar.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Runs after every dismissal, whether a date was picked, today was chosen or
                // nothing changed.
                try {
                    textResult.setText(getResources().getString(R.string.holiday_jiange) + Utils.getHolidayPeriod(time1, time2) + "天");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*重新设置时间*/
    public void setTime(Date date) {
        // clickPosition 0, the value before any row is tapped, matches neither case, so the date
        // is dropped.
        switch (clickPosition) {
            case 1:
                time1 = date.getTime();
                firstDate.setText(Utils.formatDate3(time1));
                break;
            case 2:
                time2 = date.getTime();
                secondDate.setText(Utils.formatDate3(time2));
                break;

        }
    }

    @OnClick({R.id.backBtn, R.id.ll_first_date, R.id.ll_second_date, R.id.text_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.ll_first_date:
                // Set before show so the selection callback knows which date to replace.
                clickPosition = 1;
                pvCustomLunar.show();
                break;
            case R.id.ll_second_date:
                clickPosition = 2;
                pvCustomLunar.show();
                break;
        }
    }
}
