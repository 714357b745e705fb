/*
 * Lists stored birthday records in a divided vertical list and opens one editor screen both to add
 * a record and to view a tapped one. init wires the adapter and loads data through refresh. Each
 * editor result that reports RESULT_OK comes back through a single launcher, which reloads the
 * list and toasts the kind of change.
 */
package com.zalnotor.calendar.ui.fragment.birth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.BirthDayAdapter;
import com.zalnotor.calendar.adapter.OnBirthItemClickListener;
import com.zalnotor.calendar.databinding.FragmentBirthdayBinding;
import com.zalnotor.calendar.db.BirthDBManager;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.ui.activity.AddBirthNoteActivity;
import com.zalnotor.calendar.ui.fragment.BaseFragment;
import com.zalnotor.calendar.util.Utils;

import java.util.List;
import java.util.Objects;

public class BirthDayFragment extends BaseFragment {
    public FragmentBirthdayBinding binding;
    public BirthDayAdapter adapter;
    /**
     * Replaced by each refresh. Row taps index into it, so it must stay the same list the adapter
     * was last given.
     */
    public List<BirthDayEntity> dataList;
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created; registering later throws. Any RESULT_OK reloads the list, even when no
     * message extra comes back.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();

            if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getStringExtra("message"))) {
                String operateType = result.getData().getStringExtra("message");
                String message = "";
                if (TextUtils.isEmpty(operateType)) {
                    operateType = "";
                }
                // "insert", "delete" and "update" each pick their own toast text. Any other
                // non-empty value leaves message as the empty string, which is still passed to the
                // toast.
                switch (operateType) {
                    case "insert":
                        message = "添加成功";
                        break;
                    case "delete":
                        message = "删除成功";
                        break;
                    case "update":
                        message = "修改成功";
                        break;
                }
                Utils.showToastLong(requireActivity(), message);
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBirthdayBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_divider);
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new BirthDayAdapter(requireActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnBirthItemClickListener(onBirthItemClickListener);

        binding.emptyTv.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.add_birth_empty_text)));
        // Reuses the add button's handler. That handler is attached further down, which works
        // because it is looked up only when the tap happens.
        binding.emptyTv.setOnClickListener(v -> binding.addBtn.performClick());
        refresh();

        // Edit mode with the birthday type opens a blank editor, and its result returns through
        // the shared launcher.
        binding.addBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AddBirthNoteActivity.class);
            intent.putExtra("mode", "mode_edit");
            intent.putExtra("extra_type", "tool_type_birthday");
            intent.putExtra("is_notification", false);
            activityResultLauncher.launch(intent);
        });
    }


    public final void refresh() {
        BirthDBManager manager = new BirthDBManager(requireActivity());
        // Only birthday-type rows are loaded. Their upcoming dates are filled in before the
        // adapter gets the list.
        dataList = manager.queryBirthBean(Const.DB_TYPE_BIRTHDAY);
        updateFutureDate();
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }


    public final void updateFutureDate() {
        for (BirthDayEntity entity : dataList) {
            // An isLunar of 1 computes the next occurrence from the lunar calendar; every other
            // value is treated as solar.
            entity.setFutureDate(Utils.updateFutureDate(entity.getDate(), entity.getIsLunar() == 1));
        }
    }

    public final OnBirthItemClickListener onBirthItemClickListener = new OnBirthItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            Intent intent = new Intent(requireActivity(), AddBirthNoteActivity.class);
            intent.putExtra("mode", "mode_read");
            intent.putExtra("extra_type", "tool_type_birthday");
            intent.putExtra("is_notification", false);
            Bundle bundle = new Bundle();
            // The adapter position is read from dataList, so both must hold the same order. The
            // record travels as a Serializable extra for the editor to display.
            bundle.putSerializable("data", dataList.get(position));
            intent.putExtras(bundle);
            activityResultLauncher.launch(intent);
        }
    };
}
