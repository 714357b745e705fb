/*
 * Turns a list of strings into rows of dialog_item_alert_time, each with a title and a selected or
 * unselected icon. Tapping a row moves the selection, redraws the visible rows and then reports
 * the position to an optional onDialogItemClick listener.
 */
package com.zalnotor.calendar.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotor.calendar.R;

import java.util.List;

/**
 * Single-choice list of strings where mSelectedPosition is the row drawn with the selected icon.
 */
public class DialogChooseAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public List<String> mlist;
    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called. An index
     * outside the list marks no row.
     */
    public int mSelectedPosition;
    public onDialogItemClick mOnDialogItemClick;

    public void setSelectedPosition(int position){
        this.mSelectedPosition = position;
    }

    public DialogChooseAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mlist = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public String getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated and its views are cached in a ViewHolder tag,
        // while a reused row reads the cached views back from its tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.dialog_item_alert_time, null);
            viewHolder.item_title = convertView.findViewById(R.id.tv_text);
            viewHolder.item_iv = convertView.findViewById(R.id.iv_image);
            viewHolder.item_layout = convertView.findViewById(R.id.rl_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The icon is set on every bind, including for recycled rows, so a view reused from the
        // selected row does not keep its selected icon.
        if (mSelectedPosition == position) {
            viewHolder.item_iv.setImageResource(R.mipmap.lan_selected);
        } else {
            viewHolder.item_iv.setImageResource(R.mipmap.lan_unselected);
        }


        String title = mlist.get(position);
        viewHolder.item_title.setText(title);

        // A new listener is attached on each bind so that it captures this call's position; a
        // recycled view would otherwise report the row it showed before.
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the position and then calling notifyDataSetChanged redraws the rows; for
                // example, with row 0 selected, tapping row 2 stores 2, so row 2 gets lan_selected
                // and row 0 flips to lan_unselected.
                mSelectedPosition = position;
                notifyDataSetChanged();

                // The listener is optional, and it is called only after the new selection has been
                // stored.
                if (mOnDialogItemClick != null) {
                    mOnDialogItemClick.onItemClick(position);
                }

            }
        });

        return convertView;
    }

    public class ViewHolder {
        public TextView item_title;
        public ImageView item_iv;
        public RelativeLayout item_layout;
    }

    public void setOnDialogItemClick(onDialogItemClick onDialogItemClick) {
        mOnDialogItemClick = onDialogItemClick;
    }

    public interface onDialogItemClick {
        void onItemClick(int i);
    }


}
