// Stand-in for org.zakariya.stickyheaders: own code, only what the app calls.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over sections: each section is an optional header row followed by its
 * item rows, all flattened into one list of adapter positions.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** Per adapter position: its section, and its item index there (-1 for the header). */
    private int[] rowSection;
    private int[] rowItem;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    /** Re-reads the sections and redraws the whole list. */
    public void notifyAllSectionsDataSetChanged() {
        rowSection = null;
        notifyDataSetChanged();
    }

    /**
     * Rows are headers and items only; the real library can also give each section a footer row.
     */
    private void buildRows() {
        int sections = getNumberOfSections();
        int count = 0;
        for (int s = 0; s < sections; s++) {
            count += (doesSectionHaveHeader(s) ? 1 : 0) + getNumberOfItemsInSection(s);
        }
        rowSection = new int[count];
        rowItem = new int[count];
        int row = 0;
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveHeader(s)) {
                rowSection[row] = s;
                rowItem[row++] = -1;
            }
            for (int i = 0, n = getNumberOfItemsInSection(s); i < n; i++) {
                rowSection[row] = s;
                rowItem[row++] = i;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (rowSection == null) {
            buildRows();
        }
        return rowSection.length;
    }

    @Override
    public int getItemViewType(int position) {
        getItemCount();
        return rowItem[position] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // User type is always 0 here; the real library passes values from getSectionHeaderUserType
        // or getSectionItemUserType.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        getItemCount();
        if (rowItem[position] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, rowSection[position], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, rowSection[position], rowItem[position], 0);
        }
    }
}
