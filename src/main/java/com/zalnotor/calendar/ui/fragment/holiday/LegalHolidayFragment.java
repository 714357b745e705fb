/*
 * Shows the statutory-holiday ("fangjia") entries from the locale-selected holiday asset under
 * sticky headers, with a banner slot in adContainer. Every onResume re-parses the asset and
 * rebuilds the list, then decides on the banner. VIP users get an emptied container. A special
 * channel loads a banner only when its extra gate allows, and every other channel loads one
 * unconditionally. mBannerView holds the current banner between loadBannerAd and onDestroyView.
 * Unlike the popular-holiday list, an empty result also toggles emptyView.
 */
package com.zalnotor.calendar.ui.fragment.holiday;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.LegalAdapter;
import com.zalnotor.calendar.databinding.FragmentHolidayChildBinding;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.ui.fragment.BaseFragment;
import com.zalnotor.calendar.util.AdTypeManager;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.util.VIPManager;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class LegalHolidayFragment extends BaseFragment {
    public FragmentHolidayChildBinding binding;
    public LegalAdapter adapter;
    /**
     * Null until the first banner load; afterwards it holds only the most recent banner.
     */
    public UnifiedBannerView mBannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHolidayChildBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
        String channel = Utils.getAppChannel(requireActivity());
        // The VIP check comes first, so channel rules are never consulted for VIP users and no
        // load starts.
        if (VIPManager.isVIP(requireActivity())) {
            binding.adContainer.removeAllViews();
        } else {
            // For a special channel, a declined gate skips the load and leaves the container with
            // whatever it already held.
            if (AdTypeManager.isSpecialChannel(channel)) {
                if (HuaweiUtils.shouldShowHuaweiAd(requireActivity())) {
                    loadBannerAd();
                }
            } else {
                loadBannerAd();
            }
        }
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_divider);
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);

        adapter = new LegalAdapter(requireActivity());
        adapter.setData(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each call destroys the previous banner, builds a fresh one and replaces whatever the
     * container held, so at most one banner is attached at a time.
     */
    private void loadBannerAd() {
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        mBannerView = new UnifiedBannerView(requireActivity(), "YOUR_BANNER_POS_ID",
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        // No fill hides the whole container so it takes no space; onADReceive
                        // makes it visible again.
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
                        // A closed banner also collapses the container until a later load receives
                        // an ad.
                        binding.adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onADClicked() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }
                });
        // Clearing first keeps the new banner the container's only child, whatever an earlier
        // resume added.
        binding.adContainer.removeAllViews();
        binding.adContainer.addView(mBannerView);
        // The load starts after the view is attached, so the listener callbacks can show or hide a
        // container that already holds it.
        mBannerView.loadAD();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBannerView is null when no banner was ever loaded, as for VIP users or when the channel
        // gate declined. Earlier banners were destroyed as they were replaced.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }

    private void show() {
        String jsonStr = Utils.getAssetJieri(requireActivity(), Utils.getRequestLocale(requireActivity()), "2020");
        HolidayInfo info = parseData(jsonStr);
        showData(info);
    }


    /**
     * Returns null on any JSONException: a non-object root, a missing "fangjia" array, or an entry
     * without date, title or jiaqi. A missing "jieri" only yields an empty list, and a missing
     * tiaoxiu becomes an empty string.
     */
    private HolidayInfo parseData(String jsonStr) {
        HolidayInfo holidayInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            List<HolidayInfo.JieriBean> jieriBeans = new ArrayList<>();
            JSONArray jieri = jsonObject.optJSONArray("jieri");
            if (jieri != null) {
                String jieriStr = jieri.toString();
                jieriBeans = new Gson().fromJson(jieriStr, new TypeToken<List<HolidayInfo.JieriBean>>() {
                }.getType());
            }

            JSONArray fangjia = jsonObject.getJSONArray("fangjia");
            List<HolidayInfo.FangjiaBean> fangjiaBeanList = new ArrayList<>();
            for (int i = 0; i < fangjia.length(); i++) {
                HolidayInfo.FangjiaBean fangjiaBean = new HolidayInfo.FangjiaBean();
                JSONObject tempObject = fangjia.getJSONObject(i);
                String date = tempObject.getString("date");
                String title = tempObject.getString("title");
                String jiaqi = tempObject.getString("jiaqi");
                String tiaoxiu = tempObject.optString("tiaoxiu");
                fangjiaBean.setDate(date);
                fangjiaBean.setTitle(title);
                fangjiaBean.setJiaqi(jiaqi);
                fangjiaBean.setTiaoxiu(tiaoxiu);
                fangjiaBeanList.add(fangjiaBean);
            }

            holidayInfo = new HolidayInfo();
            holidayInfo.setFangjia(fangjiaBeanList);
            holidayInfo.setJieri(jieriBeans);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return holidayInfo;
    }

    private void showData(HolidayInfo holidayInfo) {
        // Only the fangjia list decides emptiness. Null means the parse failed, and the empty view
        // is shown in both cases.
        if (null == holidayInfo || holidayInfo.getFangjia().isEmpty()) {
            setEmptyState();
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        //数据源
        List<HolidayInfo.FangjiaBean> dataList = holidayInfo.getFangjia();
        adapter.setData(dataList);
        //排除掉空数据
        if (adapter.getSections().isEmpty()) {
            setEmptyState();
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            StickyHeaderLayoutManager manager = new StickyHeaderLayoutManager();
            binding.recyclerView.setLayoutManager(manager);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public void setEmptyState() {
        // Restores the linear manager in case an earlier showData installed the sticky one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter.notifyDataSetChanged();
    }


}
