/*
 * Shows stored memorial-day records using the same layout, adapter and editor as the birthday
 * list, filtered to the memory type. init wires the list and loads it through refresh, which
 * re-queries the database and recomputes each record's next date. Editor results come back through
 * one launcher. When the editor returns RESULT_OK with a non-empty message, the launcher reloads
 * the list, toasts the change and posts a change event on the default EventBus so other
 * subscribers can react to the database update.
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
import com.zalnotor.calendar.entity.ToolDBChangedBus;
import com.zalnotor.calendar.ui.activity.AddBirthNoteActivity;
import com.zalnotor.calendar.ui.fragment.BaseFragment;
import com.zalnotor.calendar.util.Utils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MemoryFragment extends BaseFragment {
    public FragmentBirthdayBinding binding;
    public BirthDayAdapter adapter;
    /**
     * Replaced by each refresh. onItemClickListener reads taps by position from it, so it must
     * match what the adapter shows.
     */
    public List<BirthDayEntity> dataList;
    /**
     * Registered at field initialization, since launchers must exist before the fragment is
     * created.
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
                // Known operation names map to their toast text. Any other non-empty value leaves
                // message empty, and the event below is still posted.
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
                // Posted only when a message extra was returned. A RESULT_OK without one refreshes
                // this list but notifies no subscribers.
                ToolDBChangedBus bus = new ToolDBChangedBus();
                bus.setChanged(true);
                EventBus.getDefault().post(bus);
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

        binding.emptyTv.setText(BaseFragment.changeText(requireActivity(), getResources().getString(R.string.add_memory_empty_text)));
        // Delegates to the add button. Its listener is set a few lines later, which is enough
        // because performClick reads it at tap time.
        binding.emptyTv.setOnClickListener(v -> binding.addBtn.performClick());
        refresh();


        binding.addBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), AddBirthNoteActivity.class);
            intent.putExtra("mode", "mode_edit");
            // The memory type tells the shared editor which kind of record to create; the birthday
            // list sends its own type here.
            intent.putExtra("extra_type", "tool_type_memory");
            intent.putExtra("is_notification", false);
            activityResultLauncher.launch(intent);
        });
    }

    private void refresh() {
        BirthDBManager manager = new BirthDBManager(requireActivity());
        // The memory type constant limits the query to memorial records. Future dates must be
        // computed before the adapter binds the list.
        dataList = manager.queryBirthBean(Const.DB_TYPE_MEMORY);
        updateFutureDate();
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }


    private void updateFutureDate() {
        for (BirthDayEntity entity : dataList) {
            // Records whose isLunar is 1 advance on the lunar calendar; any other value is handled
            // as a solar date.
            entity.setFutureDate(Utils.updateFutureDate(entity.getDate(), entity.getIsLunar() == 1));
        }
    }

    public final OnBirthItemClickListener onBirthItemClickListener = new OnBirthItemClickListener() {
        @Override
        public void onItemClickListener(int position) {
            Intent intent = new Intent(requireActivity(), AddBirthNoteActivity.class);
            intent.putExtra("mode", "mode_read");
            intent.putExtra("extra_type", "tool_type_memory");
            intent.putExtra("is_notification", false);
            Bundle bundle = new Bundle();
            // Passes the tapped record so the editor opens in read mode on it. Its result flows
            // back through the same launcher.
            bundle.putSerializable("data", dataList.get(position));
            intent.putExtras(bundle);
            activityResultLauncher.launch(intent);
        }
    };
}
