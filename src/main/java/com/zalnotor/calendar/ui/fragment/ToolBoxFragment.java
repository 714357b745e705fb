/*
 * Builds the tools tab: a list of rows that each open a tool screen, with a banner ad below them.
 * The Taoist row is shown only when the "Taoist_open" preference, written by the settings screen,
 * is true when the view is built. On each resume, a non-VIP user on an ad-allowed channel gets a
 * freshly created banner, while a VIP user's ad container is emptied. onDestroyView destroys
 * whichever banner is current.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.FragmentToolBinding;
import com.zalnotor.calendar.ui.activity.BirthMemorialActivity;
import com.zalnotor.calendar.ui.activity.CalculateDaysPeriodActivity;
import com.zalnotor.calendar.ui.activity.LunarCalendarConverseActivity;
import com.zalnotor.calendar.ui.activity.MensesActivity;
import com.zalnotor.calendar.ui.activity.WebViewActivity;
import com.zalnotor.calendar.util.AdTypeManager;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.util.VIPManager;

/**
 * 工具箱页面的Fragment
 * <p>
 * VIP用户不加载Banner广告
 */
public class ToolBoxFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Set in onCreateView; every other method reaches views through it.
     */
    public FragmentToolBinding binding;
    /**
     * Kept in a field so onDestroyView can destroy it. Each loadBannerAd destroys it before
     * replacing it.
     */
    public com.qq.e.ads.banner2.UnifiedBannerView mBannerView;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentToolBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // init must run after binding is assigned, because it reads views through it.
        init();
        binding.llConstellation.setOnClickListener(this);
        binding.llDayPeriod.setOnClickListener(this);
        binding.llLunarConverse.setOnClickListener(this);
        binding.llBirthday.setOnClickListener(this);
        binding.llMemory.setOnClickListener(this);
        binding.llMenses.setOnClickListener(this);
        binding.llDaojiao.setOnClickListener(this);
        binding.llTodo.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        String channel = Utils.getAppChannel(requireActivity());
        boolean isVip = VIPManager.isVIP(requireActivity());
        // Checked on every resume, so the banner is rebuilt each time the tab resumes, and a user
        // who has become VIP finds the ad container emptied on return.
        if (!isVip) {
            // 非特殊渠道，或特殊渠道允许显示广告时加载Banner广告
            if (!AdTypeManager.isSpecialChannel(channel) || HuaweiUtils.shouldShowHuaweiAd(requireActivity())) {
                loadBannerAd();
            }
        } else {
            // VIP用户移除广告容器
            binding.adContainer.removeAllViews();
        }
    }

    private void init() {

        if (binding.titleLayout.backBtn.getVisibility() == View.VISIBLE) {
            binding.titleLayout.backBtn.setVisibility(View.GONE);
        }

        // Read once per view creation; toggling it in settings restarts the app, which rebuilds
        // this view.
        boolean taoistOpen = SharedPreferencesUtils.getBooleanValue(requireActivity(), "Taoist_open", false);
        if (taoistOpen) {
            binding.daojiaoDivider.setVisibility(View.VISIBLE);
            binding.llDaojiao.setVisibility(View.VISIBLE);
        } else {
            binding.daojiaoDivider.setVisibility(View.GONE);
            binding.llDaojiao.setVisibility(View.GONE);
        }
        setTranslateText();
    }

    /**
     * Creates a banner bound to the activity and swaps it into the ad container; the container's
     * visibility then follows the listener callbacks below.
     */
    public final void loadBannerAd() {
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        // 广点通横幅广告
        mBannerView = new com.qq.e.ads.banner2.UnifiedBannerView(requireActivity(), "BANNER_POSITION_ID", new com.qq.e.ads.banner2.UnifiedBannerADListener() {
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                // With no ad to show, the container is hidden so no blank space remains; a
                // received ad shows it again and a close by the user hides it.
                binding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADReceive() {
                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {
                binding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }
        });
        // Cleared first so the container holds only the new banner view; loading starts only after
        // the view is attached.
        binding.adContainer.removeAllViews();
        binding.adContainer.addView(mBannerView);
        mBannerView.loadAD();
    }

    @Override
    public void onDestroyView() {
        // Releases the current banner when the view goes away.
        super.onDestroyView();
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }

    /**
     * Every label except the title goes through changeText; the Taoist label is read with
     * getString, which returns the same resource text as getResources().getString.
     */
    private void setTranslateText() {
        binding.titleLayout.titleName.setText(getResources().getString(R.string.bottom_bar_box));

        binding.tvConstellation.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_constellation)));
        binding.tvDayPeriod.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_day_period)));
        binding.tvLunarConverse.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_lunar_calendar_converse)));
        binding.tvTodo.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_todo)));
        binding.tvBirthday.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_birthday)));
        binding.tvMemory.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_memory)));
        binding.tvMenses.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_menses)));
        binding.tvDaojiao.setText(BaseFragment.changeText(requireActivity(), getString(R.string.daojiao_all)));
    }

    /**
     * The birthday and memory rows open the same BirthMemorialActivity and differ only in the
     * value of the "extra_type" extra.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_constellation) {
            //星座
        } else if (v.getId() == R.id.ll_day_period) {
            //日期周期
            Intent periodIntent = new Intent(requireActivity(), CalculateDaysPeriodActivity.class);
            startActivity(periodIntent);
        } else if (v.getId() == R.id.ll_lunar_converse) {
            //农历公历转换
            Intent intent = new Intent(requireActivity(), LunarCalendarConverseActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_todo) {
            //待办事项

        } else if (v.getId() == R.id.ll_birthday) {
            //生日
            Intent intent = new Intent(requireActivity(), BirthMemorialActivity.class);
            intent.putExtra("extra_type", "tool_type_birthday");
            startActivity(intent);
        } else if (v.getId() == R.id.ll_memory) {
            //纪念日
            Intent intent = new Intent(requireActivity(), BirthMemorialActivity.class);
            intent.putExtra("extra_type", "tool_type_memory");
            startActivity(intent);
        } else if (v.getId() == R.id.ll_menses) {
            //月经记录
            Intent intent = new Intent(requireActivity(), MensesActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_daojiao) {
            //道教日程
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            startActivity(intent);
        }
    }
}
