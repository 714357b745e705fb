/*
 * Shows the region list, parsed from RegionHelper's JSON, in a RecyclerView with a single-choice
 * adapter. Each tap stores that entry's type at once through RegionHelper, so there is no separate
 * confirm step. The type in effect on entry is kept in mLastSelectedType. Both the system back
 * press and the back button go through handleBack, which compares that type with the stored one.
 * Only when they differ does it show a toast and set RESULT_OK before finishing.
 */
package com.zalnotor.calendar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.OnSelectRegionItemListener;
import com.zalnotor.calendar.adapter.RegionSingleAdapter;
import com.zalnotor.chineseconvert.region.RegionEntity;
import com.zalnotor.chineseconvert.region.RegionHelper;

import java.util.List;

public class RegionSelectActivity extends BaseActivity implements View.OnClickListener{

    public RegionSingleAdapter adapter;
    public RecyclerView mRecyclerView;
    /**
     * Snapshot taken in init, before any tap, so handleBack can tell whether the stored region
     * changed.
     */
    public int mLastSelectedType = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        init();
    }

    private void init() {
        mLastSelectedType = RegionHelper.getSelectedRegion(this);
        // An enabled callback makes system back run handleBack instead of the default finish, so
        // the result is set on both exit paths.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(this);
        TextView textView = findViewById(R.id.title_name);
        textView.setText(changeText(this,getResources().getString(R.string.set_region_select)));
        mRecyclerView = findViewById(R.id.mRecyclerView);
        adapter = new RegionSingleAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(adapter);
        setAdapter();
    }


    public void setAdapter() {
        adapter.setOnSelectRegionListener(onSelectRegionItemListener);
        String json = RegionHelper.getAssetArray(this);
        Gson gson = new Gson();
        List<RegionEntity> info = gson.fromJson(json, new TypeToken<List<RegionEntity>>() {
        }.getType());

        // Marks the entry whose type equals the stored region as selected; if none matches,
        // setSelectedType is never called here.
        for (int i = 0; i < info.size(); i++) {
            RegionEntity e = info.get(i);
            if (RegionHelper.getSelectedRegion(this) == e.getType()) {
                adapter.setSelectedType(e.getType());
            }
        }
        adapter.setData(info);
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter reports a row position, which setRegion maps back to an entry in the adapter's
     * data.
     */
    public OnSelectRegionItemListener onSelectRegionItemListener = this::setRegion;

    public final void setRegion(int position) {
        // Saved immediately, so after several taps the last one wins even if the user then leaves
        // with back.
        RegionHelper.setSelectedRegion(this, adapter.getData().get(position).getType());
        // Redraws every row so the new choice can be shown.
        adapter.notifyDataSetChanged();
    }

    private void handleBack() {
        // A change followed by a change back to the original type counts as no change: no toast
        // and no RESULT_OK.
        if (mLastSelectedType != RegionHelper.getSelectedRegion(this)) {
            Toast.makeText(this, getString(R.string.change_region), Toast.LENGTH_LONG).show();
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            handleBack();
        }
    }
}
