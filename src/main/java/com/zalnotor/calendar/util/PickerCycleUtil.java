/*
 * Builds a single-column dialog picker of 34 cycle lengths, 15 to 48 days, with a custom layout
 * whose button confirms the choice. The constructor fills dataList through LanguageConvertUtil,
 * then builds the picker with options as the preselected index, not a day count. Tapping the
 * button calls returnData, which reports the index and its text to OptionsSelectListener, and then
 * notifies OnDialogButtonClickListener. The dialog cannot be closed by tapping outside it.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 经期周期picker工具
 */
public class PickerCycleUtil {
    public final Context mContext;
    /**
     * Index into dataList selected when the picker opens; index 13 is the 28-day entry because
     * entries start at 15.
     */
    public final int mOptions;
    public ArrayList<String> dataList;
    public OptionsPickerView pickerView;
    public OptionsSelectListener mSelectListener;
    public OnDialogButtonClickListener mButtonClickListener;
    /**
     * Assigned only inside customLayout, and until that runs setButtonText changes nothing.
     */
    public TextView mButton;


    public PickerCycleUtil(Context context, int options) {
        this.mContext = context;
        this.mOptions = options;
        dataList = new ArrayList<>();
        initItem();
        initPicker(mOptions);
    }

    /**
     * 格式化数据源
     */
    public final void initItem() {
        // Index i is labelled with 15 + i days, so the last of the 34 entries is 48.
        String[] sourceList = new String[34];
        for (int i = 0; i < sourceList.length; i++) {
            sourceList[i] = "周期" + (15 + i) + "天";
        }
        List<String> stringList = Arrays.asList(LanguageConvertUtil.getTranslateStringArray(mContext, sourceList));
        // Cleared before refilling so a repeated call does not duplicate entries.
        dataList.clear();
        dataList.addAll(stringList);
    }

    /**
     * 获取此选择器的数据源
     *
     * @return 数据源
     */
    public ArrayList<String> getItems() {
        // Returns null rather than an empty list when there is nothing to show.
        if (dataList == null || dataList.isEmpty()) return null;
        return dataList;
    }

    /**
     * 初始化选择器
     *
     * @param options 周期
     */
    public final void initPicker(int options) {
        // options1 indexes dataList directly, so the callback gets the same position used by
        // setSelectOptions, together with its translated label.
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 回调选中内容
                if (mSelectListener != null) mSelectListener.onOptionsSelect(options1, dataList.get(options1));
            }
        };
        CustomListener customListener = new CustomListener() {
            @Override
            public void customLayout(View view) {
                // 自定义布局中的控件初始化及事件处理
                mButton = view.findViewById(R.id.picker_delay_next);
                TextView title = view.findViewById(R.id.picker_delay_title);
                TextView desc = view.findViewById(R.id.picker_delay_desc);
                title.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
                desc.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.please_set_last_aunt)));
                mButton.setText(BaseActivity.changeText(mContext, mContext.getString(R.string.menses_set)));
                mButton.setOnClickListener(v -> {
                    // The selection goes through returnData first, so the select listener runs
                    // before the button listener.
                    pickerView.returnData();
                    if (mButtonClickListener != null) mButtonClickListener.onButtonClick();
                });
            }
        };
        // Colours, the transparent background and the 3.0 line spacing are fixed here; options
        // only chooses the starting row.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(mContext, listener)
                .setLayoutRes(R.layout.pickerview_menses_delay, customListener)
                .isDialog(true)//是否显示为对话框样式 default false
                .setOutSideCancelable(false)
                .setBgColor(mContext.getResources().getColor(R.color.color_transparent))
                .setTextColorCenter(Color.parseColor("#DC4B66"))
                .setTextColorOut(Color.parseColor("#E4929D"))
                .setSelectOptions(options)
                .setLineSpacingMultiplier(3.0f);
        pickerView = pickerBuilder.build();
        // dataList must be filled before this call, which is why the constructor runs initItem
        // first.
        pickerView.setPicker(dataList);//一级选择器
    }

    public void setSelectListener(OptionsSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public void setDialogButtonClickListener(OnDialogButtonClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
    }

    public void setButtonText(String text) {
        if (TextUtils.isEmpty(text)) return;
        if (mButton != null) {
            mButton.setText(text);
        }
    }

    public void show() {
        // Rebuilds the data and the picker from mOptions when no picker exists.
        if (pickerView == null) {
            dataList = new ArrayList<>();
            initItem();
            initPicker(mOptions);
        }
        pickerView.show();
    }

    public void dismiss() {
        if (pickerView != null) pickerView.dismiss();
    }

    public interface OptionsSelectListener {
        void onOptionsSelect(int pos, String content);
    }
}
