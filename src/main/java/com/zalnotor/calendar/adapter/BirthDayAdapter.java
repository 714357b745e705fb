/*
 * Shows birthday entries in a RecyclerView. Each row gives the month, day and weekday of the
 * entry's next occurrence, its nickname, its solar or lunar date text and the days remaining.
 * onCreateViewHolder finds the row's views once and stores them on a BirthDayViewHolder.
 * onBindViewHolder fills them from the entity at that position and sends row clicks to the
 * listener. The next occurrence arrives as epoch milliseconds and is formatted by the two helper
 * methods.
 */
package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BirthDayAdapter extends RecyclerView.Adapter {
    public final Context mContext;
    public List<BirthDayEntity> dataList;

    public OnBirthItemClickListener onBirthItemClickListener;


    public BirthDayAdapter(Context context) {
        this.mContext = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh, and a null list would make getItemCount throw.
     */
    public void setData(List<BirthDayEntity> dataList) {
        this.dataList = dataList;
    }

    public void setOnBirthItemClickListener(OnBirthItemClickListener onBirthItemClickListener) {
        this.onBirthItemClickListener = onBirthItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_birthday, parent, false);
        //返回的viewHolder对象，在onBindViewHolder()方法中可以直接获取到并使用

        BirthDayViewHolder viewHolder = new BirthDayViewHolder(view);
        viewHolder.leftMonthDay = view.findViewById(R.id.leftMonthDay);
        viewHolder.leftWeekend = view.findViewById(R.id.leftWeekend);

        viewHolder.nicknameTv = view.findViewById(R.id.nickname_tv);
        viewHolder.dateTv = view.findViewById(R.id.date_tv);
        viewHolder.expectedDays = view.findViewById(R.id.expected_days);

        viewHolder.itemLayout = view.findViewById(R.id.item_ll);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BirthDayEntity birthDayEntity = dataList.get(position);
        BirthDayViewHolder viewHolder = (BirthDayViewHolder) holder;

        // This one instant in epoch milliseconds drives the date, weekday and day-count columns
        // alike.
        long futureDate = birthDayEntity.getFutureDate();

        viewHolder.leftMonthDay.setText(getLeftMonthDay(futureDate));
        viewHolder.leftWeekend.setText(BaseActivity.changeText(mContext, getLeftWeekend(mContext, futureDate)));
        viewHolder.nicknameTv.setText(birthDayEntity.getNickname());

        //公历或农历日期文字
        viewHolder.dateTv.setText(Utils.getBirthMemoryItemDateText(mContext,
                birthDayEntity.getIsLunar() == 1, birthDayEntity.getDate()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(futureDate);

        // The same instant is converted to a Date for the day count, and "天后" is appended, so 12
        // becomes "12天后".
        viewHolder.expectedDays.setText(Utils.getDaysFromNowToHoliday(calendar.getTime()) + "天后");
        // The listener field is read at click time, so one set after binding still fires, and the
        // position reported is the one captured when this row was bound.
        viewHolder.itemLayout.setOnClickListener(view -> {
            if (onBirthItemClickListener != null) {
                onBirthItemClickListener.onItemClickListener(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }



    /**
     * Calendar months start at 0, hence the +1, and both parts are padded to two digits, so month
     * index 2 and day 5 give "03.05".
     */
    public final String getLeftMonthDay(long timeMillis) {
        String leftMonthDay = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            return leftMonthDay + String.format(Locale.CHINA, "%02d",
                    calendar.get(Calendar.MONTH) + 1) + "." +
                    String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DATE));
        } catch (Exception e) {
            return leftMonthDay;
        }
    }

    /**
     * Appends one weekday character to the calendar_week string, and the weekday is taken in the
     * default time zone that Calendar.getInstance uses.
     */
    public String getLeftWeekend(Context context, long timeMillis) {
        String leftWeekend = "";

        //判断当天星期几
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
       switch (calendar.get(Calendar.DAY_OF_WEEK)){
           case Calendar.SUNDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "日";
               break;


           case Calendar.MONDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "一";
               break;
           case Calendar.TUESDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "二";
               break;


           case Calendar.WEDNESDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "三";
               break;


           case Calendar.THURSDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "四";
               break;


           case Calendar.FRIDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "五";
               break;


           case Calendar.SATURDAY:
               leftWeekend = context.getResources().getString(R.string.calendar_week) + "六";
               break;
       }

        return leftWeekend;
    }


    /**
     * Its fields stay null until onCreateViewHolder looks them up.
     */
    public static class BirthDayViewHolder extends RecyclerView.ViewHolder {
        public TextView leftMonthDay;

        public TextView leftWeekend;

        public TextView nicknameTv;
        public TextView dateTv;

        public TextView expectedDays;
        public LinearLayout itemLayout;


        public BirthDayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
