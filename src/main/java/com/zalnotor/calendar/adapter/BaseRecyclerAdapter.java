package com.zalnotor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A base class for RecyclerView Adapters.<br/>
 * Tasks covered:
 * <ul>
 * <li>Holds generic items.</li>
 * <li>Only requires implementation of two methods where one can inflate an
 * appropriate view for an item, and the other to bind the item to the created view.</li>
 * <li>Click listeners.</li>
 * </ul>
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    public List<T> mItems = new ArrayList<>();

    public LayoutInflater mInflater;

    public OnClickListener onClickListener;

    public BaseRecyclerAdapter(Context ctx) {
        mInflater = LayoutInflater.from(ctx);
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position,long id) {
                // Item clicks are not forwarded anywhere.
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = onCreateDefaultViewHolder(parent, viewType);
        if (null != viewHolder) {
            // The holder is stored as the view's tag because OnClickListener.onClick(View) casts
            // the tag back to a holder to find the clicked position.
            viewHolder.itemView.setTag(viewHolder);

            // The listener is captured when the view is created, so replacing onClickListener
            // later only affects views created afterwards.
            viewHolder.itemView.setOnClickListener(onClickListener);
        }
        return viewHolder;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throws if position is outside mItems, so mItems must match the change notifications.
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Click listener that manages all item clicks.
     */
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)v.getTag();
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while a removal is
            // still pending layout.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position,long id);
    }
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);


    public interface OnItemClickListener{

    }


}
