/*
 * Shows a month calendar that colours each day by menstrual-cycle phase, with a panel describing
 * the selected day's phase. It uses three settings: a period-length picker position, a
 * cycle-length picker position and the last period start in epoch milliseconds. They are read from
 * a private SharedPreferences file, or on first entry collected through a chain of three dialogs
 * and then saved there. setUpScheme turns them into a MensesManager and applies its day map to the
 * CalendarView, and each day selection reads that day's schemes to fill the panel. A date-picker
 * dialog in the title scrolls the calendar, and an OK result from the settings screen rebuilds the
 * marks.
 */
package com.zalnotor.calendar.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityMensesBinding;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.util.DisplayUtil;
import com.zalnotor.calendar.util.MensesManager;
import com.zalnotor.calendar.util.PickerCycleUtil;
import com.zalnotor.calendar.util.PickerDelayUtil;
import com.zalnotor.calendar.util.PickerLastAuntUtil;
import com.zalnotor.calendar.util.Utils;

import java.util.Date;
import java.util.Map;

/**
 * Registers itself as the calendar's month-change and day-select listener and as the click
 * listener for the title, back, settings and period buttons.
 */
public class MensesActivity extends BaseActivity implements  CalendarView.OnMonthChangeListener,CalendarView.OnCalendarSelectListener, View.OnClickListener {

    public Context mContext;

    /**
     * View binding inflated in onCreate; every other method reaches views through it, so nothing
     * may touch it before setContentView runs.
     */
    public ActivityMensesBinding binding;
    /**
     * Date-jump dialog built once in initLunarPicker; onClick checks it for null before showing
     * it.
     */
    public TimePickerView pvCustomLunar;
    /**
     * Last day passed to onCalendarSelect.
     */
    public Calendar mSelectCal;

    //月经历史记录设置时的选中值
    public int mDelayedPos;
    /**
     * Cycle-length picker position; the real cycle length is this plus 15 days.
     */
    public int mCyclePos;
    /**
     * Start of the last period in epoch milliseconds, passed to MensesManager as the cycle anchor.
     */
    public long mAuntMills;

    /**
     * Year, month and day of the selected day, written together in onCalendarSelect.
     */
    public int chooseYear;
    public int chooseMonth;
    public int chooseDay;

    /**
     * Rebuilt by every setUpScheme call, so it always matches the settings most recently applied.
     */
    public MensesManager mensesManager;

    /**
     * Handles the result from MensesSetActivity. Only RESULT_OK triggers a refresh: settings are
     * reloaded from preferences, the old marks are cleared, and the new map is applied. The state
     * panel is then redrawn for the day still selected, so it reflects the new settings without a
     * reselect.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        updateLastSetData();
                        binding.calendarView.clearSchemeDate();
                        setUpScheme();
                        setMensesState(binding.calendarView.getSelectedCalendar());
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be inflated and set as content before init, because init and getStartCal
        // reach the calendar through it.
        binding = ActivityMensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        init();

        // Runs after init so the calendar already has its listeners and sizes when marks are
        // applied or the first dialog opens.
        getStartCal();

        binding.llTitleDate.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.setBtn.setOnClickListener(this);
        binding.setLayout.auntComeIb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The title opens the date picker, back closes the screen, and
        // settings opens MensesSetActivity through the launcher so its result can refresh the
        // calendar.
        int id = v.getId();
        if(id == R.id.ll_titleDate){
            if (pvCustomLunar != null) {
                pvCustomLunar.show();
            }
        }else if(id == R.id.backBtn){
            finish();
        }else if(id == R.id.setBtn){
            Intent intent = new Intent(this, MensesSetActivity.class);
            activityResultLauncher.launch(intent);
        }else if(id == R.id.aunt_come_ib){
            setAuntComeBtnAction();
        }
    }

    /**
     * Derives a square-ish cell height from the screen width split over seven week columns. For
     * example, a width of 360 from px2dip gives (360 + 20) / 7 = 54 by integer division, which
     * dip2px converts back before it is applied.
     */
    public final void calculateItemHeight(){
        int screenWidth = DisplayUtil.px2dip(this, DisplayUtil.getSreenWidth(this));
        int itemHeightSize = ((screenWidth + 20) / 7);
        binding.calendarView.setCalendarItemHeight(DisplayUtil.dip2px(this, itemHeightSize));
    }

    /**
     * Sets the title to the current year and month, wires the calendar listeners and week colours,
     * sizes the cells, builds the date picker, and sets the legend labels.
     */
    private void init(){

        binding.calendarView.getCurDay();
        int curYear = binding.calendarView.getCurYear();
        int curMonth = binding.calendarView.getCurMonth();

        binding.titleDate.setText(curYear + getString(R.string.calendar_year) + curMonth + getString(R.string.calendar_month));
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setWeeColor(Color.parseColor("#F5F5F5"),Color.parseColor("#6C6C6C"));

        calculateItemHeight();

        initLunarPicker();

        binding.iconLayout.mensesMensesPeriod.setText(changeText(this,getString(R.string.menses_menses_period)));
        binding.iconLayout.mensesPredictPeriod.setText(changeText(this,getString(R.string.menses_predict_period)));

    }

    /**
     * Uses the stored last-period time as a first-run marker: the default -1 can only come back
     * when nothing has been saved yet.
     */
    public final void getStartCal(){
        SharedPreferences sp = getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", Context.MODE_PRIVATE);
        long auntMills = sp.getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", -1L);
        if (-1L == auntMills) {
            // 如果通过默认值（-1）取不到数据，说明用户第一次进入例假界面。则弹出界面进行设置
            java.util.Calendar todayCal = java.util.Calendar.getInstance();
            // On first run the last-period anchor starts at now, so the final dialog of the chain
            // opens on today.
            mAuntMills = todayCal.getTimeInMillis();
            showDelayDialog();
        } else {
            // 当程序不是第一次运行时，
            updateLastSetData();
            setUpScheme();
            //加载界面后调一次这个方法显示当日信息
            CalendarView calendarView = this.findViewById(R.id.calendarView);
            // Called by hand with isClick false, because the calendar does not report its initial
            // selection on its own.
            onCalendarSelect(calendarView.getSelectedCalendar(),false);
        }
    }

    /**
     * Builds the colour table in the order MensesManager receives it: period, predicted period,
     * safe, fertile and ovulation.
     */
    public final void setUpScheme(){
        int[] colorArray = new int[5];
        colorArray[0] = getResources().getColor(R.color.menses_menses_period);             // 月经期那天的颜色
        colorArray[1] = getResources().getColor(R.color.menses_predict_period);            // 预测月经期那天的颜色
        colorArray[2] = getResources().getColor(R.color.menses_safe_period);            // 安全期那天的颜色
        colorArray[3] = getResources().getColor(R.color.menses_pregnant_period);  // 易孕期那天的颜色
        colorArray[4] = getResources().getColor(R.color.menses_ovulation_period);     // 排卵日那天的颜色

        // Converts picker positions into day counts. With the stored defaults, 13 gives a 28-day
        // cycle and 2 gives a 5-day period.
        int cycleDays = mCyclePos + 15;
        int periodDays = mDelayedPos + 3;

        mensesManager = new MensesManager(periodDays, cycleDays, mAuntMills, colorArray);

        Map<String, Calendar> mensesMap = mensesManager.getDataMap();
        binding.calendarView.setSchemeDate(mensesMap);
    }

    /**
     * First step of the first-run setup chain. Its button closes this dialog and opens the cycle
     * dialog, and the chosen row is stored in mDelayedPos as the user scrolls.
     */
    public final void showDelayDialog(){
        PickerDelayUtil pickerDelayUtil = new PickerDelayUtil(this, 2);

        pickerDelayUtil.setButtonText(getResources().getString(R.string.next_step));

        pickerDelayUtil.show();

        pickerDelayUtil.setDialogButtonClickListener(() -> {
            pickerDelayUtil.dismiss();
            showCycleDialog();
        });

        pickerDelayUtil.setSelectListener((pos,content)-> this.mDelayedPos = pos);
    }

    /**
     * Second step of the chain. Its button opens the last-period date dialog, and the chosen row
     * is kept in mCyclePos.
     */
    public final void showCycleDialog() {

        PickerCycleUtil pickerCycleUtil = new PickerCycleUtil(this, 13);

        pickerCycleUtil.setButtonText(getResources().getString(R.string.next_step));

        pickerCycleUtil.show();

        pickerCycleUtil.setDialogButtonClickListener(() -> {
            pickerCycleUtil.dismiss();
            showAuntTimeSelectDialog();
        });

        pickerCycleUtil.setSelectListener((pos,content)-> this.mCyclePos = pos);
    }

    /**
     * Final step of the chain, opened on the current mAuntMills. Its button saves all three values
     * to preferences, which ends first-run mode in getStartCal. It then builds the marks and
     * refreshes the panel for the selected day.
     */
    public final void showAuntTimeSelectDialog() {

        PickerLastAuntUtil pickerLastAuntUtil = new PickerLastAuntUtil(this, mAuntMills);

        pickerLastAuntUtil.setButtonText(getResources().getString(R.string.done));

        pickerLastAuntUtil.show();

        pickerLastAuntUtil.setDialogButtonClickListener(() -> {
            SharedPreferences sp = getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", Context.MODE_PRIVATE);
            sp.edit().
                    putInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", this.mDelayedPos).
                    putInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", this.mCyclePos).
                    putLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", this.mAuntMills).
                    apply();
            pickerLastAuntUtil.dismiss();

            setUpScheme();
            onCalendarSelect(binding.calendarView.getSelectedCalendar(),false);
        });

        pickerLastAuntUtil.setSelectListener(date -> this.mAuntMills = date.getTime());
    }

    /**
     * Loads the three settings into the fields. The defaults 2 and 13 match the values the
     * first-run dialogs are created with, and a missing last-period time falls back to now.
     */
    public final void updateLastSetData() {
        SharedPreferences sp = getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", Context.MODE_PRIVATE);
        mDelayedPos = sp.getInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", 2);
        mCyclePos = sp.getInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", 13);
        long defAuntTime = java.util.Calendar.getInstance().getTimeInMillis();
        mAuntMills = sp.getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", defAuntTime);
    }

    /**
     * 初始化自选时间
     */
    private void initLunarPicker() {
        // Taken at build time and reused by the return-today button, so "today" means the day the
        // picker was created.
        java.util.Calendar selectedDate = java.util.Calendar.getInstance();
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // The picker's scroll range runs from 1970-01-01 to 2050-12-31.
        startDate.set(1970, java.util.Calendar.JANUARY, 1);
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2050, java.util.Calendar.DECEMBER, 31);
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTime(date);
                CalendarView calendarView = MensesActivity.this.findViewById(R.id.calendarView);
                // java.util.Calendar months are zero-based, so one is added before scrolling the
                // calendar.
                calendarView.scrollToCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {

                        TextView tvOk = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.calendar_choose_date);
                        TextView solarView = v.findViewById(R.id.choose_solar);
                        TextView lunarView = v.findViewById(R.id.choose_lunar);

                        tvOk.setText(changeText(mContext, getString(R.string.calendar_done)));
                        tvTitle.setText(changeText(mContext, getString(R.string.calendar_choose_date)));
                        solarView.setText(changeText(mContext, getString(R.string.calendar_solar)));
                        lunarView.setText(changeText(mContext, getString(R.string.calendar_lunar)));

                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheels' current date to onTimeSelect,
                                // which scrolls the calendar there before the dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        TextView returnToday = v.findViewById(R.id.dialog_return_today);
                        returnToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets the wheels to the build-time date and moves the calendar
                                // back to the current month.
                                pvCustomLunar.setDate(selectedDate);
                                binding.calendarView.scrollToCurrent();
                                pvCustomLunar.dismiss();
                            }
                        });

                        /*公历阴历切换按钮*/
                        v.setOnClickListener(null);
                        TextView btnSolar = v.findViewById(R.id.choose_solar);
                        TextView btnLunar = v.findViewById(R.id.choose_lunar);

                        // The picker opens in solar mode, so the solar tab starts highlighted.
                        btnSolar.setSelected(true);
                        btnSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        btnLunar.setSelected(false);
                        btnLunar.setBackgroundColor(getResources().getColor(R.color.white));

                        // The tab highlight is set on every tap. The mode is flipped and the
                        // column weights changed only when the picker is in lunar mode, so a
                        // second tap on the active tab changes nothing.
                        btnSolar.setOnClickListener(view -> {
                            btnSolar.setSelected(true);
                            btnSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            btnLunar.setSelected(false);
                            btnLunar.setBackgroundColor(getResources().getColor(R.color.white));
                            if (!pvCustomLunar.isLunarCalendar()) {
                                return;
                            }
                            pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(MensesActivity.this));
                            // Solar mode narrows the year column to 0.8 against 1.0 for the
                            // others.
                            setTimePickerChildWeight(v, 0.8f, 1.0f);
                        });
                        btnLunar.setOnClickListener(view -> {
                            btnLunar.setSelected(true);
                            btnLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            btnSolar.setSelected(false);
                            btnSolar.setBackgroundColor(getResources().getColor(R.color.white));
                            if (pvCustomLunar.isLunarCalendar()) {
                                return;
                            }
                            pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(MensesActivity.this));
                            // Lunar mode widens the non-year columns to 1.1 against 1.0 for the
                            // year, presumably to make room for longer lunar labels.
                            setTimePickerChildWeight(v, 1.0f, 1.1f);
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .isDialog(true) //是否显示为对话框样式
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();

    }


    /**
     * 设置每一列item的weight值
     *
     * @param v          v
     * @param leftWeight 第一列的weight值
     * @param weight     其他列的weight值
     */
    private void setTimePickerChildWeight(View v, float leftWeight, float weight) {
        // Treats the first child of the timepicker container as the year column and the rest as
        // the other columns. Each child needs LinearLayout params, or the cast throws.
        ViewGroup timepicker = v.findViewById(R.id.timepicker);
        View yearView = timepicker.getChildAt(0);
        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
        yearParams.weight = leftWeight;
        yearView.setLayoutParams(yearParams);

        for (int i = 1; i < timepicker.getChildCount(); i++) {
            View wheelView = timepicker.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wheelView.getLayoutParams();
            params.weight = weight;
            wheelView.setLayoutParams(params);
        }
    }

    
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Called by the calendar on user selection, and by this class after marks are built. It
     * records the day, shows its year and month in the title, and refreshes the state panel.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        chooseDay = calendar.getDay();
        chooseYear = calendar.getYear();
        chooseMonth = calendar.getMonth();
        mSelectCal = calendar;
        binding.titleDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth + getString(R.string.calendar_month));
        setMensesState(mSelectCal);
    }

    @Override
    public void onMonthChange(int year, int month) {

    }

    public final void setAuntComeBtnAction() {
        boolean isSetting = mensesManager.isEditable(mSelectCal);
    }

    /**
     * Hides the state panel when the day has no scheme, no recognised phase text, or no
     * days-to-next-period text. The panel shows only when both lines can be filled.
     */
    public final void setMensesState(Calendar calendar) {

        if (calendar.getScheme() == null) {
            binding.stateLayout.mensesStateLl.setVisibility(View.GONE);
            return;
        }

        binding.stateLayout.mensesStateLl.setVisibility(View.VISIBLE);

        String mensesState = getMensesState(calendar);

        if ("".equals(mensesState)) {
            binding.stateLayout.mensesStateLl.setVisibility(View.GONE);
            return;
        }

        binding.stateLayout.mensesState.setText(mensesState);

        String desc = getDaysNumBeforeNextMenses(calendar);

        if (!TextUtils.isEmpty(desc)){
            binding.stateLayout.mensesStateDesc.setText(desc);
        } else {
            binding.stateLayout.mensesStateLl.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the phase text from the day's main scheme. Period and predicted period match by
     * substring and return at once; safe and fertile must match exactly. A second scheme equal to
     * ovulation_period then replaces the safe or fertile text. Any other scheme yields "", which
     * the caller treats as "hide".
     */
    public final String getMensesState(Calendar calendar) {
        String mensesState = "";
        String scheme = calendar.getScheme();
        String opScheme = "";
        // The ovulation marker is read only from the scheme at index 1, so a day needs at least
        // two schemes for it to count.
        if (calendar.getSchemes()!= null && calendar.getSchemes().size()>1) {
            opScheme = calendar.getSchemes().get(1).getScheme();
        }
        if (scheme == null) {
            return "";
        }
        if (scheme.contains("menses_period")) {
            return changeText(mContext,"现处于月经期");
        } else if (scheme.contains("predict_period")) {
            return changeText(mContext,"现处于预测期");
        } if ("safe_period".equals(scheme)) {
            mensesState = changeText(mContext,"现处于安全期");
        } else if ("pregnant_period".equals(scheme)) {
            mensesState = changeText(mContext,"现处于易孕期");
        }

        if ("ovulation_period".equals(opScheme)) {
            mensesState = changeText(mContext,"现处于排卵日");
        }

        return mensesState;
    }

    /**
     * Finds the day's position in the cycle from the scheme of type SCHEME_TYPE_INDEX named
     * schemeIndex, whose colour field holds the index. With a 28-day cycle and index 10, it
     * reports 28 - 10 = 18 days. With no such scheme the result stays empty, which hides the
     * panel.
     */
    public final String getDaysNumBeforeNextMenses(Calendar calendar) {
        String desc = "";
        int startDay = -1;

        int cycleDays = mCyclePos + 15;   //实际的周期天数

        // 取当天在周期中的序号
        if (calendar.getSchemes() != null) {
            for (Calendar.Scheme s : calendar.getSchemes()) {
                // When several matching schemes exist, the last one wins.
                if (s.getType() == Const.SCHEME_TYPE_INDEX && "schemeIndex".equals(s.getScheme())) {
                    startDay = s.getShcemeColor();
                }
            }
        }
        if (startDay == -1){
            return desc;
        }
        desc = changeText(mContext,"距离下次月经还有" + (cycleDays - startDay) + "天");
        return  desc;
    }

}
