/*
 * Lets the user choose one of three text scale ratios on a custom seek bar and saves the choice
 * when leaving. The stored ratio sets the starting position, and each tap previews the ratio on
 * the description text. The toolbar back button and system back both go through handleBack, which
 * writes the preference and returns RESULT_OK only when the ratio changed.
 */
package com.zalnotor.calendar.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityFontSizeSetBinding;
import com.zalnotor.calendar.util.FontSizeHelper;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;

public class FontSizeSetActivity extends BaseActivity {

    public ActivityFontSizeSetBinding binding;
    public final ArrayList<String> sizeSections = new ArrayList<>();
    /**
     * Holds -1 until initSeekBar reads the saved ratio. After that it holds the stored value, or
     * 0.85, 1 or 1.3 once the bar is tapped.
     */
    public float textRatio = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontSizeSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initSeekBar();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        binding.backBtn.setOnClickListener(v -> handleBack());

    }

    /**
     * 初始化滑动条
     */
    public final void initSeekBar() {
        ((TextView) findViewById(R.id.title_name)).setText(changeText(this, getResources().getString(R.string.set_font_size_select)).substring(0, 4));
        binding.setDescribe.setText(changeText(this, getResources().getString(R.string.font_size_des)));

        textRatio = FontSizeHelper.getPrefTextSize(this);
        String normal = "标准";
        sizeSections.add("A");
        sizeSections.add(changeText(this, normal));
        sizeSections.add("A");

        binding.myCustomSeekBar.initData(sizeSections);

        // Exact float comparison against the three ratios the bar writes; any other stored value
        // leaves the progress unset.
        if (1 == textRatio) {
            binding.myCustomSeekBar.setProgress(1);
        } else if (0.85f == textRatio) {
            binding.myCustomSeekBar.setProgress(0);
        } else if (1.3f == textRatio) {
            binding.myCustomSeekBar.setProgress(2);
        }

        // Positions map to ratios 0 → 0.85, 1 → 1 and 2 → 1.3. The preview size is 14dp times the
        // ratio, so position 2 gives 18.2dp.
        binding.myCustomSeekBar.setResponseOnTouch(i -> {
            switch (i) {
                case 0:
                    textRatio = 0.85f;
                    break;
                case 1:
                    textRatio = 1f;
                    break;
                case 2:
                    textRatio = 1.3f;
                    break;
                default:
                    textRatio = 1f;
                    break;
            }
            binding.setDescribe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f * textRatio);
        });

    }

    private void handleBack() {
        // Comparing against the saved value means leaving without a change writes nothing and sets
        // no result.
        if(textRatio != FontSizeHelper.getPrefTextSize(this)) {
            FontSizeHelper.setPrefTextSize(this, textRatio);
            setResult(RESULT_OK);
            Utils.showToastLong(this, getString(R.string.change_font_size));
        }
        finish();
    }

    public interface ResponseOnTouch {
        //刻度滑动监听接口
        void onTouchResponse(int position);
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
