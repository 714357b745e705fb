/*
 * Keeps the caret after the last character: whenever the selection collapses to a single caret, it
 * is moved to the end of the text, while a range selection is left as it is.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @Desc 编辑框输入时，光标始终在最后一个字的后面
 */

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Equal start and end means a plain caret, for example after a tap mid-text; ranges are
        // not touched, so text can still be selected.
        if (selStart == selEnd){
            setSelection(getText().length());
        }
    }
}
