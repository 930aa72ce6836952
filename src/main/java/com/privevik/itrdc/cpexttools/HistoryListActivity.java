package com.privevik.itrdc.cpexttools;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.cpexttools.database.DeviceInfo;
import com.privevik.itrdc.cpexttools.databinding.ActivityHistoryListBinding;
import com.privevik.itrdc.cpexttools.databinding.ItemHistoryDeviceBinding;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The identities applied so far, newest first, a page at a time. Picking one applies it again.
 */
public class HistoryListActivity extends BaseAnimActivity {
    private static final int PAGE_SIZE = 30;

    private ActivityHistoryListBinding mBinding;
    private final List<DeviceInfo> mRows = new ArrayList<>();
    private final HistoryAdapter mAdapter = new HistoryAdapter();
    private boolean mLoading;
    private boolean mHasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.rvHistoryDeviceList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHistoryDeviceList.setAdapter(mAdapter);
        loadNextPage();
    }

    /** The next page starts below the smallest id seen, the last row's. */
    private void loadNextPage() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        int belowId = mRows.isEmpty() ? Integer.MAX_VALUE : mRows.get(mRows.size() - 1).getId();
        ThreadUtils.runOnWorker(() -> {
            List<DeviceInfo> page = App.su_db.historyDeviceInfoDao().getOrderByDesc(belowId, PAGE_SIZE);
            ThreadUtils.runOnUiThread(() -> {
                mRows.addAll(page);
                mHasMore = page.size() == PAGE_SIZE;
                mLoading = false;
                mAdapter.notifyDataSetChanged();
            });
        });
    }

    private void reload() {
        mRows.clear();
        mHasMore = true;
        mAdapter.notifyDataSetChanged();
        loadNextPage();
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {
        @Override
        public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryHolder(
                    ItemHistoryDeviceBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(HistoryHolder holder, int position) {
            DeviceInfo info = mRows.get(position);
            ItemHistoryDeviceBinding binding = holder.binding;
            // Only the day's latest row carries the date.
            binding.tvDateOfHistoryDevice.setVisibility(
                    info.isLatestOfTheDay() ? View.VISIBLE : View.GONE);
            binding.tvDateOfHistoryDevice.setText(info.getModifiedTimeReadableDate());
            binding.tvModifiedTimeMin.setText(info.getModifiedTimeReadableTime());
            binding.tvOem.setText(info.getOem());
            binding.tvModel.setText(info.getModel());
            binding.llHistoryDeviceClickArea.setOnClickListener(v ->
                    DeviceMasterActivity.confirmAndApply(HistoryListActivity.this,
                            mBinding.getRoot(), info, R.string.title_confirm_to_change_device_history,
                            R.string.confirm_to_change_device_history, HistoryListActivity.this::reload));
            if (position == mRows.size() - 1) {
                loadNextPage();
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    private static class HistoryHolder extends RecyclerView.ViewHolder {
        final ItemHistoryDeviceBinding binding;

        HistoryHolder(ItemHistoryDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
