/*
 * Shows a two-page screen, birthdays and memorial days, held in a ViewPager2 with two tab labels
 * and a title. Tab clicks move the pager, and the page-change callback marks the matching tab and
 * sets the title, so both paths keep the tab, page and title in step. The "extra_type" intent
 * extra picks the starting tab by simulating a click, and an empty or missing extra opens the
 * birthday tab.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityBirthMemorialBinding;
import com.zalnotor.calendar.ui.fragment.birth.BirthDayFragment;
import com.zalnotor.calendar.ui.fragment.birth.MemoryFragment;

import java.util.ArrayList;
import java.util.List;

public class BirthMemorialActivity extends BaseActivity {
    public ActivityBirthMemorialBinding binding;
    /**
     * List order fixes the page index: position 0 is the birthday page and position 1 is the
     * memorial page, which the tab handlers and onPageSelected rely on.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBirthMemorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init sets up the pager and tabs, and may switch pages through performClick.
        init();
        binding.backBtn.setOnClickListener(view -> finish());
    }

    public final void init() {
        initPager();
        // The title starts as the birthday label; onPageSelected replaces it when the page
        // changes.
        binding.titleName.setText(changeText(this, getResources().getString(R.string.tool_birthday)));
        binding.birthdayTv.setText(changeText(this, getResources().getString(R.string.tool_birthday)));
        binding.memoryTv.setText(changeText(this, getResources().getString(R.string.tool_memory)));
        binding.birthdayTv.setOnClickListener(view -> {
            changeTabState(view);
            // The adapter check keeps the click from moving a pager that has no pages attached.
            if (binding.mViewPager.getAdapter() != null) {
                binding.mViewPager.setCurrentItem(0);
            }
        });
        binding.memoryTv.setOnClickListener(view -> {
            changeTabState(view);
            if (binding.mViewPager.getAdapter() != null) {
                binding.mViewPager.setCurrentItem(1);
            }
        });
        Intent intent = getIntent();
        // A missing intent or an empty extra falls back to the birthday tab; any value other than
        // the two known types clicks neither tab.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("extra_type"))) {
            binding.birthdayTv.performClick();
            return;
        }
        String type = intent.getStringExtra("extra_type");
        if ("tool_type_birthday".equals(type)) {
            binding.birthdayTv.performClick();
            return;
        }
        if ("tool_type_memory".equals(type)) {
            binding.memoryTv.performClick();
        }
    }

    public void updateTitle(String name) {
        // Empty names are ignored, so the previous title stays.
        if (!TextUtils.isEmpty(name)) {
            binding.titleName.setText(changeText(this, name));
        }
    }

    public final void initPager() {
        BirthDayFragment birthdayFragment = new BirthDayFragment();
        MemoryFragment memoryFragment = new MemoryFragment();
        fragmentList.add(birthdayFragment);
        fragmentList.add(memoryFragment);
        // The adapter receives the same list, so the pages are exactly the two fragments added
        // above.
        binding.mViewPager.setAdapter(new MyPagerAdapter(this, fragmentList));
        binding.mViewPager.setCurrentItem(0);
        binding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // Positions other than 0 and 1 change nothing; with two fragments no other
                // position occurs.
                switch (i) {
                    case 0:
                        changeTabState(binding.birthdayTv);
                        updateTitle(getResources().getString(R.string.tool_birthday));
                        return;
                    case 1:
                        changeTabState(binding.memoryTv);
                        updateTitle(getResources().getString(R.string.tool_memory));
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Clears both tabs before selecting the given view, so exactly one tab is marked selected.
     */
    public final void changeTabState(View curr) {
        binding.birthdayTv.setSelected(false);
        binding.memoryTv.setSelected(false);
        curr.setSelected(true);
    }

    public static class MyPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragmentList;

        public MyPagerAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the fragment stored at the position rather than a new one, and the page
            // count is the size of the list.
            return this.fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return this.fragmentList.size();
        }
    }
}
