/*
 * Lets the user choose a delay-days value, a cycle value and a last-aunt date from three picker
 * dialogs, and stores them in a private SharedPreferences file. On create, the stored values are
 * read, or defaults are used, and they seed both the fields and the pickers. The labels are then
 * set and the picker callbacks and click handlers are wired. Picker callbacks only change the
 * fields and the shown text. Nothing is written until the save button runs saveData, returns
 * RESULT_OK and finishes, so the back button discards any picks.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityMensesSetBinding;
import com.zalnotor.calendar.util.PickerCycleUtil;
import com.zalnotor.calendar.util.PickerDelayUtil;
import com.zalnotor.calendar.util.PickerLastAuntUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MensesSetActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMensesSetBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMensesSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setListener, because setListener calls methods on the three picker
        // fields that updateLastSetData creates; swapping the two calls would throw a
        // NullPointerException.
        updateLastSetData();
        binding.titleName.setText(BaseActivity.changeText(this,getString(R.string.menses_set)));
        binding.delayDaysTv.setText(BaseActivity.changeText(this,getString(R.string.menses_delay_days)));
        binding.lastAuntTv.setText(BaseActivity.changeText(this,getString(R.string.last_aunt)));
       setListener();
       binding.backBtn.setOnClickListener(this);
       binding.delayDaysSelectTv.setOnClickListener(this);
       binding.cycleSelectTv.setOnClickListener(this);
       binding.lastAuntSelectTv.setOnClickListener(this);
       binding.saveBtn.setOnClickListener(this);
    }

    /**
     * The delay and cycle values are stored as list positions in their picker's items, not as day
     * counts; saveData writes them back unchanged.
     */
    public int mDelayedPos;
    public int mCyclePos;
    /**
     * Epoch milliseconds of the chosen last-aunt date.
     */
    public long mAuntMills;
    public PickerCycleUtil pickerCycleUtil;
    public PickerDelayUtil pickerDelayUtil;
    public PickerLastAuntUtil pickerLastAuntUtil;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.delay_days_select_tv) {
            // The button label is reset on every open, before show.
            pickerDelayUtil.setButtonText(changeText(this,getResources().getString(R.string.done)));
            pickerDelayUtil.show();
        } else if (id == R.id.cycle_select_tv) {
            pickerCycleUtil.setButtonText(changeText(this,getResources().getString(R.string.done)));
            pickerCycleUtil.show();
        } else if (id == R.id.last_aunt_select_tv) {
            pickerLastAuntUtil.setButtonText(changeText(this,getResources().getString(R.string.done)));
            pickerLastAuntUtil.show();
        } else if (id == R.id.save_btn) {
            // saveData uses apply, which writes asynchronously, so finishing straight after it
            // does not wait for the disk.
            saveData();
            setResult(RESULT_OK);
            finish();
        }
    }

    private void updateLastSetData() {
        SharedPreferences preferences = this.getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", MODE_PRIVATE);
        // Defaults 2 and 13 are item indexes; a stored index outside the picker's item list would
        // make the get calls below throw.
        mDelayedPos = preferences.getInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", 2);
        mCyclePos = preferences.getInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", 13);
        pickerDelayUtil = new PickerDelayUtil(this, mDelayedPos);
        pickerCycleUtil = new PickerCycleUtil(this, mCyclePos);
        String currentDelay = pickerDelayUtil.getItems().get(mDelayedPos);
        String currentCycle = pickerCycleUtil.getItems().get(mCyclePos);
        // With no stored value, the current time becomes both the shown date and the date the
        // picker opens on.
        mAuntMills = preferences.getLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", Calendar.getInstance().getTimeInMillis());
        String currentTime = getFormatDate(mAuntMills);
        pickerLastAuntUtil = new PickerLastAuntUtil(this, mAuntMills);
        binding.delayDaysSelectTv.setText(currentDelay);
        binding.cycleSelectTv.setText(currentCycle);
        binding.lastAuntSelectTv.setText(currentTime);
    }


    public final void setListener() {
        pickerDelayUtil.setSelectListener((position, text) -> {
            mDelayedPos = position;
            // An empty text still updates the stored position but keeps the old label.
            if (!TextUtils.isEmpty(text)) {
                binding.delayDaysSelectTv.setText(text);
            }
        });
        pickerDelayUtil.setDialogButtonClickListener(() -> pickerDelayUtil.dismiss());
        pickerCycleUtil.setSelectListener((position, text) -> {
            mCyclePos = position;
            if (!TextUtils.isEmpty(text)) {
                binding.cycleSelectTv.setText(text);
            }
        });
        pickerCycleUtil.setDialogButtonClickListener(() -> pickerCycleUtil.dismiss());
        // Only the date picker both stores the value and always rewrites the label, using the same
        // formatter as the initial load.
        pickerLastAuntUtil.setSelectListener(date -> {
            mAuntMills = date.getTime();
            binding.lastAuntSelectTv.setText(getFormatDate(date.getTime()));
        });
        pickerLastAuntUtil.setDialogButtonClickListener(() -> pickerLastAuntUtil.dismiss());
    }


    public final String getFormatDate(long time) {
        // Formats as year, month and day digits with the 年, 月 and 日 characters after each, in the
        // default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(new Date(time));
    }

    public void saveData() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("com.zalnotor.calendar.MENSES_PREF_FILE", MODE_PRIVATE);
        // Keys and file name must match those read in updateLastSetData, or the screen will reopen
        // showing the defaults.
        sharedPreferences.edit().
                putInt("com.zalnotor.calendar.MENSES_DELAYED_TIME", mDelayedPos).
                putInt("com.zalnotor.calendar.MENSES_DELAYED_CYCLE", mCyclePos).
                putLong("com.zalnotor.calendar.MENSES_DELAYED_LAST_AUNT", mAuntMills).
                apply();
    }
}
