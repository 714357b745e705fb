/*
 * Shows a single-choice list of languages. The row whose type equals selectedType gets the
 * selected icon, and every other row gets the unselected one. Titles come from the
 * traditional-Chinese field or the plain one, depending on LanguageConvertUtil. A click makes that
 * row's type the selection, redraws all rows and then reports the position to the listener.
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
import com.zalnotor.chineseconvert.lan.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

public class LanguageSingleAdapter extends RecyclerView.Adapter {
    public final Context mContext;
    public List<LanguageEntity> dataList;

    public OnSelectLanguageItemListener onSelectLanguageListener;

    /**
     * Compared against each entity's type, not its position, so entries sharing a type would all
     * show as selected.
     */
    public int selectedType;


    public LanguageSingleAdapter(Context context) {
        mContext = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh it.
     */
    public void setData(List<LanguageEntity> dataList) {
        this.dataList = dataList;
    }

    public List<LanguageEntity> getData() {
        return dataList;
    }

    /**
     * Does not redraw anything, so the new value only shows as rows rebind.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setOnSelectLanguageListener(OnSelectLanguageItemListener onSelectLanguageListener) {
        this.onSelectLanguageListener = onSelectLanguageListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false);
        //返回的viewHolder对象，在onBindViewHolder()方法中可以直接获取到并使用
        LanguageViewHolder viewHolder = new LanguageViewHolder(view);
        viewHolder.lanName = view.findViewById(R.id.lanName);
        viewHolder.lanFocus = view.findViewById(R.id.lanFocus);
        viewHolder.itemLayout = view.findViewById(R.id.itemLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The script check runs on every bind, so rows follow the current conversion setting
        // whenever they are rebound.
        if (LanguageConvertUtil.isTraditionalChinese(mContext))
            ((LanguageViewHolder) holder).lanName.setText(dataList.get(position).getT_title());
        else
            ((LanguageViewHolder) holder).lanName.setText(dataList.get(position).getTitle());

        if (dataList.get(position).getType() == selectedType) {
            ((LanguageViewHolder) holder).lanFocus.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.mipmap.lan_selected, null));
        } else {
            ((LanguageViewHolder) holder).lanFocus.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.mipmap.lan_unselected, null));
        }

        ((LanguageViewHolder) holder).itemLayout.setOnClickListener(view -> {
            // The selection changes before the full redraw, so the old row's icon clears and the
            // new one shows, and the listener then gets the position captured at bind time.
            selectedType = dataList.get(position).getType();
            notifyDataSetChanged();
            if (onSelectLanguageListener != null) {
                onSelectLanguageListener.onSelectLanguage(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView lanName;
        public ImageView lanFocus;
        public RelativeLayout itemLayout;

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
