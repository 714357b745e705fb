/*
 * Adapts a list of ChineseFestivalInfo.JieriBean to item_fangjia rows, one per list entry, with
 * the position as item id. getView reuses a recycled row's ViewHolder from its tag and hides the
 * period field. It sets item_parent to GONE when getHolidayPeriod on jieqi_time is negative. It
 * then fills the name, a formatted date and a day count ending in 天, and any exception while
 * filling is swallowed.
 */
package com.zalnotor.calendar.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.ChineseFestivalInfo;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.activity.BaseActiviy;

import java.util.List;

public class ChineseFestivalAdapter extends BaseAdapter{

    private Context mCtx;
    /**
     * getCount and getItem read this list directly, so a null list fails in getCount.
     */
    private List<ChineseFestivalInfo.JieriBean> mCategoryList;
    private LayoutInflater mInflater;

    public ChineseFestivalAdapter(Context context, List<ChineseFestivalInfo.JieriBean> categoryList) {
        this.mCategoryList = categoryList;
        this.mInflater = LayoutInflater.from(context);
        this.mCtx = context;
    }

    public int getCount() {
        // Counts hidden rows too; a GONE row still takes a position and an id.
        return this.mCategoryList.size();
    }

    public Object getItem(int position) {
        return this.mCategoryList.get(position);
    }

    public long getItemId(int position) {
        // Position-based ids change whenever entries are inserted or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null root ignores the layout parameters of the item's root element.
            convertView = this.mInflater.inflate(R.layout.item_fangjia, null);
            viewHolder.FangJia_name = convertView.findViewById(R.id.FangJia_name);
            viewHolder.FangJia_period = convertView.findViewById(R.id.FangJia_period);
            viewHolder.TiaoXiu_has = convertView.findViewById(R.id.TiaoXiu_has);
            viewHolder.day_FromNow = convertView.findViewById(R.id.day_FromNow);
            viewHolder.item_parent = convertView.findViewById(R.id.item_parent);

            // The tag stores the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because the holder is reused; INVISIBLE keeps the field's space in the
        // layout.
        viewHolder.FangJia_period.setVisibility(View.INVISIBLE);
        ChineseFestivalInfo.JieriBean bean = mCategoryList.get(position);

        // Both branches set visibility, because a recycled row may carry either state. For
        // example, a result of -3 hides the row, and 0 or more shows it.
        if (Utils.getHolidayPeriod(bean.getJieqi_time()) < 0) {
            viewHolder.item_parent.setVisibility(View.GONE);
        } else {
            viewHolder.item_parent.setVisibility(View.VISIBLE);
        }
        // If one call throws, the remaining setText calls in this block are skipped and their views
        // stay blank, not showing a recycled row's text.
        viewHolder.FangJia_name.setText("");
        viewHolder.TiaoXiu_has.setText("");
        viewHolder.day_FromNow.setText("");
        try {
            viewHolder.FangJia_name.setText(BaseActiviy.changeText(mCtx, bean.getJieqi()));
            viewHolder.TiaoXiu_has.setText(Utils.formatDate2(bean.getJieqi_time()));
            // A period of 5, for example, shows "5天".
            viewHolder.day_FromNow.setText(Utils.getHolidayPeriod(bean.getJieqi_time()) + "天");
        } catch (Exception e) {

        }

        return convertView;
    }

    class ViewHolder {
        TextView FangJia_name;
        TextView FangJia_period;
        TextView TiaoXiu_has;
        TextView day_FromNow;
        LinearLayout item_parent;

    }
}
