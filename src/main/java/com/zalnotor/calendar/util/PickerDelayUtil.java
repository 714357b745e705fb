/*
 * Builds and shows a dialog-style wheel picker whose entries are period lengths of 3 to 14 days,
 * translated for the current language. The constructor fills dataList and then builds the picker
 * over it, so the picker starts on a filled list. Tapping the custom layout's button calls
 * returnData, which reports the chosen row through the select listener, and then notifies the
 * button listener. Both listeners are read from their fields only when the callbacks fire, so they
 * can be set after construction, as long as that happens before the user confirms.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerDelayUtil {

    //pop弹窗视图
    public OptionsPickerView pickerView;
    //上下文环境
    public final Context mContext;
    //数据源
    public ArrayList<String> dataList;
    //被选中的数
    public final int mOptions;

    public TextView mButton;

    public interface OptionsSelectListener {
        void onOptionsSelect(int position, String label);
    }

    public OnDialogButtonClickListener mButtonClickListener;
    public OptionsSelectListener mSelectListener;

    public PickerDelayUtil(Context context, int options) {
        mContext = context;
        mOptions = options;
        dataList = new ArrayList<>();
        initItem();
        initPicker(mOptions);
    }

    public final void initItem() {
        // Twelve fixed labels where index 0 is 3 days, so a selected index i means i + 3 days; for
        // example, index 4 is 7 days.
        String[] arr = {"经期3天", "经期4天", "经期5天", "经期6天", "经期7天", "经期8天", "经期9天", "经期10天", "经期11天", "经期12天", "经期13天", "经期14天"};
        List<String> list = Arrays.asList(LanguageConvertUtil.getTranslateStringArray(mContext, arr));
        // Clearing before adding keeps a repeated call from doubling the list to 24 entries.
        dataList.clear();
        dataList.addAll(list);
    }

    /**
     * 获得数据的集合
     *
     * @return 数据list集合，为空时返回null
     */
    public ArrayList<String> getItems() {
        // Callers get null for an empty list, never an empty list.
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        return dataList;
    }

    public final void initPicker(int options) {
        // options is the row index shown first. The layout callback runs when the builder inflates
        // the layout, and only then is mButton assigned.
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mSelectListener != null) {
                    // options1 is the row index; it looks up the translated label from the same
                    // list the wheel displays.
                    mSelectListener.onOptionsSelect(options1, dataList.get(options1));
                }
            }
        }).setLayoutRes(R.layout.pickerview_menses_delay, layout -> {
            mButton = layout.findViewById(R.id.picker_delay_next);
            TextView title = layout.findViewById(R.id.picker_delay_title);
            TextView desc = layout.findViewById(R.id.picker_delay_desc);
            title.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
            desc.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.please_set_last_aunt)));
            mButton.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
            mButton.setOnClickListener(view -> {
                //返回数据
                pickerView.returnData();
                // This runs after returnData, so the select listener already has the row when the
                // button listener fires.
                if (mButtonClickListener != null) {
                    mButtonClickListener.onButtonClick();
                }
            });
        }).isDialog(true).setOutSideCancelable(false)
                .setBgColor(mContext.getResources().getColor(R.color.color_transparent))
                .setTextColorCenter(Color.parseColor("#DC4B66")).setTextColorOut(Color.parseColor("#E4929D"))
                .setSelectOptions(options).setLineSpacingMultiplier(3f).build();
        pickerView.setPicker(dataList);
    }

    public void setSelectListener(OptionsSelectListener l) {
        mSelectListener = l;
    }


    public void setDialogButtonClickListener(OnDialogButtonClickListener l) {
        mButtonClickListener = l;
    }

    public void setButtonText(String text) {
        // Does nothing until the layout has been inflated and mButton set, and ignores null or
        // empty text.
        if (!TextUtils.isEmpty(text) && mButton != null) {
            mButton.setText(text);
        }
    }

    public void show() {
        // If no picker exists, the list and the picker are rebuilt from the stored mOptions, so
        // show is never called on a null view.
        if (pickerView == null) {
            dataList = new ArrayList<>();
            initItem();
            initPicker(mOptions);
        }
        pickerView.show();
    }

    public void dismiss() {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }
}
