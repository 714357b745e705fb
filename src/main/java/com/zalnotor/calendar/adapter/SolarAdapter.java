/*
 * Turns a list of solar term entries into year-grouped sections for a sticky-header list. setData
 * drops entries more than eight days past, groups the rest by year label and notifies the base
 * adapter. The SectioningAdapter callbacks then count, create and bind views from sections alone.
 * Each row shows the date, weekday, term name and a countdown, and each section has a header with
 * its year label. Unlike LegalAdapter, there is no fallback to past entries, so a list with
 * nothing recent yields no sections.
 */
package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.SolarTermInfo;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class SolarAdapter extends SectioningAdapter {
    /**
     * Cleared and refilled by setData; being final, the reference returned by getSections always
     * stays the same list.
     */
    public final ArrayList<Section> sections = new ArrayList<>();
    /**
     * The unfiltered list last passed to setData.
     */
    public List<SolarTermInfo> datas;
    public final Context mContext;

    public SolarAdapter(Context context) {
        this.mContext = context;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setData(List<SolarTermInfo> beans) {
        this.datas = beans;
        // Label of the section being filled; it starts empty, so the first kept entry opens a
        // section.
        String currentSectionName = "";//上一个节点的名字
        Section section = null;
        sections.clear();
        for (int i = 0; i < beans.size(); i++) {
            SolarTermInfo solarTerm = beans.get(i);
            int days = Utils.getDaysFromNowToHoliday(solarTerm.getDate());
            // A day count of -8 is kept and -9 is dropped. Entries are grouped in input order, so
            // the list should be sorted by date to get one section per year.
            if (days >= -8) {//跳过8天以前的节气
                // The label is everything before the first '-', plus 年 and the suffix from
                // Utils.getMinGuoJiNian; a date without '-' makes substring throw.
                String sectionName = solarTerm.getDate().substring(0, solarTerm.getDate().indexOf("-"));
                sectionName += "年" + Utils.getMinGuoJiNian(mContext, sectionName);
                // A changed label closes the current section and opens a new one.
                if (!sectionName.equals(currentSectionName)) {
                    if (section != null) {
                        sections.add(section);
                    }
                    section = new Section();
                    section.sectionName = sectionName;
                    currentSectionName = sectionName;
                }
                section.sectionData.add(solarTerm);
            }
        }

        //最后一个
        if (section != null) {
            // Appends the final section, which the loop never closes; section stays null when no
            // entry passed the filter.
            sections.add(section);
        }
        // All sections were rebuilt, so the base adapter is told that every section changed.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Returns 0 when no sections exist; an out-of-range index still throws from get.
        if (sections.isEmpty() || sections.get(sectionIndex) == null || sections.get(sectionIndex).sectionData == null) {
            return 0;
        } else {
            return sections.get(sectionIndex).sectionData.size();
        }
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section gets a sticky header showing its year label.
        return true;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Rows use item_hot_festival, so the holder looks up only the date, weekday, name and
        // countdown views.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_festival, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_head, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        final Section section = sections.get(sectionIndex);
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Indexes come from the base adapter and match the sections built in setData.
        SolarTermInfo data = section.sectionData.get(itemIndex);
        //日期
        itemViewHolder.leftMonthDay.setText(getLeftMonthDay(data.getDate()));
        itemViewHolder.leftWeekend.setText(BaseActivity.changeText(mContext, Utils.getLeftWeekend(mContext, data.getDate())));
        //节气名字
        itemViewHolder.fangJia_name.setText(BaseActivity.changeText(mContext, data.getTitle()));
        //距离多少天：
        int days = Utils.getDaysFromNowToHoliday(data.getDate());
        // Entries from one to eight days past stay listed but show a blank countdown; a count of 0
        // shows as 0天.
        if (days < 0) {
            itemViewHolder.day_FromNow.setText("");
        } else {
            itemViewHolder.day_FromNow.setText(Utils.getDaysFromNowToHoliday(data.getDate()) + "天");
        }
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        final Section section = sections.get(sectionIndex);
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        if (section != null) {
            holder.headTextView.setText(section.sectionName);
        }
    }

    /**
     * Same formatting as in LegalAdapter: the month and day parts are zero-padded and joined by a
     * dot, so parts 12 and 5 give 12.05. Empty or unparsable input gives an empty string.
     */
    private String getLeftMonthDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            String[] dateParts = date.split("-");
            return new StringBuilder().append(String.format(Locale.CHINA,"%02d", Integer.parseInt(dateParts[1]))).append(".").append(String.format(Locale.CHINA,"%02d", Integer.parseInt(dateParts[2]))).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A year label and the kept terms in input order.
     */
    public static class Section {
        public String sectionName;
        public ArrayList<SolarTermInfo> sectionData = new ArrayList<>();
    }

    public static class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView leftMonthDay;
        public TextView leftWeekend;
        public TextView fangJia_name;
        public TextView day_FromNow;

        /**
         * Looks up the four text views once per row view, so binding only sets text.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            leftMonthDay = itemView.findViewById(R.id.leftMonthDay);
            leftWeekend = itemView.findViewById(R.id.leftWeekend);
            fangJia_name = itemView.findViewById(R.id.FangJia_name);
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
