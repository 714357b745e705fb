/*
 * Builds the settings screen: when the view is created it reads stored preferences into switches
 * and labels, writes each change back to SharedPreferences, and then tells the rest of the app
 * about it. Week-start and Saturday changes are posted on the default EventBus, followed by a date
 * reset in the host when that host is a MainActivity. The Buddhist and Taoist switches instead
 * restart the app from SplashActivity. The personalized-ads switch pushes a JSON setting into one
 * ad SDK and a state flag into another. onResume refreshes the VIP badge and the upgrade row, and
 * the region, language and font rows open pickers whose results go to the host activity.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.FragmentSetBinding;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.db.DBManager;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.entity.SaturdayNormalBus;
import com.zalnotor.calendar.ui.activity.ActivityVIP;
import com.zalnotor.calendar.ui.activity.FontSizeSetActivity;
import com.zalnotor.calendar.ui.activity.LanguageSelectActivity;
import com.zalnotor.calendar.ui.activity.MainActivity;
import com.zalnotor.calendar.ui.activity.PrivacyPolicyActivity;
import com.zalnotor.calendar.ui.activity.RegionSelectActivity;
import com.zalnotor.calendar.ui.activity.SplashActivity;
import com.zalnotor.calendar.ui.activity.TermsActivity;
import com.zalnotor.calendar.util.AdTypeManager;
import com.zalnotor.calendar.util.FontSizeHelper;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.util.VIPManager;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageEntity;
import com.zalnotor.chineseconvert.lan.LanguageHelper;
import com.zalnotor.chineseconvert.region.RegionEntity;
import com.zalnotor.chineseconvert.region.RegionHelper;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SetFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before init runs; every other method reads views through it, so none of
     * them may run before the view is created.
     */
    public FragmentSetBinding binding;
    /**
     * Local copy of the "is_monday" preference, loaded in init and flipped by the week-start row;
     * onClick chooses which views to show from this field rather than re-reading the preference.
     */
    public boolean isMondayStart = false;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSetBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // init must run after binding is assigned, because it reads and wires views through it.
        init();

        // Defaults to true, so personalized ads count as on until the user turns them off.
        boolean state = SharedPreferencesUtils.getBooleanValue(requireActivity(), "PersonalizedState", true);
        // The stored state is restored before the listener is attached, so restoring it pushes no
        // ad config update.
        binding.tbPerson.setChecked(state);
        binding.tbPerson.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtils.saveBooleanValue(requireActivity(), "PersonalizedState", binding.tbPerson.isChecked());
            // Checked sends "1" to the SDK config and 0 to GlobalSetting; unchecked sends "0" and
            // 1, so the two calls get opposite values for the same switch state.
            if (b) {
                updateData("1");
                GlobalSetting.setPersonalizedState(0);
            } else {
                updateData("0");
                GlobalSetting.setPersonalizedState(1);
            }
        });

        // Every row routes to the single onClick below, which tells them apart by view id.
        binding.converseWeekFirst.setOnClickListener(this);
        binding.llHolidayRegionSelect.setOnClickListener(this);
        binding.llLanguageSelect.setOnClickListener(this);
        binding.llFontSizeSelect.setOnClickListener(this);
        binding.llPraise.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llFeedBack.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llBuddhistCheck.setOnClickListener(this);
        binding.llTaoistCheck.setOnClickListener(this);
        binding.llTerms.setOnClickListener(this);
        binding.proUpgrade.setOnClickListener(this);

        return view;
    }

    /**
     * Static, so it needs no fragment instance; it wraps the JSON from getData in a fresh
     * TTAdConfig and hands it to the SDK's updateAdConfig.
     */
    public static void updateData(String state) {
        String data = getData(state);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(data)
                .build());
    }

    /**
     * Builds a one-element JSON array; for "1" the result is
     * [{"name":"personal_ads_type","value":"1"}]. Any JSON error is printed and the empty string
     * is returned instead.
     */
    public static String getData(String personalAdsType) {
        String PERSONALIZED_ADS_TYPE = "personal_ads_type";
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", PERSONALIZED_ADS_TYPE);
            jsonObject.put("value", personalAdsType);
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a VIP change made in another screen shows up when the user
        // comes back here.
        boolean isVip = VIPManager.isVIP(requireActivity());
        if (isVip) {
            // VIP用户显示专属标识
            Drawable vipDrawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.vip_badge);
            if (vipDrawable != null) {
                // Converts 20dp to pixels for this screen, e.g. 60px at a density of 3.0.
                // setBounds is needed because setCompoundDrawables draws with the drawable's own
                // bounds.
                int size = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                vipDrawable.setBounds(0, 0, size, size);
                binding.proTitleTv.setCompoundDrawables(null, null, vipDrawable, null);
            }
        } else {
            // 非VIP用户隐藏标识
            binding.proTitleTv.setCompoundDrawables(null, null, null, null);
        }
        String channel = Utils.getAppChannel(requireActivity());
        // canAd is true for any channel AdTypeManager does not count as special, and for a special
        // channel only when the second check returns true; the upgrade row is hidden otherwise.
        boolean canAd = !AdTypeManager.isSpecialChannel(channel)
                || HuaweiUtils.shouldShowHuaweiAd(requireActivity());

        // 特殊渠道且不允许显示广告时隐藏升级按钮
        binding.proUpgrade.setVisibility(canAd ? View.VISIBLE : View.GONE);

    }

    /**
     * Called once from onCreateView. Each switch is set from its preference before its listener is
     * attached, so restoring the state never fires the listener.
     */
    private void init() {

        if (binding.titleLayout.backBtn.getVisibility() == View.VISIBLE) {
            binding.titleLayout.backBtn.setVisibility(View.GONE);
        }

        // The default of false means Sunday first; exactly one of the Sunday or Monday
        // label-and-icon pairs is made visible.
        isMondayStart = SharedPreferencesUtils.getBooleanValue(requireActivity(), "is_monday", false);
        if (!isMondayStart) {
            binding.textZhouri.setVisibility(View.VISIBLE);
            binding.ivZhouri.setVisibility(View.VISIBLE);
            binding.textZhouyi.setVisibility(View.GONE);
            binding.ivZhouyi.setVisibility(View.GONE);
        } else {
            binding.textZhouyi.setVisibility(View.VISIBLE);
            binding.ivZhouyi.setVisibility(View.VISIBLE);
            binding.textZhouri.setVisibility(View.GONE);
            binding.ivZhouri.setVisibility(View.GONE);
        }

        boolean buddhistOpen = SharedPreferencesUtils.getBooleanValue(requireActivity(), "Buddhist_open", false);
        binding.cbBuddhist.setChecked(buddhistOpen);
        boolean taoistOpen = SharedPreferencesUtils.getBooleanValue(requireActivity(), "Taoist_open", false);
        binding.cbTaoist.setChecked(taoistOpen);
        binding.cbBuddhist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the new state, shows a notice, then relaunches SplashActivity with NEW_TASK
            // and CLEAR_TOP and finishes the current activity, so the change takes effect only
            // through a full restart of the screens.
            SharedPreferencesUtils.saveBooleanValue(requireActivity(), "Buddhist_open", buttonView.isChecked());
            Toast.makeText(requireActivity(), getString(R.string.update_fojiao_index), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(requireActivity(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            requireActivity().startActivity(intent);
            requireActivity().finish();

        });
        binding.cbTaoist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same save-and-restart flow; ToolBoxFragment reads "Taoist_open" only when its view
            // is built, so the restart is what makes its Taoist row appear or disappear.
            SharedPreferencesUtils.saveBooleanValue(requireActivity(), "Taoist_open", buttonView.isChecked());
            Toast.makeText(requireActivity(), getString(R.string.update_daojiao_index), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(requireActivity(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            requireActivity().startActivity(intent);
            requireActivity().finish();
        });

        // These labels reflect the stored values at view creation only; the picker screens report
        // back to the host activity, not to this fragment.
        binding.selectedSize.setText(getSelectTextSizeSet());
        binding.selectedLanguage.setText(getSelectLanguage());
        binding.selectedRegion.setText(getSelectRegion());

        setTranslateText();

        // 初始化周六显示为正常日期开关
        boolean saturdayAsNormalDay = SharedPreferencesUtils.getBooleanValue(requireActivity(), "saturday_as_normal", false);
        // Set before the listener is attached, so restoring the stored value posts no event.
        binding.saturdaySwitch.setChecked(saturdayAsNormalDay);
        binding.saturdaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the value, posts a SaturdayNormalBus carrying it on the default EventBus, then
            // asks the host to reset its dates.
            SharedPreferencesUtils.saveBooleanValue(requireActivity(), "saturday_as_normal", isChecked);
            // 发送事件通知数据变更
            SaturdayNormalBus saturdayNormalBus = new SaturdayNormalBus();
            saturdayNormalBus.setSaturDayNormal(isChecked);
            EventBus.getDefault().post(saturdayNormalBus);
            // 刷新日历和桌面小组件
            resetAllWidgetDateToCurrent();
        });

        // 根据地区决定是否显示周六显示为正常日期选项 (香港、澳门地区显示)
        String region = Utils.getRequestLocale(requireActivity());
        // The option appears only when the request locale is exactly "hk" or "mo"; any other
        // value, null included, hides it along with its divider.
        if ("hk".equals(region) || "mo".equals(region)) {
            binding.saturdayLayout.setVisibility(View.VISIBLE);
            binding.saturdayDivider.setVisibility(View.VISIBLE);
        } else {
            binding.saturdayLayout.setVisibility(View.GONE);
            binding.saturdayDivider.setVisibility(View.GONE);
        }

        // 根据渠道决定是否显示节假日地区选择选项
        String channel = Utils.getAppChannel(requireActivity());
        // For these two channels the holiday-region row and its divider are hidden; for other
        // channels their visibility is left as the layout sets it.
        if ("vivo".equals(channel) || "huawei".equals(channel)) {
            binding.llHolidayRegionSelect.setVisibility(View.GONE);
            binding.regionDivider.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the stored scale by exact float equality: 0.85 gives the small label, 1.0 standard and
     * 1.3 big. Any other value, such as 1.15, matches nothing and the label stays empty.
     */
    public final String getSelectTextSizeSet() {
        String selectedSize = "";
        float textSize = FontSizeHelper.getPrefTextSize(requireActivity());
        if (1.0F == textSize) {
            //标准
            selectedSize = BaseFragment.changeText(requireActivity(), getResources().getString(R.string.font_size_standard));
        } else if (0.85F == textSize) {
            //小
            selectedSize = BaseFragment.changeText(requireActivity(), getResources().getString(R.string.font_size_small));
        } else if (1.3F == textSize) {
            //大
            selectedSize = BaseFragment.changeText(requireActivity(), getResources().getString(R.string.font_size_big));
        }
        return selectedSize;
    }

    /**
     * Parses the language list from the helper's asset JSON and uses the stored language id as a
     * list index, so ids must match list positions; an id outside the list throws
     * IndexOutOfBoundsException. Traditional Chinese display reads getT_title, otherwise getTitle.
     */
    public final String getSelectLanguage() {
        int languageId = LanguageHelper.getSelectedLanguage(requireActivity());
        String assetString = LanguageHelper.getAssetArray(requireActivity());
        Gson gson = new Gson();
        Type type = new TypeToken<List<LanguageEntity>>() {
        }.getType();
        List<LanguageEntity> languageEntityList = gson.fromJson(assetString, type);
        String language = "";
        if (LanguageConvertUtil.isTraditionalChinese(requireActivity())) {
            language = languageEntityList.get(languageId).getT_title();
        } else {
            language = languageEntityList.get(languageId).getTitle();
        }
        return language;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new DBManager(requireActivity()).closeDB();
        new BirthDBManager(requireActivity()).closeDB();
    }


    /**
     * Same index lookup as getSelectLanguage, over the region list; e.g. a stored region id of 2
     * returns the title of the third entry.
     */
    public final String getSelectRegion() {
        int regionId = RegionHelper.getSelectedRegion(requireActivity());
        String assetString = RegionHelper.getAssetArray(requireActivity());
        Gson gson = new Gson();
        Type type = new TypeToken<List<RegionEntity>>() {
        }.getType();
        List<RegionEntity> regionEntityList = gson.fromJson(assetString, type);
        String region = "";
        if (LanguageConvertUtil.isTraditionalChinese(requireActivity())) {
            region = regionEntityList.get(regionId).getT_title();
        } else {
            region = regionEntityList.get(regionId).getTitle();
        }
        return region;
    }

    /**
     * Every label except the title goes through BaseFragment.changeText with the activity; the
     * title is set from the raw string resource.
     */
    public final void setTranslateText() {
        binding.titleLayout.titleName.setText(getResources().getString(R.string.bottom_bar_set));

        binding.tvWeekFirst.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.tool_week_first)));
        binding.saturdayTv.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.saturday_color)));

        binding.tvHolidayRegionSelect.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_region_select)));
        binding.tvLanguageSelect.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_language_select)));
        binding.tvFontSizeSelect.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_font_size_select)));
        binding.tvPraise.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_rate)));
        binding.tvShare.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_share)));
        binding.tvFeedBack.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_feed_back)));
        binding.tvPrivacy.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_privacy_policy)));
        binding.tvBuddhist.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_Buddhist_select)));
        binding.tvTaoist.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.set_Taoist_select)));

        binding.textZhouyi.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.calendar_monday)));
        binding.textZhouri.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.calendar_sunday)));

    }

    /**
     * 重置日历和桌面小组件到当前月份和日期
     */
    private void resetAllWidgetDateToCurrent() {
        // 通知MainActivity重置所有相关组件的日期到当前日期
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).resetAllWidgetDateToCurrent();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.converse_week_first) {
            // Toggles between Sunday first and Monday first by swapping which label-and-icon pair
            // is visible and flipping the field.
            if (!isMondayStart) {
                binding.textZhouyi.setVisibility(View.VISIBLE);
                binding.ivZhouyi.setVisibility(View.VISIBLE);
                binding.textZhouri.setVisibility(View.GONE);
                binding.ivZhouri.setVisibility(View.GONE);
                isMondayStart = true;
            } else {
                binding.textZhouri.setVisibility(View.VISIBLE);
                binding.ivZhouri.setVisibility(View.VISIBLE);
                binding.textZhouyi.setVisibility(View.GONE);
                binding.ivZhouyi.setVisibility(View.GONE);
                isMondayStart = false;
            }
            // The new value is saved before the IsMondayBus event is posted, and the host's date
            // reset comes last.
            SharedPreferencesUtils.saveBooleanValue(requireActivity(), "is_monday", isMondayStart);
            //发布周一为开始的工作日，以便其他界面修改显示状态
            IsMondayBus isMondayBus = new IsMondayBus();
            isMondayBus.setMonday(isMondayStart);
            EventBus.getDefault().post(isMondayBus);
            resetAllWidgetDateToCurrent();
        } else if (v.getId() == R.id.ll_holiday_region_select) {
            // 节假日地区选择
            Intent intent = new Intent(requireActivity(), RegionSelectActivity.class);
            // Started on the activity, so the result with request code 1003 goes to the activity's
            // onActivityResult and not to this fragment's; language uses 1001 and font size uses
            // 1002.
            requireActivity().startActivityForResult(intent, 1003);
        } else if (v.getId() == R.id.ll_language_select) {
            Intent intent = new Intent(requireActivity(), LanguageSelectActivity.class);
            requireActivity().startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.ll_font_size_select) {
            Intent intent = new Intent(requireActivity(), FontSizeSetActivity.class);
            requireActivity().startActivityForResult(intent, 1002);
        } else if (v.getId() == R.id.ll_praise) {
            // Opens the app-store page for this package id.
            Utils.openMarketApp(requireActivity(), "com.zalnotor.calendar", "");
        } else if (v.getId() == R.id.ll_share) {
            //分享功能
            Utils.shareText(requireActivity(), getString(R.string.share_dialog_title),
                    getString(R.string.share_dialog_subject), getString(R.string.share_dialog_content));
        } else if (v.getId() == R.id.ll_feed_back) {
            //意见反馈
            boolean isIntent = false;
            // ACTION_SENDTO with a mailto URI matches only mail apps. When none is installed,
            // startActivity throws ActivityNotFoundException, which is caught here and leads to
            // the fallback dialog.
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + "feedback@app-support.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.set_feed_back));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.set_feed_back) + ":");
                startActivity(intent);
                isIntent = true;
            } catch (Exception e) {
                isIntent = false;
            }
            // The fallback dialog is shown only when the mail intent failed; its single button
            // dismisses it, and back also cancels it.
            if (!isIntent) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("意见反馈");
                builder.setMessage("添加客服微信(service_demo_01)反馈问题");
                builder.setCancelable(true);
                builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else if (v.getId() == R.id.ll_privacy) {
            // 隐私策略
            Intent intent = new Intent(requireActivity(), PrivacyPolicyActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_terms) {
            // 用户协议
            Intent intent = new Intent(requireActivity(), TermsActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.pro_upgrade) {
            //专业版升级
            Intent it = new Intent(requireActivity(), ActivityVIP.class);
            // onResume runs again when the user returns, which refreshes the badge and the upgrade
            // row.
            startActivity(it);
        }

    }
}
