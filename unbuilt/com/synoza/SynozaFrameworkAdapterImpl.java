/*
 * Supplies the framework with a new CtyunDpm wrapper around a given IDevicePolicyManager on each
 * call, and with a multiple-app adapter that is created once and then reused.
 */
package com.synoza;

import android.app.ExternalSystemServiceManager;
import android.app.IMultipleAppAdptManager;
import android.app.admin.CtyunDpm;
import android.app.admin.ICtyunDpm;
import android.app.admin.IDevicePolicyManager;
import android.app.multiple.MultipleAppAdptManagerImpl;
import android.app.multiple.MultipleAppManager;
import android.content.Context;

import com.synoza.adapter.SynozaFrameworkAdapter;

/**
 * Adapter used by the framework to create the Synoza device-policy and multiple-app managers.
 */
public class SynozaFrameworkAdapterImpl extends SynozaFrameworkAdapter {
    private static final String LOG_TAG = "SynozaFrameworkAdapterImpl";

    private IMultipleAppAdptManager mMultipleAppAdptManager;

	@Override
	public ICtyunDpm createSynozaDpm(Context context, IDevicePolicyManager dpm) {
		// A fresh wrapper is built on every call, with nothing cached, unlike the adapter below.
		return new CtyunDpm(context, dpm);
	}

    @Override
    public IMultipleAppAdptManager createMultipleAppAdptManager(Context context) {
        // The adapter is built on the first call whose lookup succeeds; if the "multiple_app"
        // service comes back null, the field stays null and the next call tries again.
        if (mMultipleAppAdptManager == null) {
            MultipleAppManager multipleAppManager = (MultipleAppManager)ExternalSystemServiceManager
                    .getExternalSystemService(context, "multiple_app");
            if (multipleAppManager != null) {
                mMultipleAppAdptManager = new MultipleAppAdptManagerImpl(context, multipleAppManager);
            }
        }
        return mMultipleAppAdptManager;
    }
}
