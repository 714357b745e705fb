/*
 * Turns a list of holiday entries into year-grouped sections for a sticky-header list. setData
 * sorts the entries by how many days they lie from today, builds the sections list and notifies
 * the base adapter. The SectioningAdapter callbacks then read only from sections to count, create
 * and bind header and item views. Each header shows a year label, and each row shows the date,
 * weekday, holiday name, length, make-up workday text and a countdown. Since sections starts
 * empty, nothing is shown until setData has run.
 */
package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class LegalAdapter extends SectioningAdapter {
    /**
     * Rebuilt from scratch by every setData call; the base-adapter callbacks index into it by
     * section position.
     */
    public ArrayList<Section> sections = new ArrayList<>();
    /**
     * Holds the list exactly as passed to setData, before the date filter.
     */
    public List<HolidayInfo.FangjiaBean> datas;
    public final Context mContext;

    public LegalAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Sections group consecutive entries with the same year, so beans should arrive sorted by
     * date. Otherwise one year splits into several sections.
     */
    public void setData(List<HolidayInfo.FangjiaBean> beans) {
        this.datas = beans;
        sections.clear();
        String previousSectionName = "";//上一个节点的名字
        Section section = null;
        // Entries from yesterday onward go to futureList, entries 2 to 60 days back go to
        // pastList, and anything older is dropped; day counts of -1, -30 and -61 land in future,
        // past and nowhere.
        List<HolidayInfo.FangjiaBean> futureList = new ArrayList<>();
        List<HolidayInfo.FangjiaBean> pastList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            HolidayInfo.FangjiaBean fangjiaBean = beans.get(i);
            int days = Utils.getDaysFromNowToHoliday(fangjiaBean.getDate());
            if (days >= -1) {
                futureList.add(fangjiaBean);
            } else if (days >= -60) {
                pastList.add(fangjiaBean);
            }
        }
        // Past entries appear only when no entry counts as upcoming; with both lists empty no
        // sections are built.
        List<HolidayInfo.FangjiaBean> showList = futureList.isEmpty() ? pastList : futureList;
        for (int i = 0; i < showList.size(); i++) {
            HolidayInfo.FangjiaBean fangjiaBean = showList.get(i);
            // The label is the text before the first '-', plus 年 and the suffix from
            // Utils.getMinGuoJiNian; a date with no '-' makes substring throw.
            String currentSectionName = fangjiaBean.getDate().substring(0, fangjiaBean.getDate().indexOf("-"));
            currentSectionName += "年" + Utils.getMinGuoJiNian(mContext, currentSectionName);
            // A new section starts whenever the label differs from the previous entry's, so the
            // finished section is appended before being replaced.
            if (!currentSectionName.equals(previousSectionName)) {
                if (section != null) {
                    sections.add(section);
                }
                section = new Section();
                section.sectionName = currentSectionName;
                previousSectionName = currentSectionName;
            }
            section.sectionData.add(fangjiaBean);
        }

        //最后一个
        if (section != null) {
            // The loop only appends a section when the next one begins, so the last one is added
            // here; section stays null when showList is empty.
            sections.add(section);
        }
        // The whole structure was rebuilt, so the base adapter is told that every section changed.
        notifyAllSectionsDataSetChanged();
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Returns 0 when there are no sections; an index beyond the list still throws from get.
        if (sections.isEmpty() || sections.get(sectionIndex) == null || sections.get(sectionIndex).sectionData == null) {
            return 0;
        } else {
            return sections.get(sectionIndex).sectionData.size();
        }
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section shows its sectionName as a sticky header.
        return true;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Rows inflate item_legal_festival, while headers use item_sticky_head, the same header
        // layout SolarAdapter uses.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_festival, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_head, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        Section section = sections.get(sectionIndex);
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Section and item indexes come from the base adapter and follow the layout built in
        // setData.
        HolidayInfo.FangjiaBean data = section.sectionData.get(itemIndex);
        //日期
        itemViewHolder.leftMonthDay.setText(getLeftMonthDay(data.getDate()));
        itemViewHolder.leftWeekend.setText(BaseActivity.changeText(mContext, Utils.getLeftWeekend(mContext, data.getDate())));
        //假日名字
        itemViewHolder.fangJia_name.setText(BaseActivity.changeText(mContext, data.getTitle()));
        //持续天数
        itemViewHolder.fangJia_period.setText(mContext.getResources().getString(R.string.holiday_jiaqi) + data.getJiaqi());
        //调修
        itemViewHolder.tiaoXiu_has.setText(TextUtils.isEmpty(data.getTiaoxiu()) ? BaseActivity.changeText(mContext, "补班：无") : BaseActivity.changeText(mContext, "补班：" + data.getTiaoxiu()));
        //距离多少天：
        int days = Utils.getDaysFromNowToHoliday(data.getDate());
        // Negative counts leave the countdown blank, which covers yesterday's entry kept in the
        // upcoming list and all past entries; a count of 0 shows as 0天.
        if (days < 0) {
            itemViewHolder.day_FromNow.setText("");
        } else {
            itemViewHolder.day_FromNow.setText(days + "天");
        }
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        Section section = sections.get(sectionIndex);
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        if (section != null) {
            holder.headTextView.setText(section.sectionName);
        }
    }

    /**
     * Formats the month and day parts of a '-'-separated date as two zero-padded numbers joined by
     * a dot, so parts 3 and 7 give 03.07. Empty input, missing parts or non-numeric parts return
     * an empty string through the catch.
     */
    private String getLeftMonthDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            String[] dateParts = date.split("-");
            return new StringBuilder().append(String.format(Locale.CHINA, "%02d", Integer.parseInt(dateParts[1]))).append(".").append(String.format(Locale.CHINA, "%02d", Integer.parseInt(dateParts[2]))).toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * One header plus its rows; sectionData keeps beans in showList order.
     */
    public static class Section {
        public String sectionName;
        public ArrayList<HolidayInfo.FangjiaBean> sectionData = new ArrayList<>();
    }

    public static class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView leftMonthDay;
        public TextView leftWeekend;
        public TextView fangJia_name;
        public TextView fangJia_period;
        public TextView tiaoXiu_has;
        public TextView day_FromNow;

        /**
         * Looks up the row's text views once, so binding only has to set text.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            leftMonthDay = itemView.findViewById(R.id.leftMonthDay);
            leftWeekend = itemView.findViewById(R.id.leftWeekend);
            fangJia_name = itemView.findViewById(R.id.FangJia_name);
            fangJia_period = itemView.findViewById(R.id.FangJia_period);
            tiaoXiu_has = itemView.findViewById(R.id.TiaoXiu_has);
            day_FromNow = itemView.findViewById(R.id.day_FromNow);
        }
    }

    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView headTextView;

        /**
         * Looks up the header's single text view once per header view.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            headTextView = itemView.findViewById(R.id.headTextView);
        }
    }
}
