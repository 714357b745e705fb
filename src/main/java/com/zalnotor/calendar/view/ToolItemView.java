/*
 * Shows one tool entry as a row. The constructor stores a fixed type string, inflates the row
 * layout and binds its views through init. setText colours and labels the row from that type, and
 * a tap on the row passes the type to the registered listener. The type cannot change after
 * construction, so a row always styles and reports the same kind.
 */
package com.zalnotor.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToolItemView extends LinearLayout {

    public final String mType;

    public TextView categoryTv;
    public TextView descTv;
    public ImageView edgeIv;
    public RelativeLayout toolRl;
    public OnToolItemClickListener onToolItemClickListener;

    public ToolItemView(Context context, String type) {
        super(context);
        this.mType = type;
        LayoutInflater.from(context).inflate(com.zalnotor.calendar.R.layout.fragment_calendar_item_tool, this);
        init();
    }

    /**
     * Must run after the inflate in the constructor, because the lookups only find views from the
     * inflated layout; being final, it cannot be overridden while the constructor runs.
     */
    public final void init() {
        categoryTv = findViewById(com.zalnotor.calendar.R.id.category_tv);
        descTv = findViewById(com.zalnotor.calendar.R.id.desc_tv);
        edgeIv = findViewById(com.zalnotor.calendar.R.id.edge_iv);
        toolRl = findViewById(com.zalnotor.calendar.R.id.tool_rl);
        toolRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onToolItemClickListener != null) {
                    onToolItemClickListener.onItemClick(mType);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setText(String desc) {
        // These defaults apply when the type matches none of the five strings: the category shows
        // as an empty 【】, the text is color_tab_selected and the edge image is left unchanged.
        String category = "";
        int categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.color_tab_selected);
        // descColor is copied before the type branches, so the description keeps
        // color_tab_selected for every type; only the category colour and the edge image change.
        int descColor = categoryColor;

        if ("tool_type_birthday".equals(mType)) {
            categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.edge_red);
            category = getResources().getString(com.zalnotor.calendar.R.string.tool_birthday);
            edgeIv.setImageResource(com.zalnotor.calendar.R.drawable.edge_vertical_rect_red);
        } else if ("tool_type_memory".equals(mType)) {
            categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.edge_green);
            category = getResources().getString(com.zalnotor.calendar.R.string.tool_memory);
            edgeIv.setImageResource(com.zalnotor.calendar.R.drawable.edge_vertical_rect_green);
        } else if ("tool_type_todo".equals(mType)) {
            categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.edge_blue);
            category = getResources().getString(com.zalnotor.calendar.R.string.tool_todo);
            edgeIv.setImageResource(com.zalnotor.calendar.R.drawable.edge_vertical_rect_blue);
        } else if ("tool_type_alert".equals(mType)) {
            categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.edge_yellow);
            category = getResources().getString(com.zalnotor.calendar.R.string.tool_alert);
            edgeIv.setImageResource(com.zalnotor.calendar.R.drawable.edge_vertical_rect_yellow);
        } else if ("tool_type_menses".equals(mType)) {
            categoryColor = getResources().getColor(com.zalnotor.calendar.R.color.edge_purple);
            category = getResources().getString(com.zalnotor.calendar.R.string.tool_menses);
            edgeIv.setImageResource(com.zalnotor.calendar.R.drawable.edge_vertical_rect_purple);
        }
        categoryTv.setTextColor(categoryColor);
        descTv.setTextColor(descColor);
        categoryTv.setText("【" + category + "】");
        // A null or empty desc shows as empty text.
        descTv.setText(TextUtils.isEmpty(desc) ? "" : desc);
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and passing null stops taps
     * from being reported.
     */
    public void setOnToolItemClickListener(OnToolItemClickListener onToolItemClickListener) {
        this.onToolItemClickListener = onToolItemClickListener;
    }

    public interface OnToolItemClickListener {
        /**
         * 点击事件
         *
         * @param type tool type
         */
        void onItemClick(String type);
    }
}
