/*
 * Shows the "jieri" entries from a bundled holiday JSON, chosen by the request locale, grouped
 * under sticky section headers. init installs a divided linear list with an empty adapter. Every
 * onResume re-reads and re-parses the asset through show, so the list is rebuilt whenever the
 * fragment returns to the foreground. When parsing fails or nothing forms a section, setEmptyState
 * restores the plain linear layout.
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
import com.zalnotor.calendar.adapter.HotAdapter;
import com.zalnotor.calendar.databinding.FragmentHolidayChildBinding;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.ui.fragment.BaseFragment;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class HotHolidayFragment extends BaseFragment {
    public FragmentHolidayChildBinding binding;
    public HotAdapter adapter;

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
    }

    private void show() {
        String jsonStr = Utils.getAssetJieri(requireActivity(), Utils.getRequestLocale(requireActivity()), "2020");
        HolidayInfo info = parseData(jsonStr);
        showData(info);
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_divider);
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);

        adapter = new HotAdapter(requireActivity());
        adapter.setData(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null on any JSONException. That happens for a non-object root, a missing "fangjia"
     * array (read with getJSONArray) or an entry lacking date, title or jiaqi. A missing "jieri"
     * array only leaves its list empty, because optJSONArray returns null.
     */
    public final HolidayInfo parseData(String jsonStr) {
        HolidayInfo holidayInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            List<HolidayInfo.JieriBean> jieriBeans = new ArrayList<>();
            JSONArray jieri = jsonObject.optJSONArray("jieri");
            if (jieri != null) {
                String jieriStr = jieri.toString();
                // The TypeToken keeps the List element type, so Gson builds JieriBean objects
                // instead of generic maps.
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
                // optString yields an empty string when tiaoxiu is absent, so entries without it
                // still parse.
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


    public final void showData(HolidayInfo holidayInfo) {
        // Null covers a failed parse. Only the jieri list decides emptiness here; the parsed
        // fangjia list is not shown by this screen.
        if (null == holidayInfo || holidayInfo.getJieri().isEmpty()) {
            setEmptyState();
            return;
        }

        List<HolidayInfo.JieriBean> dataList = holidayInfo.getJieri();
        //数据源
        adapter.setData(dataList);
        //排除掉空数据
        if (adapter.getSections().isEmpty()) {
            setEmptyState();
        } else {
            // The sticky-header manager is installed only when the adapter formed at least one
            // section, replacing the linear manager from init.
            StickyHeaderLayoutManager manager = new StickyHeaderLayoutManager();
            binding.recyclerView.setLayoutManager(manager);
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmptyState() {
        // Going back to a linear manager undoes any sticky layout an earlier showData installed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter.notifyDataSetChanged();
    }
}
