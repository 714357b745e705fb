/*
 * Shows a single-choice list of regions, each row with a title and a selected or unselected icon.
 * The chosen row is tracked by region type in selectedType, not by position, so all rows sharing
 * that type show as selected. A row click records the row's type and reports the row position to
 * an OnSelectRegionItemListener. Redrawing the icons is left to later rebinding.
 */
package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotor.calendar.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.region.RegionEntity;

import java.util.ArrayList;
import java.util.List;

public class RegionSingleAdapter extends RecyclerView.Adapter {
    public final Context mContext;
    /**
     * Compared with each RegionEntity's getType. It defaults to 0 until setSelectedType runs, so a
     * type-0 entry shows as selected at first.
     */
    public int selectedType;
    public OnSelectRegionItemListener onSelectRegionItemListener;
    public List<RegionEntity> dataList;

    public RegionSingleAdapter(Context context) {
        this.mContext = context;
        dataList = new ArrayList<>();
    }

    /**
     * Only swaps the list reference without notifying, so the RecyclerView shows the new list once
     * the adapter is notified.
     */
    public void setData(List<RegionEntity> dataList) {
        this.dataList = dataList;
    }

    public List<RegionEntity> getData() {
        return dataList;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setOnSelectRegionListener(OnSelectRegionItemListener onSelectRegionItemListener) {
        this.onSelectRegionItemListener = onSelectRegionItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_language row layout; the holder's views are looked up here instead of in
        // its constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false);
        RegionViewHolder viewHolder = new RegionViewHolder(view);
        viewHolder.lanName = view.findViewById(R.id.lanName);
        viewHolder.lanFocus = view.findViewById(R.id.lanFocus);
        viewHolder.itemLayout = view.findViewById(R.id.itemLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Picks getT_title when LanguageConvertUtil.isTraditionalChinese returns true, otherwise
        // getTitle.
        if (LanguageConvertUtil.isTraditionalChinese(mContext)) {
            ((RegionViewHolder) holder).lanName.setText(dataList.get(position).getT_title());
        }else{
            ((RegionViewHolder) holder).lanName.setText(dataList.get(position).getTitle());
        }
        // Rows whose type matches selectedType get the selected icon; every other row gets the
        // unselected one.
        if (dataList.get(position).getType() == selectedType) {
            ((RegionViewHolder) holder).lanFocus.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.lan_selected, null));
        } else {
            ((RegionViewHolder) holder).lanFocus.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.lan_unselected, null));
        }
        ((RegionViewHolder) holder).itemLayout.setOnClickListener(v -> {
            // The selection is stored before the callback so the listener can read the new type
            // from selectedType; icons stay as drawn until rows are bound again.
            selectedType = dataList.get(position).getType();
            if (onSelectRegionItemListener != null) {
                onSelectRegionItemListener.onSelectRegion(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView lanName;
        public ImageView lanFocus;
        public RelativeLayout itemLayout;

        public RegionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
