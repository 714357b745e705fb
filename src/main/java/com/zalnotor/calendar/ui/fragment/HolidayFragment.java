/*
 * Hosts three holiday pages (legal holidays, solar terms and hot holidays) in a ViewPager2 under a
 * row of three text tabs. onCreateView runs initData, which builds the pager and a page callback,
 * and then runs init, which sets the texts and tab listeners and clicks the first tab. Tabs and
 * pages stay in step both ways: a tab click moves the pager, and a swipe marks the matching tab
 * through changeTabState.
 */
package com.zalnotor.calendar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.FragmentHolidayBinding;
import com.zalnotor.calendar.ui.fragment.holiday.HotHolidayFragment;
import com.zalnotor.calendar.ui.fragment.holiday.LegalHolidayFragment;
import com.zalnotor.calendar.ui.fragment.holiday.SolarTermFragment;

import java.util.ArrayList;
import java.util.List;

public class HolidayFragment extends BaseFragment implements View.OnClickListener {
    public FragmentHolidayBinding binding;
    public final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {

        // Inflated with the fragment's own inflater and no container, so the inflater and
        // container passed in go unused.
        binding = FragmentHolidayBinding.inflate(getLayoutInflater());

        // initData must come before init, because init ends with performClick, whose handler only
        // moves the pager once the adapter exists.
        LinearLayout linearLayout = binding.getRoot();
        //处理数据
        initData();
        //设置部分界面数据
        init();

        return linearLayout;
    }

    public final void initData() {
        LegalHolidayFragment legalHolidayFragment = new LegalHolidayFragment();
        SolarTermFragment solarTermFragment = new SolarTermFragment();
        HotHolidayFragment hotHolidayFragment = new HotHolidayFragment();

        // A recreated view starts a fresh list, so the pager always holds the three pages.
        fragmentList.clear();
        fragmentList.add(legalHolidayFragment);
        fragmentList.add(solarTermFragment);
        fragmentList.add(hotHolidayFragment);

        // The adapter is tied to the host activity through requireActivity, which throws if the
        // fragment is not attached.
        MyPagerAdapter adapter = new MyPagerAdapter(requireActivity(), fragmentList);
        binding.mViewPager.setAdapter(adapter);
        //默认选中第一个
        binding.mViewPager.setCurrentItem(0);
        // With a limit of 2, the pages on both sides of the current page are kept, so all three
        // pages stay created at once.
        binding.mViewPager.setOffscreenPageLimit(2);
        //滑动切换不同的布局切换不同的按钮样式
        binding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions map to tabs in the order the fragments were added; any other position
                // leaves the tabs unchanged.
                switch (position) {
                    case 0:
                        changeTabState(binding.legalFestivalText);
                        break;
                    case 1:
                        changeTabState(binding.solarTermsText);
                        break;
                    case 2:
                        changeTabState(binding.hotFestivalText);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.legalFestivalText) {
            changeTabState(v);
            // The pager moves only when the adapter is set and holds exactly three pages, so an
            // index such as 2 is always in range.
            if (binding.mViewPager.getAdapter() != null && binding.mViewPager.getAdapter().getItemCount() == 3) {
                binding.mViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.solarTermsText) {
            changeTabState(v);
            if (binding.mViewPager.getAdapter() != null && binding.mViewPager.getAdapter().getItemCount() == 3) {
                binding.mViewPager.setCurrentItem(1);
            }
        } else if (id == R.id.hotFestivalText) {
            changeTabState(v);
            if (binding.mViewPager.getAdapter() != null && binding.mViewPager.getAdapter().getItemCount() == 3) {
                binding.mViewPager.setCurrentItem(2);
            }
        }
    }

    /**
     * 改变tab的状态
     */
    private void changeTabState(View v) {
        // Clearing all three tabs before selecting v leaves only v marked among them.
        binding.legalFestivalText.setSelected(false);
        binding.solarTermsText.setSelected(false);
        binding.hotFestivalText.setSelected(false);

        v.setSelected(true);
    }

    private void init() {
        // 返回按钮可见时将其隐藏
        if (binding.titleLayout.backBtn.getVisibility() == View.VISIBLE) {
            binding.titleLayout.backBtn.setVisibility(View.GONE);
        }

        // 设置标题栏的标题
        binding.titleLayout.titleName.setText(changeText(requireActivity(), getResources().getString(R.string.bottom_bar_holiday)));
        // 设置tab标题
        binding.legalFestivalText.setText(changeText(requireActivity(), getResources().getString(R.string.holiday_fadingjiejiari)));
        // Every tab label, like the title, passes through changeText with the activity as its
        // context.
        binding.solarTermsText.setText(changeText(requireActivity(), getResources().getString(R.string.holiday_ershisijieqi)));
        binding.hotFestivalText.setText(changeText(requireActivity(), getResources().getString(R.string.holiday_remenjieri)));

        // tab按钮添加单击监听
        binding.legalFestivalText.setOnClickListener(this);
        binding.solarTermsText.setOnClickListener(this);
        binding.hotFestivalText.setOnClickListener(this);

        // 默认 法定节日页
        binding.legalFestivalText.performClick();
    }


    /**
     * ViewPager适配器
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragmentList;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
            super(fragmentActivity);
            // The list is kept by reference rather than copied, so the adapter and the fragment
            // share the same three instances.
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instances already held in the list rather than creating new ones.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports the shared list's size, which initData leaves at three.
            return fragmentList.size();
        }
    }

}
