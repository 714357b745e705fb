/*
 * Shows one day's lunar almanac: setData turns a Date into a Lunar day via the nlf calendar
 * library and writes its ganzhi dates, its lists of suitable and unsuitable activities, the twelve
 * two-hour rows and the other day fields into the view binding. Today is kept in mYear/mMonth/mDay
 * and the shown day in chooseYear/chooseMonth/chooseDay, and the today button is visible only
 * while the two differ. The previous-day and next-day buttons, the picker dialog's callback and
 * both return-to-today actions all render through setData, and most of them then move the picker
 * wheels to the same day with setDate. onResume and onHiddenChanged call init again once the
 * device date has passed the stored today. The binding must be inflated before init runs, and the
 * picker must be built before any click handler uses it.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.Tao;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.FragmentZodiacBinding;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.ui.activity.HuangliIntroActivity;
import com.zalnotor.calendar.util.HuangliUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZodiacFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Today's date as last captured by init, with a 1-based month (December is 12). It is the
     * reference for the today button and the fallback day when stepping past either end of the
     * range.
     */
    public int mYear;
    public int mMonth;
    public int mDay;

    /**
     * Inflated in onCreateView, and init and setData write only through it, so neither may run
     * before onCreateView.
     */
    public FragmentZodiacBinding binding;

    /**
     * Created once by initLunarPicker; the day-step handlers and onClick dereference it without a
     * null check.
     */
    public TimePickerView pvCustomLunar;
    /**
     * Read from the "is_monday" preference in init and used only for the week-of-year number shown
     * in setData.
     */
    public boolean isMondayStart;

    /**
     * The day on screen, written by setData with a 1-based month. The step buttons count from
     * these fields, not from today.
     */
    public int chooseYear;
    public int chooseMonth;
    public int chooseDay;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ZodiacFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework attaches the returned
        // root itself.
        binding = FragmentZodiacBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        // init renders today without touching the picker, so it may run before initLunarPicker.
        // Listeners are registered last so that no click can reach a null pvCustomLunar.
        init();
        initLunarPicker();
        binding.llTitleDate.setOnClickListener(this);
        binding.huangliLayout.viewDefinition.setOnClickListener(this);
        binding.lunarLayout.preDayButton.setOnClickListener(this);
        binding.lunarLayout.nextDayButton.setOnClickListener(this);
        binding.btnToday.setOnClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, checks whether the calendar day has changed since init last stored
        // today.
        refreshTodayWhenTomorrowBecomeToday();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments toggled with show/hide get no onResume, so the day-change check also runs each
        // time the fragment becomes visible.
        if (!hidden)
            refreshTodayWhenTomorrowBecomeToday();
    }

    /**
     * The whole date is compared with the stored today. When it differs, init resets both today
     * and the shown date to the current day, dropping whatever day the user had chosen.
     */
    private void refreshTodayWhenTomorrowBecomeToday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so March reads 2 and is compared as 3 against the 1-based
        // mMonth.
        if (mDay != calendar.get(Calendar.DAY_OF_MONTH) || mMonth != calendar.get(Calendar.MONTH) + 1 || mYear != calendar.get(Calendar.YEAR)) {
            init();
            // init has already rendered today, so this moves the dialog wheels to match. Otherwise
            // reopening the dialog would start on the old day.
            if (pvCustomLunar != null)
                pvCustomLunar.setDate(Calendar.getInstance());
        }
    }

    /**
     * Sets the fixed section labels through changeText, stores the current date as today, and
     * renders it. setData rewrites the title and recomputes the today button straight away.
     */
    private void init() {
        binding.huangliLayout.viewDefinition.setText(changeText(requireActivity(), getResources().getString(R.string.zodiac_view_definition)));
        binding.huangliLayout.jishenyiquTv.setText(changeText(requireActivity(), getResources().getString(R.string.zodiac_jishenyiqu)));
        binding.huangliLayout.shichenyijiTv.setText(changeText(requireActivity(), getString(R.string.shichen_desc)));
        binding.huangliLayout.chongshaTv.setText(changeText(requireActivity(), getString(R.string.calendar_chong)));
        // When the preference is absent, the default false gives Sunday-start week numbering.
        isMondayStart = SharedPreferencesUtils.getBooleanValue(requireActivity(), "is_monday", false);
        // Hidden first, because the day rendered below equals the stored today, and setData then
        // keeps it hidden.
        binding.btnToday.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mYear = calendar.get(Calendar.YEAR);
        binding.titleDate.setText(mYear + getString(R.string.calendar_year) + mMonth + getString(R.string.calendar_month));
        setData(calendar.getTime());
    }

    /**
     * The single render path for a day. It records the chosen fields, fills the twelve period
     * rows, then builds every other text from the same Lunar and finally sets the today button's
     * visibility.
     */
    public final void setData(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Built from the device-zone fields: new Lunar(date) would read the date in GMT+8.
        Lunar lunar = new Solar(calendar).getLunar();
        // The period rows are wrapped, so an exception here is only logged and the remaining
        // fields below still render.
        try {
            // These are the first statements in the try, so the chosen fields are set even if
            // filling the rows fails.
            chooseYear = calendar.get(Calendar.YEAR);
            chooseMonth = calendar.get(Calendar.MONTH) + 1;
            chooseDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Entries 0 to 11 go to rows 1 to 12 in order, so the list needs at least twelve
            // entries.
            ArrayList<String> shichendes = HuangliUtils.getShichenGanZhiJixiong(lunar);
            binding.huangliLayout.shichen1Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(0)));
            binding.huangliLayout.shichen2Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(1)));
            binding.huangliLayout.shichen3Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(2)));
            binding.huangliLayout.shichen4Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(3)));
            binding.huangliLayout.shichen5Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(4)));
            binding.huangliLayout.shichen6Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(5)));
            binding.huangliLayout.shichen7Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(6)));
            binding.huangliLayout.shichen8Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(7)));
            binding.huangliLayout.shichen9Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(8)));
            binding.huangliLayout.shichen10Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(9)));
            binding.huangliLayout.shichen11Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(10)));
            binding.huangliLayout.shichen12Tv.setText(BaseActivity.changeText(requireActivity(), shichendes.get(11)));
            // Row highlighting depends on HuangliUtils.isNow for the rendered date. When it is
            // false, setCurrentShichen resets every row to the plain colour.
            setCurrentShichen(HuangliUtils.isNow(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty library list joins to "", which makes the view below show the yiji_empty
        // placeholder.
        String yi = String.join(" ", lunar.getDayYi());
        String ji = String.join(" ", lunar.getDayJi());
        String sha = lunar.getDaySha();
        String chong1 = "冲" + lunar.getDayChongShengXiao();
        // chong2 always starts with "冲", and pengZu and jianChuString always contain fixed text,
        // so their isEmpty checks below never choose the placeholder.
        String chong2 = chong1 + " 煞" + sha;
        String pengZu = lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
        String xiongSha = String.join(" ", lunar.getDayXiongSha());
        String jiShen = String.join(" ", lunar.getDayJiShen());
        String taiShen = lunar.getDayPositionTai();
        // Three library strings joined with no separator.
        String xingXiu = lunar.getXiu() + lunar.getZheng() + lunar.getAnimal();
        String tianShen = lunar.getDayTianShen();
        String wuXing = lunar.getDayNaYin();
        String jianChuString = lunar.getZhiXing() + "日";
        String monthString = lunar.getMonthInGanZhi();
        String yearString = lunar.getYearInGanZhi();
        String dayString = lunar.getDayInGanZhi();
        String weekString = "周" + lunar.getWeekInChinese();

        // The title follows the chosen month, not today's.
        binding.titleDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth + getString(R.string.calendar_month));
        binding.lunarLayout.solarDate.setText(chooseYear + getString(R.string.calendar_year) + chooseMonth + getString(R.string.calendar_month) + chooseDay + getString(R.string.calendar_day) + "\t" + changeText(requireActivity(), weekString));
        binding.lunarLayout.solarDay.setText(changeText(requireActivity(), lunar.getMonthInChinese()+"月"+lunar.getDayInChinese()));
        // The same calendar is reused. Setting the first weekday and then setting the date fields
        // again makes WEEK_OF_YEAR be computed under that rule. For example, a Sunday can get a
        // number one lower under Monday start, because it closes the previous week.
        calendar.setFirstDayOfWeek(isMondayStart ? Calendar.MONDAY : Calendar.SUNDAY);
        calendar.set(Calendar.YEAR, chooseYear);
        calendar.set(Calendar.MONTH, chooseMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, chooseDay);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        // Ganzhi year, month and day, then the year's animal after the calendar_shu label, then
        // the week number. The digits of the week number are appended without changeText.
        binding.lunarLayout.lunarDate.setText(changeText(requireActivity(), (yearString + "年\t" + monthString + "月\t" + dayString + "日\t「" + getString(R.string.calendar_shu) + lunar.getYearShengXiao() + "」")) + "第" + week + changeText(requireActivity(), "周"));
        // Suitable and unsuitable activities, clash, Pengzu, nayin and duty-god fields fall back
        // to yiji_empty when empty.
        binding.yijiLayout.goodContent.setText(TextUtils.isEmpty(yi) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), yi));
        binding.yijiLayout.badContent.setText(TextUtils.isEmpty(ji) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), ji));
        binding.huangliLayout.chongshaContent.setText(TextUtils.isEmpty(chong2) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), chong2));
        binding.huangliLayout.pengzubaijiContent.setText(TextUtils.isEmpty(pengZu) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), pengZu));
        binding.huangliLayout.wuxingContent.setText(TextUtils.isEmpty(wuXing) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), wuXing));
        binding.huangliLayout.zhibanxingshenContent.setText(TextUtils.isEmpty(tianShen) ? getString(R.string.yiji_empty) : BaseActivity.changeText(requireActivity(), tianShen));
        // These five fields fall back to a blank text instead of the placeholder.
        binding.huangliLayout.xiongshenjinjiContent.setText(TextUtils.isEmpty(xiongSha) ? "" : BaseActivity.changeText(requireActivity(), xiongSha));
        binding.huangliLayout.jishenyiquContent.setText(TextUtils.isEmpty(jiShen) ? "" : BaseActivity.changeText(requireActivity(), jiShen));
        binding.huangliLayout.taishenContent.setText(TextUtils.isEmpty(taiShen) ? "" : BaseActivity.changeText(requireActivity(), taiShen));
        binding.huangliLayout.jianchushiershenContent.setText(TextUtils.isEmpty(jianChuString) ? "" : BaseActivity.changeText(requireActivity(), jianChuString));
        binding.huangliLayout.ershibaxingxiuContent.setText(TextUtils.isEmpty(xingXiu) ? "" : BaseActivity.changeText(requireActivity(), xingXiu));
        // The year from Tao.fromLunar is shown after a fixed era prefix.
        Tao tao = Tao.fromLunar(lunar);
        String taoYear = tao.getYearInChinese();
        String taoDate = "黄帝纪元" + taoYear + "年";
        binding.lunarLayout.fotoTaoDate.setText(BaseActivity.changeText(requireActivity(), taoDate));
        // All three fields must match the stored today for the button to stay hidden.
        if (chooseDay == mDay && chooseMonth == mMonth && chooseYear == mYear) {
            binding.btnToday.setVisibility(View.GONE);
        } else {
            binding.btnToday.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the shown day on a fresh Calendar, so the time of day is the current clock time.
     * The range's first day, 1901-01-01, wraps to the stored today instead of stepping back.
     */
    public final void onPreDayClick() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, chooseYear);
        calendar.set(Calendar.MONTH, chooseMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, chooseDay);
        if (calendar.get(Calendar.YEAR) == 1901 && calendar.get(Calendar.MONTH) == Calendar.JANUARY && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            // clear() also drops the time of day, so the fallback day is rendered at midnight.
            calendar.clear();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, mDay);
        } else {
            // add rolls over months and years. Stepping back from the 1st of March gives the last
            // day of February, 28 or 29 depending on the year.
            calendar.add(Calendar.DATE, -1);
        }

        setData(calendar.getTime());

        // Keeps the dialog wheels on the day just rendered.
        pvCustomLunar.setDate(calendar);
    }

    /**
     * Mirror of onPreDayClick. Stepping past 2099-12-31, the picker's last day, wraps to the
     * stored today.
     */
    public final void onNextDayClick() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, chooseYear);
        calendar.set(Calendar.MONTH, chooseMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, chooseDay);
        if (calendar.get(Calendar.YEAR) == 2099 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.DAY_OF_MONTH) == 31) {
            calendar.clear();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, mDay);
        } else {
            calendar.add(Calendar.DATE, +1);
        }

        setData(calendar.getTime());

        pvCustomLunar.setDate(calendar);
    }

    /**
     * Builds the date dialog once, limited to 1901-01-01 through 2099-12-31. Picking a date calls
     * setData, and the custom layout adds finish and return-to-today buttons and solar/lunar tabs
     * that switch the wheel mode.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // set(y, m, d) keeps the current time of day, and only the date fields matter for the
        // range.
        startDate.set(1901, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(requireActivity(), (date, v) -> setData(date))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in pickerview_custom_lunar, or the setText calls
                        // below throw.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvTitle = v.findViewById(R.id.calendar_choose_date);
                        final TextView tvSolar = v.findViewById(R.id.choose_solar);
                        final TextView tvLunar = v.findViewById(R.id.choose_lunar);
                        tvFinish.setText(changeText(requireActivity(), ZodiacFragment.this.getString(R.string.calendar_done)));
                        tvTitle.setText(changeText(requireActivity(), ZodiacFragment.this.getString(R.string.calendar_choose_date)));
                        tvSolar.setText(changeText(requireActivity(), ZodiacFragment.this.getString(R.string.calendar_solar)));
                        tvLunar.setText(changeText(requireActivity(), ZodiacFragment.this.getString(R.string.calendar_lunar)));
                        tvFinish.setOnClickListener(v1 -> {
                            // returnData hands the wheel selection to the builder's callback, and
                            // so to setData, before the dialog closes. Closing runs the dismiss
                            // listener, which resets the arrow icon.
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        });
                        TextView tvReturnToday = v.findViewById(R.id.dialog_return_today);
                        tvReturnToday.setOnClickListener(v1 -> {
                            // Renders the current date and resets the wheels, as btn_today does in
                            // onClick.
                            setData(Calendar.getInstance().getTime());
                            pvCustomLunar.setDate(Calendar.getInstance());
                            pvCustomLunar.dismiss();
                        });
                        v.setOnClickListener(null);
                        // The tabs start with solar highlighted.
                        tvSolar.setSelected(true);
                        tvSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                        tvLunar.setSelected(false);
                        tvLunar.setBackgroundColor(getResources().getColor(R.color.white));
                        tvSolar.setOnClickListener(v2 -> {
                            // The mode switch runs before the highlight. setSolar returns early
                            // when solar is already active, so tapping it again only reapplies the
                            // colours.
                            setSolar(v);
                            tvSolar.setSelected(true);
                            tvSolar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            tvLunar.setSelected(false);
                            tvLunar.setBackgroundColor(getResources().getColor(R.color.white));
                        });
                        tvLunar.setOnClickListener(v22 -> {
                            setLunar(v);
                            tvLunar.setSelected(true);
                            tvLunar.setBackgroundColor(getResources().getColor(R.color.color_tab_selected));
                            tvSolar.setSelected(false);
                            tvSolar.setBackgroundColor(getResources().getColor(R.color.white));
                        });
                    }

                    private void setSolar(View v) {
                        // The mode is flipped with a negation, so without this guard a tap on the
                        // active tab would switch to the other mode.
                        if (!pvCustomLunar.isLunarCalendar()) {
                            return;
                        }

                        // The second argument is whether Utils reports the activity as simplified
                        // Chinese.
                        pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(requireActivity()));
                        // Solar mode uses weights 0.8 for the first wheel and 1.0 for the rest,
                        // while lunar mode uses 1.0 and 1.1, so the non-first wheels get more
                        // width in lunar mode.
                        setTimePickerChildWeight(v, 0.8f, 1.0f);
                    }

                    private void setLunar(View v) {
                        if (pvCustomLunar.isLunarCalendar()) {
                            return;
                        }

                        pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar(), Utils.isSimpleChinese(requireActivity()));
                        setTimePickerChildWeight(v, 1.0f, 1.1f);
                    }

                    // First wheel gets its own weight, all remaining wheels share the second one
                    private void setTimePickerChildWeight(View view, float yearWeight, float otherWeight) {
                        // Every child of R.id.timepicker must have LinearLayout.LayoutParams, or
                        // the casts throw ClassCastException.
                        ViewGroup timePickerRoot = view.findViewById(R.id.timepicker);
                        View child0 = timePickerRoot.getChildAt(0);
                        LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) child0.getLayoutParams();
                        params0.weight = yearWeight;
                        // Calling setLayoutParams again is what triggers the re-layout with the
                        // new weight.
                        child0.setLayoutParams(params0);
                        for (int i = 1; i < timePickerRoot.getChildCount(); i++) {
                            View childAt = timePickerRoot.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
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
        // Pairs with onClick, which turns the arrow up when the dialog opens. Every close turns it
        // back down.
        pvCustomLunar.setOnDismissListener(o -> binding.iconShowDateDialog.setImageResource(R.mipmap.arrow_down_white));
    }

    /**
     * Uses the device's current hour, not the hour of the rendered date. Row 1 covers hours 23 and
     * 00, and row k from 2 to 12 covers hours 2k-3 and 2k-2. At 14:30 the hour "14" highlights row
     * 8 when isNow is true. Every other row is reset, so stale highlights are cleared.
     */
    public final void setCurrentShichen(boolean isNow) {
        String currentTime = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        if (("00".equals(currentTime) || "23".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen1Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen1Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("01".equals(currentTime) || "02".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen2Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen2Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("03".equals(currentTime) || "04".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen3Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen3Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("05".equals(currentTime) || "06".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen4Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen4Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("07".equals(currentTime) || "08".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen5Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen5Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("09".equals(currentTime) || "10".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen6Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen6Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("11".equals(currentTime) || "12".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen7Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen7Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("13".equals(currentTime) || "14".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen8Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen8Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("15".equals(currentTime) || "16".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen9Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen9Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("17".equals(currentTime) || "18".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen10Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen10Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("19".equals(currentTime) || "20".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen11Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen11Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
        if (("21".equals(currentTime) || "22".equals(currentTime)) && isNow) {
            binding.huangliLayout.shichen12Tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.huangliLayout.shichen12Tv.setTextColor(getResources().getColor(R.color.color_tab_selected));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the five views registered in onCreateView.
        int id = v.getId();
        if (id == R.id.btn_today) {
            Calendar calendar = Calendar.getInstance();
            // Renders the current date, moves the wheels to it and hides the button.
            setData(calendar.getTime());
            pvCustomLunar.setDate(calendar);
            binding.btnToday.setVisibility(View.GONE);
        } else if (id == R.id.ll_titleDate) {
            // Opens the picker on whatever day its wheels were last set to and turns the arrow up.
            pvCustomLunar.show();
            binding.iconShowDateDialog.setImageResource(R.mipmap.arrow_up_white);
        } else if (id == R.id.preDayButton) {
            onPreDayClick();
        } else if (id == R.id.nextDayButton) {
            onNextDayClick();
        } else if (id == R.id.view_definition) {
            // Opens HuangliIntroActivity from the view_definition label.
            startActivity(new Intent(requireActivity(), HuangliIntroActivity.class));
        }
    }
}
