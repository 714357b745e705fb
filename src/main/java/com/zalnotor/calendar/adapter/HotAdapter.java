/*
 * Shows holidays in a sticky-header list, grouped into sections by year. Each header gives the
 * year plus a second label from Utils.getMinGuoJiNian. setData filters the raw list, builds the
 * sections and notifies the adapter. The SectioningAdapter callbacks then read sections by index
 * to size, create and bind header and item rows. In each date string, the year is the text before
 * the first "-" and the month and day are the second and third "-"-separated parts.
 */
package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class HotAdapter extends SectioningAdapter {
    public final Context mContext;
    public final ArrayList<Section> sections = new ArrayList<>();
    /**
     * Holds the unfiltered list as last passed to setData, while what is displayed comes from
     * sections.
     */
    public List<HolidayInfo.JieriBean> datas;

    /**
     * One header plus its items, with sectionName as the header text.
     */
    public static class Section {
        @Nullable
        public String sectionName;

        public ArrayList<HolidayInfo.JieriBean> sectionData = new ArrayList<>();
    }

    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView headTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headTextView = itemView.findViewById(R.id.headTextView);
        }
    }

    public static class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView leftMonthDay;
        public TextView leftWeekend;

        public TextView fangJia_name;
        public TextView day_FromNow;

        public ItemViewHolder(View itemView) {
            super(itemView);

            leftMonthDay = itemView.findViewById(R.id.leftMonthDay);
            leftWeekend = itemView.findViewById(R.id.leftWeekend);

            fangJia_name = itemView.findViewById(R.id.FangJia_name);
            day_FromNow = itemView.findViewById(R.id.day_FromNow);
        }
    }

    public HotAdapter(Context context) {
        this.mContext = context;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    /**
     * 按年份把节日分组
     *
     * @param datas 节日列表
     */
    public void setData(List<HolidayInfo.JieriBean> datas) {
        this.datas = datas;
        sections.clear();
        Section section = null;
        String currentSectionName = "";

        for (HolidayInfo.JieriBean jieriBean : datas) {
            // A holiday is kept only if it lies at most eight days in the past, so -8 is kept and
            // -9 is dropped.
            if (Utils.getDaysFromNowToHoliday(jieriBean.getDate()) >= -8) { //只显示八天前及以后的节日
                // A date with no "-" makes indexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException.
                String year = jieriBean.getDate().substring(0, jieriBean.getDate().indexOf("-"));

                String guoJiNian = Utils.getMinGuoJiNian(mContext, year);
                String sectionName = year + "年" + guoJiNian;

                // A new section starts only when the name differs from the previous kept item, so
                // grouping relies on the input being ordered by year. Years A, A, B give two
                // sections, but A, B, A give three.
                if (!sectionName.equals(currentSectionName)) {
                    if (section != null) {
                        sections.add(section);
                    }
                    section = new Section();
                    section.sectionName = sectionName;
                    currentSectionName = sectionName;
                }

                // section is non-null here because the first kept item always differs from the
                // empty starting name.
                section.sectionData.add(jieriBean);
            }
        }
        // The loop only flushes a section when the next one begins, so the last one is added here,
        // and if nothing was kept the list stays empty.
        if (section != null) {
            sections.add(section);
        }
        // Rebinds the whole sectioned list after the rebuild.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Reports zero items for an empty section list or a null entry instead of throwing.
        return (!sections.isEmpty() && null != sections.get(sectionIndex)
                && null != sections.get(sectionIndex).sectionData) ?
                sections.get(sectionIndex).sectionData.size() : 0;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section shows its header.
        return true;
    }

    //////////////////////////////////////////////////////////////////////
    // The rest of this should look pretty familiar if you've used RecyclerView.Adapter. Instead, we have onCreateXXXXViewHolder,
    // onBindXXXXViewHolder, but they're pretty similar.
    // SectioningAdapter's ViewHolders need to subclass SectioningAdapter.HeaderViewHolder or SectioningAdapter.ItemViewHolder.
    // These are just case classes containing an itemView, so you can use them as holders for your views.
    //////////////////////////////////////////////////////////////////////

    @Override
    public HotAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_festival, parent, false);
        return new HotAdapter.ItemViewHolder(v);
    }

    @Override
    public HotAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_head, parent, false);
        return new HotAdapter.HeaderViewHolder(v);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        //获取对应的实体内容
        final HotAdapter.Section section = sections.get(sectionIndex);
        final HotAdapter.ItemViewHolder itemHolder = (HotAdapter.ItemViewHolder) viewHolder;
        HolidayInfo.JieriBean jieriBean = section.sectionData.get(itemIndex);

        itemHolder.leftMonthDay.setText(getLeftMonthDay(jieriBean.getDate()));
        itemHolder.leftWeekend.setText(BaseActivity.changeText(mContext, Utils.getLeftWeekend(mContext, jieriBean.getDate())));
        itemHolder.fangJia_name.setText(BaseActivity.changeText(mContext, jieriBean.getTitle()));

        // Items one to eight days past still get a row but show no count, while today and later
        // show the count followed by "天".
        int days = Utils.getDaysFromNowToHoliday(jieriBean.getDate());
        if (days < 0) { //已经过去的节日不显示天数
            itemHolder.day_FromNow.setText("");
        } else {
            itemHolder.day_FromNow.setText(Utils.getDaysFromNowToHoliday(jieriBean.getDate()) + "天");
        }
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerIndex) {
        final HotAdapter.Section section = sections.get(sectionIndex);
        final HotAdapter.HeaderViewHolder headerHolder = (HotAdapter.HeaderViewHolder) viewHolder;
        // A null section leaves the recycled header's previous text in place.
        if (section != null) {
            headerHolder.headTextView.setText(section.sectionName);
        }
    }


    public final String getLeftMonthDay(String date) {
        String leftMonthDay = "";

        // Null or empty input gives "".
        if (TextUtils.isEmpty(date)) {
            return leftMonthDay;
        }

        try {
            // Month and day are parsed and padded, so "yyyy-3-5" gives "03.05". Non-numeric parts
            // or fewer than three parts land in the catch and return "".
            String[] dateParts = date.split("-");
            return leftMonthDay + String.format(Locale.CHINA, "%02d",
                    Integer.parseInt(dateParts[1])) + "." +
                    String.format(Locale.CHINA, "%02d", Integer.parseInt(dateParts[2]));
        } catch (Exception e) {
            return leftMonthDay;
        }
    }
}
