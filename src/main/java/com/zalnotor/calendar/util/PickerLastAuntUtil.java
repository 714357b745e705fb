/*
 * Builds a dialog-style date picker with year, month and day wheels only, for choosing a date from
 * 60 days ago up to today. The constructor builds it at once, with selectMills as the date shown
 * first. Tapping the layout's button calls returnData, which passes the chosen date through the
 * builder's select listener to mSelectListener, and then notifies the button listener. The date is
 * forwarded only on that confirm path, not while the wheels scroll.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public class PickerLastAuntUtil {

    //pop弹窗视图
    public TimePickerView pickerView;
    //上下文环境
    public final Context mContext;
    //被选中的数
    public final long mSelectMills;

    public TextView mButton;

    public OnDialogButtonClickListener mButtonClickListener;
    public OnTimeSelectChangeListener mSelectListener;

    public PickerLastAuntUtil(Context context, long selectMills) {
        mContext = context;
        mSelectMills = selectMills;
        initPicker(mSelectMills);
    }

    public final void initPicker(long selectMills) {
        // Both ends of the range are taken from the clock when the picker is built. Built on day
        // D, the range runs from D minus 60 days to D.
        Calendar defaultSelectCalendar = Calendar.getInstance();
        defaultSelectCalendar.setTimeInMillis(selectMills);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, -60);
        Calendar endDate = Calendar.getInstance();
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectDate, View v) {
                if (mSelectListener != null) {
                    // The change-listener interface serves here as a plain callback that carries
                    // the confirmed date.
                    mSelectListener.onTimeSelectChanged(selectDate);
                }
            }
        }).setDate(defaultSelectCalendar).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_menses_date_choose, layout -> {
            mButton = layout.findViewById(R.id.picker_delay_next);
            TextView title = layout.findViewById(R.id.picker_delay_title);
            TextView desc = layout.findViewById(R.id.picker_delay_desc);
            title.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
            desc.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.please_set_last_aunt)));
            mButton.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
            mButton.setOnClickListener(view -> {
                //返回数据
                pickerView.returnData();
                // This fires only after returnData has forwarded the date to mSelectListener.
                if (mButtonClickListener != null) {
                    mButtonClickListener.onButtonClick();
                }
            });
        }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(Color.TRANSPARENT).setBgColor(mContext.getResources().getColor(R.color.color_transparent)).setTextColorCenter(Color.parseColor("#DC4B66")).setTextColorOut(Color.parseColor("#E4929D")).isDialog(true).setLineSpacingMultiplier(2f).setOutSideCancelable(false).isCyclic(false).build();
    }

    public void setSelectListener(OnTimeSelectChangeListener l) {
        mSelectListener = l;
    }


    public void setDialogButtonClickListener(OnDialogButtonClickListener l) {
        mButtonClickListener = l;
    }

    public void setButtonText(String text) {
        // Does nothing before the layout has been inflated and mButton set, and ignores null or
        // empty text.
        if (!TextUtils.isEmpty(text) && mButton != null) {
            mButton.setText(text);
        }
    }

    public void show() {
        // Rebuilding uses the stored mSelectMills and also recomputes the 60-day range from the
        // current time.
        if (pickerView == null) {

            initPicker(mSelectMills);
        }
        pickerView.show();
    }

    public void dismiss() {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }
}
