/*
 * Shows a screen that lists apps with their root policy, backed by a shared data model. onCreate
 * wires the back arrow, gets the model, builds the adapter and gives it to the model, registers
 * the package-change callback, queues the model load on a worker thread and attaches the adapter
 * to a vertical list. onDestroy removes the callback that onCreate registered.
 */
package com.privevik.itrdc.cpexttools.su;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.cpexttools.BaseAnimActivity;
import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;

public class SuListActivity extends BaseAnimActivity {
    private RecyclerView recyclerView;

    private SuListAdapter mAdapter;
    private SuDataModel mModel;


    /**
     * Starts the screen from any context with a plain explicit intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SuListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_list);

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> onBackPressed());

        recyclerView = findViewById(R.id.rv_su_list);

        // The model is obtained with the application context rather than the activity.
        mModel = SuDataModel.getInstance(getApplicationContext());
        mAdapter = new SuListAdapter(this, getWindow(), mModel);
        mModel.setAdapter(mAdapter);
        mModel.registerPackageChangedCallback();
        ThreadUtils.runOnWorker(() -> mModel.load());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, undoing the registration made in onCreate.
        mModel.unregisterPackageChangedCallback();
        super.onDestroy();
    }
}
