/*
 * Shows three collapsible holiday lists (days off, festival entries and Chinese festivals), filled
 * from locale-specific JSON read through Utils. onCreateView inflates the layout and binds the
 * views before init runs. init opens all three sections, parses both JSON sources and attaches an
 * adapter to each list. parseData turns the first source into a HolidayInfo, and setData hands its
 * two lists to FangJiaAdapter and JieQiAdapter; the Chinese festival list is parsed inline in
 * init. Three booleans track whether each list is shown, and onViewClicked flips one of them per
 * header tap, keeping text color, list visibility and arrow icon in step.
 */
package com.zalnotor.calendar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.ChineseFestivalInfo;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.adapter.ChineseFestivalAdapter;
import com.zalnotor.calendar.view.adapter.FangJiaAdapter;
import com.zalnotor.calendar.view.adapter.JieQiAdapter;
import com.zalnotor.calendar.view.widget.FollowListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HolidayFragment extends BaseFragment {
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.JiaRi_indicator)
    AppCompatImageView JiaRiIndicator;
    @BindView(R.id.ll_jiaRi)
    LinearLayout llJiaRi;
    @BindView(R.id.jiaRi_listView)
    FollowListView jiaRiListView;
    @BindView(R.id.JieQi_indicator)
    AppCompatImageView JieQiIndicator;
    @BindView(R.id.ll_JieQi)
    LinearLayout llJieQi;
    @BindView(R.id.jieQi_listView)
    FollowListView jieQiListView;

    @BindView(R.id.jiaRi_text)
    TextView jiaRiText;
    @BindView(R.id.JieQi_text)
    TextView JieQiText;

    /**
     * Open flags, one per section. True means the list is visible, its text is colorPrimary and
     * its arrow points up. init sets all three to true, so these starting values only hold until
     * the view is created.
     */
    private boolean isFangJiaOpen = true;
    private boolean isJieRiOpen = false;
    private boolean isChineseFestivalOpen=false;
    @BindView(R.id.chineseFestival_text)
    TextView chineseFestivalText;
    @BindView(R.id.chineseFestival_indicator)
    AppCompatImageView chineseFestivalIndicator;
    @BindView(R.id.ll_ChineseFestival)
    LinearLayout llChineseFestival;
    @BindView(R.id.chineseFestival_listView)
    FollowListView chineseFestivalListView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view=inflater.inflate(R.layout.fragment_holiday,container,false);
        // Binding has to happen before init, which reads and writes the bound fields; without it
        // they would still be null.
        ButterKnife.bind(this,view);
        init();
        return view;
    }
    /*初始化数据*/
    private void setData(HolidayInfo data) {
        if (data!=null && data.getFangjia().size()>0){
            FangJiaAdapter fangJiaAdapter=new FangJiaAdapter(getActivity(),data.getFangjia());
            jiaRiListView.setAdapter(fangJiaAdapter);
            fangJiaAdapter.notifyDataSetChanged();
        }
        if(data!=null && data.getJieri().size()>0){
            JieQiAdapter jieQiAdapter=new JieQiAdapter(getActivity(),data.getJieri());
            jieQiListView.setAdapter(jieQiAdapter);
            jieQiAdapter.notifyDataSetChanged();
        }else {
            llJieQi.setVisibility(View.GONE);
            jieQiListView.setVisibility(View.GONE);
        }
    }

    /*初始化视图*/
    private void init() {
        // This screen hides the title bar's back button.
        if (backBtn.getVisibility() == View.VISIBLE) {
            backBtn.setVisibility(View.GONE);
        }
        titleName.setText(getResources().getString(R.string.bottom_bar_holiday));
        // All three sections start expanded, matching the colorPrimary text, visible lists and up
        // arrows set below. The flags must agree with these visuals, or the first tap on a header
        // would flip the flag with no visible change.
        isFangJiaOpen=true;
        isJieRiOpen=true;
        isChineseFestivalOpen=true;
        jiaRiText.setTextColor(getResources().getColor(R.color.colorPrimary));
        JieQiText.setTextColor(getResources().getColor(R.color.colorPrimary));
        chineseFestivalText.setTextColor(getResources().getColor(R.color.colorPrimary));

        jiaRiListView.setVisibility(View.VISIBLE);
        jieQiListView.setVisibility(View.VISIBLE);
        chineseFestivalListView.setVisibility(View.VISIBLE);

        JiaRiIndicator.setImageResource(R.mipmap.arrow_up);
        JieQiIndicator.setImageResource(R.mipmap.arrow_up);
        chineseFestivalIndicator.setImageResource(R.mipmap.arrow_up);

        // 从assets目录下读取节日数据
        String data = Utils.getAssetJieri(getActivity(), Utils.getRequestLocale(), "2019");
        // Any failure while parsing or binding is logged and leaves the days-off and festival
        // lists without adapters; the Chinese festival section below still loads.
        try {
            HolidayInfo info = parseData(data);

            setData(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 显示中国农历节日
        String chineseFestival = Utils.getChineseFestival(getActivity(),Utils.getRequestLocale(),"2019");
        try {
            JSONObject object=new JSONObject(chineseFestival);
            List<ChineseFestivalInfo.JieriBean> chinese=new ArrayList<>();
            // Only the "jieri" array is used; if it is missing, the Chinese festival list gets no
            // adapter.
            JSONArray jieriArray=object.optJSONArray("jieri");
            if (jieriArray!=null){
                String jieri=jieriArray.toString();
                Gson gson=new Gson();
                // Gson maps each array element onto ChineseFestivalInfo.JieriBean by field name.
                // The TypeToken keeps the list's element type, which erasure would otherwise lose.
                chinese=gson.fromJson(jieri, new TypeToken<List<ChineseFestivalInfo.JieriBean>>(){}.getType());
                ChineseFestivalAdapter festivalAdapter=new ChineseFestivalAdapter(getActivity(),chinese);
                chineseFestivalListView.setAdapter(festivalAdapter);
                festivalAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*解析节日信息*/
    private HolidayInfo parseData(String data) {
        HolidayInfo info = null;
        try {
            JSONObject obj = new JSONObject(data);
            // Starts as an empty list, so a missing "jieri" gives setData an empty list instead of
            // null, and setData then hides that section.
            List<HolidayInfo.JieriBean> jieriBeans = new ArrayList<>();
            JSONArray array=obj.optJSONArray("jieri");
            if(array!=null){
                String json=array.toString();
                Gson gson = new Gson();
                jieriBeans = gson.fromJson(json,new TypeToken<List<HolidayInfo.JieriBean>>(){}.getType());
            }
            // Unlike optJSONArray above, getJSONArray throws when "fangjia" is absent, which
            // aborts the whole parse.
            JSONArray jsonArray = obj.getJSONArray("fangjia");
            List<HolidayInfo.FangjiaBean> fangjiaBeans = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                HolidayInfo.FangjiaBean bean = new HolidayInfo.FangjiaBean();
                JSONObject objInner = jsonArray.getJSONObject(i);
                String date = objInner.getString("date");
                String title = objInner.getString("title");
                String jiaqi = objInner.getString("jiaqi");
                // optString returns an empty string when "tiaoxiu" is missing, so this field never
                // fails the parse.
                String tiaoxiu=objInner.optString("tiaoxiu");
                bean.setDate(date);
                bean.setTitle(title);
                bean.setJiaqi(jiaqi);
                bean.setTiaoxiu(tiaoxiu);
                fangjiaBeans.add(bean);
            }

            info = new HolidayInfo();
            info.setFangjia(fangjiaBeans);
            info.setJieri(jieriBeans);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return info;
    }


    /**
     * Each header tap toggles only its own section. Collapsing sets color_tab_selected text, hides
     * the list and shows a down arrow; expanding restores colorPrimary, the list and an up arrow.
     * Example: after init, the first tap on ll_jiaRi hides the days-off list and sets
     * isFangJiaOpen to false; a second tap shows it again.
     */
    @OnClick({R.id.ll_ChineseFestival,R.id.ll_jiaRi, R.id.ll_JieQi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jiaRi:
                if (isFangJiaOpen) {
                    jiaRiText.setTextColor(getResources().getColor(R.color.color_tab_selected));
                    jiaRiListView.setVisibility(View.GONE);
                    JiaRiIndicator.setImageResource(R.mipmap.arrow_down);
                    isFangJiaOpen = false;
                } else {
                    jiaRiText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    jiaRiListView.setVisibility(View.VISIBLE);
                    JiaRiIndicator.setImageResource(R.mipmap.arrow_up);
                    isFangJiaOpen = true;
                }
                break;
            case R.id.ll_JieQi:
                if (isJieRiOpen) {
                    JieQiText.setTextColor(getResources().getColor(R.color.color_tab_selected));
                    jieQiListView.setVisibility(View.GONE);
                    JieQiIndicator.setImageResource(R.mipmap.arrow_down);
                    isJieRiOpen = false;
                } else {
                    JieQiText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    jieQiListView.setVisibility(View.VISIBLE);
                    JieQiIndicator.setImageResource(R.mipmap.arrow_up);
                    isJieRiOpen = true;
                }
                break;
            case R.id.ll_ChineseFestival:
                if (isChineseFestivalOpen){
                    chineseFestivalText.setTextColor(getResources().getColor(R.color.color_tab_selected));
                    chineseFestivalListView.setVisibility(View.GONE);
                    chineseFestivalIndicator.setImageResource(R.mipmap.arrow_down);
                    isChineseFestivalOpen=false;
                }else {
                    chineseFestivalText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    chineseFestivalListView.setVisibility(View.VISIBLE);
                    chineseFestivalIndicator.setImageResource(R.mipmap.arrow_up);
                    isChineseFestivalOpen=true;
                }
                break;
        }
    }
}
