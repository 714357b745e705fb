/*
 * Shows a list of SolarTermInfo entries in a RecyclerView backed by SolarAdapter. onCreateView
 * inflates the binding and sets up a linear layout, a divider and an adapter that starts with an
 * empty list. Each onResume then fetches Utils.getNext24JieQi and passes the result to showData.
 * When the adapter ends up with sections, the layout manager is swapped to a
 * StickyHeaderLayoutManager, and otherwise back to a LinearLayoutManager.
 */
package com.zalnotor.calendar.ui.fragment.holiday;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.SolarAdapter;
import com.zalnotor.calendar.databinding.FragmentHolidayChildBinding;
import com.zalnotor.calendar.entity.SolarTermInfo;
import com.zalnotor.calendar.ui.fragment.BaseFragment;
import com.zalnotor.calendar.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SolarTermFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, and every later method dereferences it, so none of them may run
     * before the view is created.
     */
    public FragmentHolidayChildBinding binding;
    public SolarAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHolidayChildBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        init();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_divider);
        // requireNonNull makes a missing divider drawable fail here with an exception, not later
        // inside the decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SolarAdapter(requireActivity());
        // Starts from an empty list so the RecyclerView has a data set before showData runs on
        // resume.
        adapter.setData(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    private void show() {
        showData(Utils.getNext24JieQi());
    }

    public final void showData(List<SolarTermInfo> solarTerms) {
        // For a null or empty list the adapter's current data is left as it was, and only the
        // layout manager is reset.
        if (solarTerms == null || solarTerms.isEmpty()) {
            setEmptyState();
            return;
        }
        adapter.setData(solarTerms);
        // The sticky-header manager is installed only if the adapter reports at least one section
        // after setData.
        if (adapter.getSections().isEmpty()) {
            setEmptyState();
            return;
        }
        binding.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        adapter.notifyDataSetChanged();
    }

    public void setEmptyState() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter.notifyDataSetChanged();
    }
}
