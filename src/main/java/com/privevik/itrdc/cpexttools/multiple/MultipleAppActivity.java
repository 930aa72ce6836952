package com.privevik.itrdc.cpexttools.multiple;

import android.app.multiple.MultipleApp;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.privevik.itrdc.cpexttools.BaseAnimActivity;
import com.privevik.itrdc.cpexttools.databinding.ActivityMultipleAppBinding;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;

import java.util.List;

/**
 * The clone list: apps with clones under "管理分身", apps that can be cloned under "支持分身".
 */
public class MultipleAppActivity extends BaseAnimActivity {
    private ActivityMultipleAppBinding mBinding;
    private MultipleAppModel mModel;
    private MultipleAppAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMultipleAppBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvGoAppstore.setOnClickListener(v -> startActivity(
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET)));

        mModel = MultipleAppModel.getInstance(this);
        mModel.setUiHandler(new Handler(Looper.getMainLooper(), this::onModelChanged));
        mAdapter = new MultipleAppAdapter(this, mModel);
        mBinding.elManagerMultipleAppList.setAdapter(mAdapter);
        mBinding.elManagerMultipleAppList.setOnGroupClickListener((parent, v, group, id) -> {
            GroupItem item = mModel.getGroupItem(group);
            if (item instanceof AppGroupItem) {
                ((AppGroupItem) item).setExpanded(!((AppGroupItem) item).isExpanded());
                syncExpandedGroups();
            }
            return true;
        });
        mBinding.elManagerMultipleAppList.setOnChildClickListener((parent, v, group, child, id) -> {
            AppGroupItem item = (AppGroupItem) mModel.getGroupItem(group);
            List<MultipleApp> apps = item.getMultipleApps();
            // The last child is the add button, which handles its own clicks.
            if (apps != null && child < apps.size()) {
                startActivity(new Intent(this, MultipleAppSettingActivity.class)
                        .putExtra("pkg", item.getPkgName())
                        .putExtra("id", apps.get(child).getUserId())
                        .putExtra("group_id", group)
                        .putExtra("child_id", child));
            }
            return true;
        });

        mModel.registerPackageChangedCallback();
        ThreadUtils.runOnWorker(() -> {
            mModel.load();
            mModel.notifyGroupItemChanged(-1, -1);
        });
    }

    private boolean onModelChanged(Message message) {
        int msgId = message.getData().getInt("msg_id");
        if (msgId != -1) {
            Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
        syncExpandedGroups();
        boolean manage = mModel.showManageAppContainer();
        mBinding.manageContainer.setVisibility(manage ? View.VISIBLE : View.GONE);
        mBinding.goAppstoreContainer.setVisibility(manage ? View.GONE : View.VISIBLE);
        return true;
    }

    /** Groups move between the two lists, so expansion follows the items, not the positions. */
    private void syncExpandedGroups() {
        for (int i = 0; i < mModel.getGroupCount(); i++) {
            GroupItem item = mModel.getGroupItem(i);
            if (item instanceof AppGroupItem && ((AppGroupItem) item).isExpanded()) {
                mBinding.elManagerMultipleAppList.expandGroup(i);
            } else {
                mBinding.elManagerMultipleAppList.collapseGroup(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        mModel.unregisterPackageChangedCallback();
        super.onDestroy();
    }
}
