/*
 * Lists the app's language options from a JSON asset and saves a choice as soon as an item is
 * tapped. The selection type at start-up is kept in mLastSelectedType. Leaving by the back button
 * or by system back compares it with the saved type to decide whether to return RESULT_OK and show
 * the change notice.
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
import com.zalnotor.calendar.adapter.LanguageSingleAdapter;
import com.zalnotor.calendar.adapter.OnSelectLanguageItemListener;
import com.zalnotor.chineseconvert.lan.LanguageEntity;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

import java.util.List;

/**
 * 语言选择
 */

public class LanguageSelectActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView mRecyclerView;
    public LanguageSingleAdapter adapter;
    /**
     * Snapshot taken in init before any tap; handleBack compares the saved type against it.
     */
    public int mLastSelectedType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        init();
    }

    private void init() {
        mLastSelectedType = LanguageHelper.getSelectedLanguage(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });

        findViewById(R.id.backBtn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_name)).setText(changeText(this, getResources().getString(R.string.set_language_select)));
        mRecyclerView = findViewById(R.id.mRecyclerView);
        adapter = new LanguageSingleAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        setAdapter();
    }

    /**
     * Parses the asset into LanguageEntity items and marks the saved type as selected in the
     * adapter before handing over the list. The listener is attached first, so every tap reaches
     * setLanguage.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter() {
        adapter.setOnSelectLanguageListener(onSelectLanguageListener);
        String json = LanguageHelper.getAssetArray(this);
        Gson gson = new Gson();
        List<LanguageEntity> languageEntityList = gson.fromJson(json, new TypeToken<List<LanguageEntity>>() {
        }.getType());
        // If no entry matches the saved type, setSelectedType is never called.
        for (int i = 0; i < languageEntityList.size(); i++) {
            LanguageEntity language = languageEntityList.get(i);
            if (LanguageHelper.getSelectedLanguage(this) == language.getType()) {
                adapter.setSelectedType(language.getType());
            }
        }
        adapter.setData(languageEntityList);
        adapter.notifyDataSetChanged();
    }


    //设置语言
    public OnSelectLanguageItemListener onSelectLanguageListener = new OnSelectLanguageItemListener() {
        @Override
        public void onSelectLanguage(int position) {
            setLanguage(position);
        }

    };


    /**
     * Writes the tapped entry's type through LanguageHelper at once rather than on exit, then
     * redraws the list.
     */
    public final void setLanguage(int position) {
        LanguageHelper.setSelectedLanguage(this, adapter.getData().get(position).getType());
        adapter.notifyDataSetChanged();
    }

    private void handleBack() {
        int selectedType = LanguageHelper.getSelectedLanguage(this);
        // Tapping another language and then the original one again restores the saved type, so no
        // result is set and no toast is shown.
        if (mLastSelectedType != selectedType) {
            setResult(RESULT_OK);
            Toast.makeText(this, getString(R.string.change_language), Toast.LENGTH_LONG).show();
        }
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            handleBack();
        }

    }

}
