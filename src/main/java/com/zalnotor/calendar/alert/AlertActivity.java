/*
 * Shows the activity_alert layout when created; it adds no state or behaviour beyond what
 * AppCompatActivity provides.
 */
package com.zalnotor.calendar.alert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calendar.R;

public class AlertActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
    }
}
