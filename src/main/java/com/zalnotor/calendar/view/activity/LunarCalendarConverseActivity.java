/*
 * Shows a date in two text forms and lets the user pick a new one in a date-only picker dialog
 * that can switch between solar and lunar entry. Both date rows open the same picker, preset to
 * lunar or solar mode. setTime is the single place that stores the chosen millis and refreshes
 * both text views from them. The picker is built once in onCreate, after the views are bound. Its
 * custom layout callback creates the solar/lunar tab views, so chooseSolar and chooseLunar stay
 * null until that callback runs, which is why onViewClicked checks for null. Switching mode inside
 * the dialog also re-weights the picker's wheel columns.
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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.CalendarUtils;
import com.zalnotor.calendar.util.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class LunarCalendarConverseActivity extends BaseActiviy {
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.lunar_date)
    TextView lunarDate;
    @BindView(R.id.ll_lunar_date)
    LinearLayout llLunarDate;
    @BindView(R.id.normal_date)
    TextView normalDate;
    @BindView(R.id.ll_normal_date)
    LinearLayout llNormalDate;
    /**
     * Millis of the date currently displayed. setTime rewrites it on every selection.
     */
    private long time;

    /**
     * Built once by initLunarPicker and reused for every opening, so the wheel position and mode
     * carry over between openings.
     */
    private TimePickerView pvCustomLunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunar_calendar_converse);
        ButterKnife.bind(this);
        init();
        initLunarPicker();


    }

    private void init() {
        titleName.setText(getResources().getString(R.string.box_lunar_calendar_converse));
        time = System.currentTimeMillis();
        // On first open the screen shows the current moment, matching the picker's initial
        // selectedDate.
        setTime(new Date(time));

    }

    public void setTime(Date date) {
        time = date.getTime();
        try {
            // lunarDate is set before getCalendarDetail runs. If that call throws ParseException,
            // the first view still updates while normalDate keeps its previous text.
            lunarDate.setText(Utils.formatDate4(time));
            CalendarUtils.Element element = CalendarUtils.getCalendarDetail(date);
            // Concatenates the Element's getlYear number with 年, then the Utils strings for
            // getlMonth and getlDay, with no separators between them.
            String normal = element.getlYear() + "年" + Utils.getChineseMonth(element.getlMonth()) + Utils.getChineseDay(element.getlDay());
            normalDate.setText(normal);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    /**
     * Tab views from the picker's custom layout. They are assigned inside customLayout and remain
     * null until the picker has inflated that layout.
     */
    private TextView chooseSolar;
    private TextView chooseLunar;
    private void initLunarPicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and month 11 is December. The
        // wheels therefore run from the first day of 1901 to the last day of 2100.
        startDate.set(1901,0,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100,11,31);

        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Reached when the finish button calls returnData, which delivers the wheel
                // selection here.
                setTime(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                            final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // returnData comes before dismiss, so the selection reaches
                                    // setTime before the dialog closes.
                                    pvCustomLunar.returnData();
                                    pvCustomLunar.dismiss();
                                }
                            });

                            final TextView backToToday = v.findViewById(R.id.dialog_return_today);

                            backToToday.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Back-to-today moves the wheels and the displayed date to now
                                    // directly, without going through onTimeSelect.
                                    Calendar calendar = Calendar.getInstance();
                                    pvCustomLunar.setDate(calendar);
                                    setTime(new Date());
                                    pvCustomLunar.dismiss();
                                }
                            });

                        v.setOnClickListener(null);
                        //切换农历 / 公历
                        chooseSolar = v.findViewById(R.id.choose_solar);
                        chooseLunar = v.findViewById(R.id.choose_lunar);
                        // Solar starts highlighted. onViewClicked overrides this highlighting each
                        // time the dialog is opened from a date row.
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
                                // The mode is toggled only when it actually changes, so tapping
                                // the active tab again leaves the wheels and weights alone. Solar
                                // mode gives the first column weight 0.8 against 1.0 for the rest
                                // (a ratio of 0.8). Lunar mode gives 1.0 against 1.1 (about 0.91),
                                // so the first column is relatively wider in lunar mode.
                                if(pvCustomLunar.isLunarCalendar()){
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());//改变 公历农历
                                    setTimePickerChildWeight(v,0.8f,1.0f);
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
                                if(!pvCustomLunar.isLunarCalendar()){
                                    pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());//改变 公历农历
                                    setTimePickerChildWeight(v,1.0f,1.1f);
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为中心label(选中item的 年月日单位)，设置false 每个item 都带单位
                .setDividerColor(Color.TRANSPARENT)//分割线的颜色
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .build();
    }
    /**
     * 动态修改时间选择器各列的权重值：第一列设为 defaultWeight，其余列设为 newWeight
     * @param customViewInner
     */
    private void setTimePickerChildWeight(View customViewInner, float defaultWeight, float newWeight) {
        // Child 0 is treated as the first column, and every child must use
        // LinearLayout.LayoutParams or the casts throw ClassCastException. setLayoutParams is
        // called again so the new weights trigger a layout pass.
        ViewGroup timepicker = customViewInner.findViewById(R.id.timepicker);
        View child0 = timepicker.getChildAt(0);
        LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) child0.getLayoutParams();
        params0.weight = defaultWeight;
        child0.setLayoutParams(params0);
        for (int i = 1; i < timepicker.getChildCount(); i++) {
            View child = timepicker.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.weight = newWeight;
            child.setLayoutParams(params);
        }
    }

    @OnClick({R.id.backBtn, R.id.ll_lunar_date, R.id.ll_normal_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.ll_lunar_date:
                // The mode is set before show, so the dialog opens already in lunar mode. The tab
                // highlighting follows only if customLayout has already created the tab views.
                pvCustomLunar.setLunarCalendar(true);
                pvCustomLunar.show();
                if(chooseSolar!=null&&chooseLunar!=null){

                    chooseSolar.setSelected(false);
                    chooseSolar.setBackgroundColor(getResources().getColor(R.color.white));
                    chooseLunar.setSelected(true);
                    chooseLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                }
                break;
            case R.id.ll_normal_date:
                // Same sequence for the solar row: the picker opens in solar mode, and the solar
                // tab is highlighted when it exists.
                pvCustomLunar.setLunarCalendar(false);
                pvCustomLunar.show();
                if(chooseSolar!=null&&chooseLunar!=null){

                    chooseSolar.setSelected(true);
                    chooseSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                    chooseLunar.setSelected(false);
                    chooseLunar.setBackgroundColor(getResources().getColor(R.color.white));
                }
                break;
        }
    }


}
