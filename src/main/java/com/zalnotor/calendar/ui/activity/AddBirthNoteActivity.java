/*
 * Lets the user create, view, edit or delete one birthday or memorial-day record and stores it
 * through BirthDBManager. onCreate builds the screen, and setupBirthDayOrMemory then fills it from
 * the launching Intent ("extra_type", "mode", "data") or from a saved Bundle, after
 * initLunarPicker has built the date picker. The picker, the alert dialog and the text fields
 * write into shared fields (mDate, isLunar, mAlertTime). saveData reads those fields to build a
 * BirthDayEntity, using getFutureDate for the next occurrence and getAlertDate for the reminder
 * instant. A successful save or delete posts a ToolDBChangedBus event, sets RESULT_OK with a
 * "message" extra and finishes.
 */
package com.zalnotor.calendar.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityAddBirthNoteBinding;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.entity.ToolDBChangedBus;
import com.zalnotor.calendar.ui.dialog.AlertTimeDialog;
import com.zalnotor.calendar.ui.dialog.DialogChooseAdapter;
import com.zalnotor.calendar.util.CalendarUtils;
import com.zalnotor.calendar.util.DeviceUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加/修改生日、纪念日
 */
public class AddBirthNoteActivity extends BaseActivity {

    // alert_item选项
    public static final String[] alertArrays = {"不提醒", "当天", "提前1天", "提前3天", "提前一周", "提前一月"};
    public static final String TAG = AddBirthNoteActivity.class.getSimpleName();
    /**
     * Both are assigned only inside the picker's customLayout callback, so they stay null until
     * initLunarPicker has built the picker; setPickerButtonState toggles them.
     */
    public TextView chooseSolar, chooseLunar;
    /**
     * Created in initLunarPicker; setPickerButtonState compares against this picker's own lunar
     * flag, not against isLunar.
     */
    public TimePickerView pvCustomLunar;
    public ActivityAddBirthNoteBinding binding;
    /**
     * Holds Const.DB_TYPE_BIRTHDAY or Const.DB_TYPE_MEMORY; it picks the labels, the "extra_type"
     * used when navigating back and the type stored with the record.
     */
    public int isBirthDay = Const.DB_TYPE_BIRTHDAY;     // 1生日  2纪念日
    /**
     * Epoch milliseconds of the chosen date; both getDateText overloads overwrite it, so
     * refreshing the date text also changes what saveData stores.
     */
    public long mDate;             // 设置的日期
    /**
     * Saved to and restored from the instance-state Bundle together with mFutureDate.
     */
    public long mAlertDate;        // 提醒时间
    public long mFutureDate;       // 下一次到来的日期

    /**
     * Position in alertArrays and mAlertTimeArray; the same number goes to getAlertDate and is
     * matched against the Const.ALERT_TIME_* values, so the array order and those constants must
     * agree.
     */
    public int mAlertTime = 1;     // 提醒时间选项，默认当天
    /**
     * Translated copy of alertArrays, filled at the start of setupBirthDayOrMemory before any
     * branch indexes it.
     */
    public String[] mAlertTimeArray;

    /**
     * In saveData, true inserts a new row and false updates the row with _id; it also decides
     * whether the delete button shows.
     */
    public boolean isEdit = true;  // true新增 false查看/修改
    /**
     * Written to the entity as 1 for lunar and 2 for solar, and read back with getIsLunar() == 1.
     */
    public boolean isLunar = false; // 阳历-false 阴历-true
    /**
     * Database id of the record being viewed; 0 means no stored record, and deleteData does
     * nothing in that case.
     */
    public int _id = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBirthNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.noteTv.setText(changeText(this, getString(R.string.note)));
        binding.noteEt.setHint(changeText(this, getString(R.string.input_note)));
        // Must run before the click listeners below, because it creates pvCustomLunar, which the
        // date row's listener shows.
        setupBirthDayOrMemory(savedInstanceState);

        binding.setDateTv.setOnClickListener(v -> pvCustomLunar.show());
        binding.setAlertTv.setOnClickListener(v -> showAlertTimeDialog());

        // The system back action and the on-screen back button both go through handleBack, so a
        // screen opened from a notification routes the same way either way.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });

        // 返回按钮
        binding.backBtn.setOnClickListener(v -> handleBack());

        // 删除按钮
        binding.delBtn.setOnClickListener(v -> {
            // Deletion needs confirmation: only the positive button calls deleteData, the negative
            // one just dismisses, and the dialog is cancelable.
            new AlertDialog.Builder(this, R.style.AlertDialog)
                    .setMessage(changeText(this, getResources().getString(R.string.request_del)))
                    .setPositiveButton(changeText(this, getResources().getString(R.string.done)), (di, which) -> deleteData(di))
                    .setNegativeButton(changeText(this, getResources().getString(R.string.cancel)), (di, which) -> di.dismiss())
                    .setCancelable(true)
                    .create()
                    .show();
        });

        // 保存按钮
        binding.saveBtn.setOnClickListener(v -> saveData());
    }

    /**
     * 初始化纪念日/生日界面
     */
    public final void setupBirthDayOrMemory(@Nullable Bundle bundle) {
        initLunarPicker(); // 先初始化选择器，后续会设置其日期
        // Filled before the branches below, because the read and restore paths index it with
        // mAlertTime.
        mAlertTimeArray = LanguageConvertUtil.getTranslateStringArray(this, alertArrays);
        String nicknameValue, noteValue;
        // A null Bundle means a fresh launch, so state comes from the Intent; otherwise it comes
        // from the keys written in onSaveInstanceState. If "extra_type" or "mode" matches none of
        // the checked values, no branch runs and the fields keep their defaults.
        if (bundle == null) {
            String mode = getIntent().getStringExtra("mode");
            String extraType = getIntent().getStringExtra("extra_type");

            if ("tool_type_birthday".equals(extraType)) {
                isBirthDay = Const.DB_TYPE_BIRTHDAY;
                binding.nicknameSubtitleTv.setText(changeText(this, getResources().getString(R.string.nickname)));
                binding.setDateSubtitleTv.setText(changeText(this, getResources().getString(R.string.tool_birthday)));
                binding.setAlertSubtitleTv.setText(changeText(this, getResources().getString(R.string.birthday_alert)));
                binding.nicknameEt.setHint(changeText(this, getResources().getString(R.string.input_nickname)));
                // 生日
                if ("mode_edit".equals(mode)) {

                    // New record: getDateText() shows today and also sets mDate to the current
                    // instant; the alert row shows a default label while mAlertTime keeps its
                    // default of 1.
                    isEdit = true;
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.add_birthday_note)));
                    binding.setDateTv.setText(getDateText());
                    binding.setAlertTv.setTextColor(getResources().getColor(R.color.color_tab_unselected));
                    binding.setAlertTv.setText(changeText(this, "默认当天"));
                    binding.delBtn.setVisibility(View.GONE);

                } else if ("mode_read".equals(mode)) {

                    isEdit = false;
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.birthday_detail)));
                    binding.delBtn.setVisibility(View.VISIBLE);

                    // Read mode expects a BirthDayEntity serialized under "data"; its values
                    // become the working fields that saveData and deleteData later use.
                    Bundle bundleData = getIntent().getExtras();
                    if (bundleData != null) {
                        BirthDayEntity birthDayEntity = (BirthDayEntity) bundleData.getSerializable("data");
                        mDate = birthDayEntity.getDate();
                        mAlertTime = birthDayEntity.getAlertTime();
                        _id = birthDayEntity.get_id();
                        isLunar = birthDayEntity.getIsLunar() == 1;

                        nicknameValue = TextUtils.isEmpty(birthDayEntity.getNickname()) ? "" : birthDayEntity.getNickname();
                        binding.nicknameEt.setText(nicknameValue);
                        Calendar calendar = Calendar.getInstance();
                        // The picker is moved to the stored date so reopening it starts there;
                        // getDateText below resets mDate to this same calendar's instant.
                        calendar.setTimeInMillis(mDate);
                        pvCustomLunar.setDate(calendar);
                        // Changes the tabs and picker mode only when the stored flag differs from
                        // the picker's current mode, which starts as solar.
                        setPickerButtonState(isLunar);
                        binding.setDateTv.setText(getDateText(birthDayEntity.getIsLunar() == 1, calendar));
                        binding.setAlertTv.setTextColor(getResources().getColor(R.color.color_tab_selected));
                        // The stored alert value indexes the six translated labels directly, so it
                        // must lie between 0 and 5.
                        binding.setAlertTv.setText(mAlertTimeArray[mAlertTime]);
                        noteValue = TextUtils.isEmpty(birthDayEntity.getNote()) ? "" : birthDayEntity.getNote();
                        binding.noteEt.setText(noteValue);
                    }
                }
            } else if ("tool_type_memory".equals(extraType)) {

                // Same flow as the birthday branch; only the record type and the label strings
                // differ.
                isBirthDay = Const.DB_TYPE_MEMORY;
                binding.nicknameSubtitleTv.setText(changeText(this, getResources().getString(R.string.name)));
                binding.setDateSubtitleTv.setText(changeText(this, getResources().getString(R.string.date)));
                binding.setAlertSubtitleTv.setText(changeText(this, getResources().getString(R.string.tool_alert)));
                binding.nicknameEt.setHint(changeText(this, getResources().getString(R.string.input_name)));
                // 纪念日
                if ("mode_edit".equals(mode)) {

                    isEdit = true;
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.add_memory_note)));
                    binding.setDateTv.setText(getDateText());
                    binding.setAlertTv.setTextColor(getResources().getColor(R.color.color_tab_unselected));
                    binding.setAlertTv.setText(changeText(this, "默认当天"));
                    binding.delBtn.setVisibility(View.GONE);

                } else if ("mode_read".equals(mode)) {

                    // As in the birthday branch, the entity under "data" supplies the date, alert
                    // choice, id, lunar flag, name and note.
                    isEdit = false;
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.memory_detail)));
                    binding.delBtn.setVisibility(View.VISIBLE);

                    Bundle bundleData = getIntent().getExtras();
                    if (bundleData != null) {
                        BirthDayEntity birthDayEntity = (BirthDayEntity) bundleData.getSerializable("data");
                        mDate = birthDayEntity.getDate();
                        mAlertTime = birthDayEntity.getAlertTime();
                        _id = birthDayEntity.get_id();
                        isLunar = birthDayEntity.getIsLunar() == 1;

                        nicknameValue = TextUtils.isEmpty(birthDayEntity.getNickname()) ? "" : birthDayEntity.getNickname();
                        binding.nicknameEt.setText(nicknameValue);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(mDate);
                        pvCustomLunar.setDate(calendar);
                        setPickerButtonState(isLunar);
                        binding.setDateTv.setText(getDateText(birthDayEntity.getIsLunar() == 1, calendar));
                        binding.setAlertTv.setTextColor(getResources().getColor(R.color.color_tab_selected));
                        binding.setAlertTv.setText(mAlertTimeArray[mAlertTime]);
                        noteValue = TextUtils.isEmpty(birthDayEntity.getNote()) ? "" : birthDayEntity.getNote();
                        binding.noteEt.setText(noteValue);
                    }
                }
            }
        } else {

            // These keys must match those written in onSaveInstanceState exactly.
            mAlertDate = bundle.getLong("alert_date");
            mFutureDate = bundle.getLong("future_date");
            mAlertTime = bundle.getInt("alert_time");
            mDate = bundle.getLong("date");
            isLunar = bundle.getBoolean("is_lunar");
            isEdit = bundle.getBoolean("isEdit");
            _id = bundle.getInt("_id");
            isBirthDay = bundle.getInt("is_birthday");
            nicknameValue = bundle.getString("nickname_value");
            noteValue = bundle.getString("note_value");

            // Any restored type other than DB_TYPE_BIRTHDAY is shown as a memorial day.
            if (isBirthDay == Const.DB_TYPE_BIRTHDAY) {
                // 生日
                binding.nicknameSubtitleTv.setText(changeText(this, getResources().getString(R.string.nickname)));
                binding.setDateSubtitleTv.setText(changeText(this, getResources().getString(R.string.tool_birthday)));
                binding.setAlertSubtitleTv.setText(changeText(this, getResources().getString(R.string.birthday_alert)));
                binding.nicknameEt.setHint(changeText(this, getResources().getString(R.string.input_nickname)));
                if (isEdit) {
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.add_birthday_note)));
                    binding.delBtn.setVisibility(View.GONE);
                } else {
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.birthday_detail)));
                    binding.delBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // 纪念日
                binding.nicknameSubtitleTv.setText(changeText(this, getResources().getString(R.string.name)));
                binding.setDateSubtitleTv.setText(changeText(this, getResources().getString(R.string.date)));
                binding.setAlertSubtitleTv.setText(changeText(this, getResources().getString(R.string.tool_alert)));
                binding.nicknameEt.setHint(changeText(this, getResources().getString(R.string.input_name)));
                if (isEdit) {
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.add_memory_note)));
                    binding.delBtn.setVisibility(View.GONE);
                } else {
                    binding.titleName.setText(changeText(this, getResources().getString(R.string.memory_detail)));
                    binding.delBtn.setVisibility(View.VISIBLE);
                }
            }

            // Bundle.getString returns null for a missing key, so both texts are turned into empty
            // strings before display.
            nicknameValue = TextUtils.isEmpty(nicknameValue) ? "" : nicknameValue;
            binding.nicknameEt.setText(nicknameValue);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mDate);
            pvCustomLunar.setDate(calendar);
            binding.setDateTv.setText(getDateText(isLunar, calendar));
            // After a restore the alert row always shows the chosen label in the selected color,
            // even for a new record still on the default choice.
            binding.setAlertTv.setTextColor(getResources().getColor(R.color.color_tab_selected));
            binding.setAlertTv.setText(mAlertTimeArray[mAlertTime]);
            noteValue = TextUtils.isEmpty(noteValue) ? "" : noteValue;
            binding.noteEt.setText(noteValue);
            setPickerButtonState(isLunar);
        }
        // Tapping anywhere in the nickname row focuses the field and raises the keyboard.
        binding.nicknameRl.setOnClickListener(v -> {
            //弹出键盘
            showSoftKeyBoard();
        });
        // Returning false leaves every editor action to the field's default handling.
        binding.nicknameEt.setOnEditorActionListener((v, actionId, event) -> false);
    }

    /**
     * 展示键盘
     */
    public final void showSoftKeyBoard() {
        //获取焦点
        binding.nicknameEt.requestFocus();
        // Focus is requested first because showSoftInput works on the focused view; a null manager
        // just skips showing the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.nicknameEt, 0);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the working fields plus the current text of both inputs; setupBirthDayOrMemory
        // reads the same keys back when it gets a non-null Bundle.
        super.onSaveInstanceState(outState);
        outState.putLong("alert_date", mAlertDate);
        outState.putLong("future_date", mFutureDate);
        outState.putInt("alert_time", mAlertTime);
        outState.putLong("date", mDate);
        outState.putBoolean("is_lunar", isLunar);
        outState.putInt("is_birthday", isBirthDay);
        outState.putBoolean("isEdit", isEdit);
        outState.putInt("_id", _id);
        outState.putString("nickname_value", binding.nicknameEt.getText().toString());
        outState.putString("note_value", binding.noteEt.getText().toString());
    }

    /**
     * 展示当前日期
     */
    public final String getDateText() {
        // Also resets mDate to the current instant, which is how a new record starts on today's
        // date. The text is "(公历)" plus the year-month-day pattern, and an exception yields an
        // empty string.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        mDate = calendar.getTimeInMillis();
        try {
            return changeText(this, "(公历)" + simpleDateFormat.format(new Date(calendar.getTimeInMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据阴历还是阳历展示对应日期文本
     */
    public final String getDateText(boolean isLunar, Calendar calendar) {
        // mDate is updated before formatting, so it changes even if the text fails and an empty
        // string is returned. Both the solar and the lunar text are built, and isLunar picks which
        // one is returned.
        Date date = calendar.getTime();
        mDate = calendar.getTimeInMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        try {
            String solarYear = simpleDateFormat.format(date);
            solarYear = changeText(this, "(公历)") + solarYear;
            // The lunar text combines the ganzhi year name with the Chinese month and day names of
            // the same calendar instant.
            Lunar lunarDate = new Solar(calendar).getLunar();
            String lunarMonth = lunarDate.getMonthInChinese();
            String lunarYear = lunarDate.getYearInGanZhi();
            String lunarDay = lunarDate.getDayInChinese();
            lunarYear = changeText(this, "(农历)") + lunarYear + "年" + lunarMonth + "月" + lunarDay;
            String finalDate = "";
            if (isLunar) {
                finalDate = lunarYear;
            } else {
                finalDate = solarYear;
            }
            return finalDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 显示提醒时间选择dialog
     */
    public final void showAlertTimeDialog() {
        // The dialog opens with the current mAlertTime highlighted; tapping a row stores its
        // position, updates the label and closes the dialog.
        AlertTimeDialog timeDialog = new AlertTimeDialog(this);
        DialogChooseAdapter dialogChooseAdapter = new DialogChooseAdapter(this, Arrays.asList(mAlertTimeArray));
        dialogChooseAdapter.setSelectedPosition(mAlertTime);
        // 选择时间点listview
        ListView listView = timeDialog.getListView();
        listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        listView.setAdapter(dialogChooseAdapter);
        // The stored position is the raw list index, with no mapping to other values.
        dialogChooseAdapter.setOnDialogItemClick(position -> {
                    mAlertTime = position;
                    binding.setAlertTv.setText(mAlertTimeArray[position]);
                    timeDialog.dismiss();
                }
        );
        timeDialog.show();

    }

    /**
     * 初始化底部弹出的公历/农历日期选择器
     */
    public final void initLunarPicker() {
        // selectedDate is captured once when the picker is built and reused by the return-to-today
        // button, so that button goes back to this build time, not to the moment it is pressed.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Selectable years run from 1901 through 2099; startDate and endDate are passed to
        // setRangDate below.
        startDate.set(1901, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);

        // Builds a dialog-style picker with only year, month and day wheels, cyclic wheels,
        // transparent dividers and no dismissal by tapping outside.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Fires when returnData is called from the custom buttons. The text follows the
                // picker's own lunar flag, and getDateText also copies the chosen instant into
                // mDate, which is how a picked date reaches saveData.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String showText = getDateText(pvCustomLunar.isLunarCalendar(), calendar);
                binding.setDateTv.setText(showText);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        // Binds the custom layout's controls; this callback is the only place
                        // chooseSolar and chooseLunar are assigned.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView calendarChooseDate = v.findViewById(R.id.calendar_choose_date);
                        chooseSolar = v.findViewById(R.id.choose_solar);
                        chooseLunar = v.findViewById(R.id.choose_lunar);

                        tvFinish.setText(changeText(AddBirthNoteActivity.this, getString(R.string.calendar_done)));
                        calendarChooseDate.setText(changeText(AddBirthNoteActivity.this, getString(R.string.calendar_choose_date)));

                        chooseSolar.setText(changeText(AddBirthNoteActivity.this, getString(R.string.calendar_solar)));
                        chooseLunar.setText(changeText(AddBirthNoteActivity.this, getString(R.string.calendar_lunar)));

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's date to the listener above before
                                // the dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        TextView returnTimeTv = v.findViewById(R.id.dialog_return_today);
                        returnTimeTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Jumps back to the instant held in selectedDate and commits it
                                // the same way as the finish button.
                                pvCustomLunar.setDate(selectedDate);
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        v.setOnClickListener(null);

                        // The tabs start in solar mode; setPickerButtonState later flips them only
                        // when the mode actually changes.
                        chooseSolar.setSelected(true);
                        chooseLunar.setSelected(false);
                        chooseSolar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Solar mode gives the year wheel weight 0.8 against 1.0 for the
                                // other wheels; lunar mode uses 1.0 against 1.1.
                                setPickerButtonState(false);
                                setTimePickerChildWeight(v, 0.8f, 1.0f);
                            }
                        });
                        chooseLunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setPickerButtonState(true);
                                setTimePickerChildWeight(v, 1.0f, 1.1f);
                            }
                        });
                    }

                    // Treats the first child of the timepicker view as the year wheel and every
                    // later child as another wheel; each child must carry LinearLayout parameters
                    // for the casts to work.
                    public final void setTimePickerChildWeight(View container, float yearWeight, float monthAndDayWeight) {
                        ViewGroup wv = container.findViewById(R.id.timepicker);
                        View yearView = wv.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        layoutParams.weight = yearWeight;
                        yearView.setLayoutParams(layoutParams);
                        for (int i = 1; i < wv.getChildCount(); i++) {
                            View childAt = wv.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            params.weight = monthAndDayWeight;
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

        pvCustomLunar.setOnDismissListener(o -> {

        });
    }

    /**
     * Returns early when the requested mode already matches the picker's flag. Otherwise it
     * toggles the two tabs, switches the picker's calendar mode (passing Utils.isSimpleChinese)
     * and mirrors the new mode into isLunar.
     */
    public void setPickerButtonState(boolean isLunarCalendar) {
        if (isLunarCalendar == pvCustomLunar.isLunarCalendar()) {
            return;
        }
        chooseSolar.setSelected(!isLunarCalendar);
        chooseLunar.setSelected(isLunarCalendar);
        pvCustomLunar.setLunarCalendar(isLunarCalendar, Utils.isSimpleChinese(this));
        isLunar = isLunarCalendar;

    }

    /**
     * When "is_notification" is true and the app's process is not alive, startApp relaunches the
     * app and finishes this screen. If the process is alive, it opens BirthMemorialActivity for
     * the same record type first. Without that extra it just finishes.
     */
    public final void handleBack() {
        // 判断从提醒过来
        if (getIntent() != null && getIntent().getBooleanExtra("is_notification", false)) {
            if (!DeviceUtils.isAppAlive(this, getPackageName())) {
                startApp();
                return;
            }
            Intent intent = new Intent(this, BirthMemorialActivity.class);
            intent.putExtra("extra_type", isBirthDay == Const.DB_TYPE_BIRTHDAY ? "tool_type_birthday" : "tool_type_memory");
            startActivity(intent);
        }
        finish();
    }

    public final void startApp() {
        // NEW_TASK plus CLEAR_TOP starts MainActivity in a task and clears any activities above an
        // existing instance of it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 删除数据
     */
    public final void deleteData(DialogInterface dialogInterface) {
        // With _id 0 no row exists to remove, so nothing is deleted, no event is posted and the
        // screen stays open.
        if (_id != 0) {
            BirthDBManager birthDBManager = new BirthDBManager(this);
            birthDBManager.deleteBirthMemory(_id);
            // The launching Intent is reused as the result, so the caller gets back its own extras
            // plus "message".
            Intent intent = getIntent();
            intent.putExtra("message", "delete");
            dialogInterface.dismiss();

            // The bus event lets other screens reload from the database, while the result below
            // serves a caller waiting on this activity.
            ToolDBChangedBus event = new ToolDBChangedBus();
            event.setChanged(true);
            EventBus.getDefault().post(event);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // An empty nickname or name stops the save with a toast; the note may be empty.
        String nickname = binding.nicknameEt.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this, changeText(this, getResources().getString(R.string.input_nickname)), Toast.LENGTH_LONG).show();
            return;
        }
        String note = binding.noteEt.getText().toString();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDate);
        // futureDate is the next occurrence counted from tomorrow, and the reminder instant is
        // computed from it with the chosen alert option.
        long futureDate = getFutureDate(mDate, isLunar);

        BirthDayEntity birthDayEntity = new BirthDayEntity();
        birthDayEntity.setDate(mDate);
        birthDayEntity.setFutureDate(futureDate);
        birthDayEntity.setAlertDate(getAlertDate(futureDate, mAlertTime));
        birthDayEntity.setAlertTime(mAlertTime);
        birthDayEntity.setNote(note);
        birthDayEntity.setNickname(nickname);
        birthDayEntity.setIsBirthDay(isBirthDay);
        birthDayEntity.setIsLunar(isLunar ? 1 : 2);
        // Solar records store the calendar year, one-based month and day. Lunar records store the
        // lunar year, month and day from CalendarUtils, and if that lookup throws, these three
        // fields are left unset.
        if (!isLunar) {
            birthDayEntity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            birthDayEntity.setMonth(calendar.get(Calendar.MONTH) + 1);
            birthDayEntity.setYear(calendar.get(Calendar.YEAR));
        } else {
            try {
                CalendarUtils.Element element = CalendarUtils.getCalendarDetail(new Date(mDate));
                birthDayEntity.setYear(element.getlYear());
                birthDayEntity.setMonth(element.getlMonth());
                birthDayEntity.setDay(element.getlDay());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BirthDBManager birthdayManager = new BirthDBManager(this);
        Intent intent = getIntent();
        // 判断编辑状态
        if (isEdit) {
            birthdayManager.insertBirthMemory(birthDayEntity);
            intent.putExtra("message", "insert");
        } else {
            // An update reuses the id taken from the entity that opened this screen in read mode.
            birthDayEntity.set_id(_id);
            birthdayManager.updateBirthMemory(birthDayEntity);
            intent.putExtra("message", "update");
        }

        ToolDBChangedBus event = new ToolDBChangedBus();
        event.setChanged(true);
        EventBus.getDefault().post(event);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 计算下一次到来的日期
     */
    public long getFutureDate(long date, boolean isLunar) {
        // The reference point is tomorrow at 00:00:00, with milliseconds left as they are. Any
        // occurrence before it, including one falling today, counts as past and is moved forward.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        int year = 0;
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTimeInMillis(date);
        Calendar currentCalendar = Calendar.getInstance();
        // Lunar dates are projected into today's lunar year, which is not necessarily the current
        // solar year.
        int currentYear = new Solar(currentCalendar).getLunar().getYear(); // lunar year of today
        if (isLunar) {
            try {
                // Splits the stored instant into lunar year, month, day and leap flag; only month,
                // day and leap are used for the projection.
                CalendarUtils.Element element = CalendarUtils.getCalendarDetail(selectCalendar.getTime());

                year = element.getlYear();
                int month = element.getlMonth();
                int day = element.getlDay();
                boolean leap = element.isLeap();

                // The lunar month, day and leap flag from the stored date are mapped to a solar
                // date in the current lunar year. The result's month is
                // one-based, as the -1 below shows.
                int[] lunarToSolar = LunarCalendar.lunarToSolar(currentYear, month, day, leap);
                Calendar futureCalendar = Calendar.getInstance();
                futureCalendar.set(Calendar.YEAR, lunarToSolar[0]);
                // lunarToSolar gives a one-based month, so a returned month of 3 becomes
                // Calendar.MONTH 2.
                futureCalendar.set(Calendar.MONTH, lunarToSolar[1] - 1);
                futureCalendar.set(Calendar.DAY_OF_MONTH, lunarToSolar[2]);
                futureCalendar.set(Calendar.HOUR_OF_DAY, 0);
                futureCalendar.set(Calendar.MINUTE, 0);
                futureCalendar.set(Calendar.SECOND, 0);
                long futureTime = futureCalendar.getTimeInMillis();
                // If this lunar year's occurrence falls before tomorrow, the same lunar month, day
                // and leap flag are converted for the next lunar year.
                if (futureTime < calendar.getTimeInMillis()) {
                    lunarToSolar = LunarCalendar.lunarToSolar(currentYear + 1, month, day, leap);
                    Calendar futureCalendar2 = Calendar.getInstance();
                    futureCalendar2.set(Calendar.YEAR, lunarToSolar[0]);
                    futureCalendar2.set(Calendar.MONTH, lunarToSolar[1] - 1);
                    futureCalendar2.set(Calendar.DAY_OF_MONTH, lunarToSolar[2]);
                    futureCalendar2.set(Calendar.HOUR_OF_DAY, 0);
                    futureCalendar2.set(Calendar.MINUTE, 0);
                    futureCalendar2.set(Calendar.SECOND, 0);
                    return futureCalendar2.getTimeInMillis();
                } else {
                    return futureTime;
                }

            } catch (Exception e) {
                // On any conversion error the stored date itself is returned; if it is already
                // past, getAlertDate then gives 0.
                e.printStackTrace();
                return date;
            }
        } else {
            // Keeps the current year and copies only month and day from the stored date, at
            // midnight.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.MONTH, selectCalendar.get(Calendar.MONTH));
            mCalendar.set(Calendar.DAY_OF_MONTH, selectCalendar.get(Calendar.DAY_OF_MONTH));
            mCalendar.set(Calendar.HOUR_OF_DAY, 0);
            mCalendar.set(Calendar.MINUTE, 0);
            mCalendar.set(Calendar.SECOND, 0);
            long futureTime = mCalendar.getTimeInMillis();
            // A passed date moves exactly one year forward via Calendar.add, keeping month and
            // day.
            if (futureTime < calendar.getTimeInMillis()) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(futureTime);
                calendar2.add(Calendar.YEAR, 1);
                return calendar2.getTimeInMillis();
            } else {
                return futureTime;
            }
        }
    }

    /**
     * 计算提醒时间
     */
    public long getAlertDate(long futureDate, int alertTime) {
        // The reminder is placed at 10:00 on the target day before any offset is applied.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(futureDate);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // A target before the present gives 0, meaning no reminder, whatever alertTime is.
        if (futureDate < currentTimeMillis) {
            return 0;
        }

        // default is written first, but Java still checks every case label before using it; an
        // unrecognised alertTime returns futureDate itself, at its own time of day rather than
        // 10:00.
        switch (alertTime) {
            default:
                return futureDate;
            // 当天
            case Const.ALERT_TIME_CURRENT_DAY:
                // Same-day option: the reminder stays at 10:00 on the target day.
                break;
            // 不提醒
            case Const.ALERT_TIME_NEVER:
                return 0;
            // 提前1天
            case Const.ALERT_TIME_ONE_DAY_AGO:
                // With the three-day option, for example, 10:00 on the target day becomes 10:00
                // three days earlier. The shifted time is not checked against the present again,
                // so it can already be past.
                calendar.add(Calendar.DATE, -1);
                break;
            // 提前3天
            case Const.ALERT_TIME_THREE_DAYS_AGO:
                calendar.add(Calendar.DATE, -3);
                break;
            // 提前一周
            case Const.ALERT_TIME_ONE_WEEK_AGO:
                calendar.add(Calendar.DATE, -7);
                break;
            // 提前一月
            case Const.ALERT_TIME_ONE_MONTH_AGO:
                // Calendar.add keeps the day within range, so day 31 minus one month becomes the
                // last day of a shorter preceding month.
                calendar.add(Calendar.MONTH, -1);
                break;
        }

        return calendar.getTimeInMillis();
    }
}
