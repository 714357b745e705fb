/*
 * Tool menu screen whose rows open the day-period and lunar conversion activities, start feedback,
 * and toggle the "is_monday" setting. The setting is a boolean stored through
 * SharedPreferencesUtils. init reads it to show either the zhouyi or the zhouri label and icon.
 * Each tap on converse_week_first flips the setting, saves it and posts an IsMondayBus event on
 * the default EventBus so subscribers can update. Feedback first tries an email app and falls back
 * to FeedBackActivity.
 */
package com.zalnotor.calendar.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.IsMondayBus;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.view.activity.CalculateDaysPeriodActivity;
import com.zalnotor.calendar.view.activity.FeedBackActivity;
import com.zalnotor.calendar.view.activity.LunarCalendarConverseActivity;

import org.greenrobot.eventbus.EventBus;

public class ToolBoxFragment extends BaseFragment {
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_constellation)
    LinearLayout llConstellation;
    @BindView(R.id.ll_day_period)
    LinearLayout llDayPeriod;
    @BindView(R.id.ll_lunar_converse)
    LinearLayout llLunarConverse;
    @BindView(R.id.ll_week_first)
    LinearLayout llWeekFirst;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.iv_zhouri)
    AppCompatImageView ivZhouri;
    @BindView(R.id.text_zhouri)
    TextView textZhouri;
    @BindView(R.id.text_zhouyi)
    TextView textZhouyi;
    @BindView(R.id.iv_zhouyi)
    AppCompatImageView ivZhouyi;

    @BindView(R.id.converse_week_first)
    FrameLayout converseWeekFirst;

    /**
     * Mirrors the stored "is_monday" value: true shows textZhouyi and ivZhouyi, false shows
     * textZhouri and ivZhouri.
     */
    private boolean isZhouYi = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        // Binding has to precede init, which uses the bound views.
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    private void init(View view) {
        if (backBtn.getVisibility() == View.VISIBLE) {
            backBtn.setVisibility(View.GONE);
        }
        // Reads false when nothing has been saved yet, so the first launch shows the zhouri pair.
        isZhouYi = SharedPreferencesUtils.getBooleanValue(getActivity(), "is_monday", false);
        if (!isZhouYi) {
            textZhouri.setVisibility(View.VISIBLE);
            ivZhouri.setVisibility(View.VISIBLE);

            textZhouyi.setVisibility(View.GONE);
            ivZhouyi.setVisibility(View.GONE);
        } else {
            textZhouyi.setVisibility(View.VISIBLE);
            ivZhouyi.setVisibility(View.VISIBLE);

            textZhouri.setVisibility(View.GONE);
            ivZhouri.setVisibility(View.GONE);
        }

        titleName.setText(getResources().getString(R.string.bottom_bar_box));
    }

    @OnClick({R.id.ll_day_period, R.id.ll_lunar_converse, R.id.converse_week_first, R.id.ll_constellation, R.id.ll_week_first, R.id.ll_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_day_period:
                startActivity(new Intent(getActivity(), CalculateDaysPeriodActivity.class));
                break;
            case R.id.ll_lunar_converse:
                startActivity(new Intent(getActivity(), LunarCalendarConverseActivity.class));
                break;
            case R.id.converse_week_first:
                // The switch keeps exactly one label-and-icon pair visible, always the one
                // matching the new isZhouYi value.
                if (!isZhouYi) {
                    textZhouyi.setVisibility(View.VISIBLE);
                    ivZhouyi.setVisibility(View.VISIBLE);
                    textZhouri.setVisibility(View.GONE);
                    ivZhouri.setVisibility(View.GONE);
                    isZhouYi = true;
                } else {
                    textZhouri.setVisibility(View.VISIBLE);
                    ivZhouri.setVisibility(View.VISIBLE);
                    textZhouyi.setVisibility(View.GONE);
                    ivZhouyi.setVisibility(View.GONE);
                    isZhouYi = false;
                }

                // Saved before the event is posted, so a receiver that reads the preference
                // instead of the event still gets the new value.
                SharedPreferencesUtils.saveBooleanValue(getActivity(), "is_monday", isZhouYi);
                IsMondayBus isMondayBus = new IsMondayBus();
                isMondayBus.setMonday(isZhouYi);
                // The event carries the same value that was just stored.
                EventBus.getDefault().post(isMondayBus);

                break;
            case R.id.ll_feed_back:
                // 首先尝试启动邮件客户端，失败则打开反馈页面
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:feedback@calendar.example"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" +
                            getString(R.string.box_feed_back));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.box_feed_back) + ":");
                    startActivity(emailIntent);
                } catch (Exception e) {
                    e.printStackTrace();

                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                }
                break;
        }
    }
}
