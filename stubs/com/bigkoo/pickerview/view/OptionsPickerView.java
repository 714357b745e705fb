// Stand-in for Android-PickerView (com.bigkoo.pickerview): own code, only what the app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One-wheel options picker (framework NumberPicker) in the layout's "optionspicker" LinearLayout. */
public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel = addWheel();
        callCustomLayout();
    }

    /** Fills the wheel with the items' text and selects the builder's setSelectOptions index. */
    public void setPicker(List<?> items) {
        if (items.isEmpty()) {
            return;
        }
        setWheel(wheel, 0, items.size() - 1, options.option1, false, i -> String.valueOf(items.get(i)));
    }

    /** Hands the selected index to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // Here v is always the inflated layout; the library passes the view of its own
            // recorded click.
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, layout);
        }
    }
}
