/*
 * Shows a screen titled with the zodiac_definition string. ButterKnife binds its views in
 * onCreate, and tapping backBtn closes the activity.
 */
package com.zalnotor.calendar.view.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calendar.R;

public class ZodiacParaphraseActivity extends AppCompatActivity {

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_paraphrase);
        // Must follow setContentView because views are looked up in the inflated layout; backBtn
        // and titleName stay null until this runs.
        ButterKnife.bind(this);

        titleName.setText(getString(R.string.zodiac_definition));
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        finish();
    }
}
