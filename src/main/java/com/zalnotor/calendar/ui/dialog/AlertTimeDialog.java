/*
 * Builds a dialog from dialog_alert_time, using the Dialog style by default and ignoring outside
 * touches, and exposes its dialog_listview for callers to fill.
 */
package com.zalnotor.calendar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import com.zalnotor.calendar.R;

public class AlertTimeDialog extends Dialog {
    public ListView  mListView;

    public AlertTimeDialog(Context context) {
        this(context, R.style.Dialog);
    }


    public AlertTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_alert_time);
        setCanceledOnTouchOutside(false);
        // Looked up after setContentView, because findViewById searches the content view that call
        // installs.
        mListView = findViewById(R.id.dialog_listview);
    }
    public ListView getListView() {
        return mListView;
    }


}
