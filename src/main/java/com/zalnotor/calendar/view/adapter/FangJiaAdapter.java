/*
 * Adapts a list of HolidayInfo.FangjiaBean to item_fangjia rows, one per entry, with the position
 * as item id. getView reuses a recycled row's ViewHolder from its tag and sets item_parent to GONE
 * when getHolidayPeriod on the date is negative. It then fills the title, the holiday_jiaqi label
 * plus jiaqi, the tiaoxiu text and a day count ending in 天. No exception is caught here, so a
 * failure in these utilities leaves getView.
 */
package com.zalnotor.calendar.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.view.activity.BaseActiviy;

import java.util.List;

public class FangJiaAdapter extends BaseAdapter{

    private Context mCtx;
    /**
     * getCount and getItem read this list directly; a null list fails in getCount.
     */
    private List<HolidayInfo.FangjiaBean> mCategoryList;
    private LayoutInflater mInflater;

    public FangJiaAdapter(Context ctx, List<HolidayInfo.FangjiaBean> categoryList) {
        this.mCategoryList = categoryList;
        this.mInflater = LayoutInflater.from(ctx);
        mCtx = ctx;
    }

    /**
     * Rows hidden with GONE are still counted here.
     */
    public int getCount() {
        return this.mCategoryList.size();
    }

    public Object getItem(int position) {
        return this.mCategoryList.get(position);
    }

    /**
     * Position-based ids shift when entries are inserted or removed.
     */
    public long getItemId(int position) {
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

            // The tag keeps the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HolidayInfo.FangjiaBean bean = mCategoryList.get(position);
        // Visibility is set in both branches because a recycled row may be GONE. For example, a
        // period of -1 hides the row and 0 shows it.
        if (Utils.getHolidayPeriod(bean.getDate()) < 0) {
            viewHolder.item_parent.setVisibility(View.GONE);
        } else {
            viewHolder.item_parent.setVisibility(View.VISIBLE);
        }
        viewHolder.FangJia_name.setText( BaseActiviy.changeText(mCtx, bean.getTitle()));
        // Unlike the other adapters, this one never hides the period field, so it shows the label
        // followed by jiaqi.
        viewHolder.FangJia_period.setText(mCtx.getResources().getString(R.string.holiday_jiaqi) + bean.getJiaqi());
        // TextUtils.isEmpty treats both null and "" as empty, so either gives "调休:无"; any other
        // value is shown after "调休:".
        viewHolder.TiaoXiu_has.setText(BaseActiviy.changeText(mCtx, TextUtils.isEmpty(bean.getTiaoxiu()) ? "调休:无" : "调休:" + bean.getTiaoxiu()));
        // A period of 12, for example, shows "12天".
        viewHolder.day_FromNow.setText(Utils.getHolidayPeriod(bean.getDate()) + "天");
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
