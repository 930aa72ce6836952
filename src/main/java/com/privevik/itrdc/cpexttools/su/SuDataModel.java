package com.privevik.itrdc.cpexttools.su;

import android.app.ExternalSystemServiceManager;
import android.app.multiple.IAllPackageChangedCallback;
import android.app.multiple.MultipleAppManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.privevik.itrdc.cpexttools.App;
import com.privevik.itrdc.cpexttools.database.SuInfo;
import com.privevik.itrdc.cpexttools.utils.ReflectUtils;
import com.privevik.itrdc.cpexttools.utils.SuUtils;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide list of su policies for non-system apps across all users, mirrored into su_db.
 * Every access to mAppList goes through mLock.
 */
public class SuDataModel
{
    private static final String TAG = SuDataModel.class.getSimpleName();
    private List<SuInfo> mAppList = new ArrayList<>();
    /** What the adapter shows: a copy of mAppList, replaced on the UI thread with each notify. */
    private List<SuInfo> mShownList = new ArrayList<>();
    private SuListAdapter mAdapter;
    private SuInfoComparator mComparator = new SuInfoComparator();
    private PackageManager mPackageManager;
    private Context mContext;
    private MultipleAppManager mMultipleAppManager;
    private final Object mLock = new Object();
    private final AllPackageChangedCallback mPackageChangedCallback =
                                                        new AllPackageChangedCallback();

    /**
     * volatile is required so double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile SuDataModel mInstance;

    private SuDataModel(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        // This may be null when the "multiple_app" service is absent; the register and unregister
        // methods check for that.
        mMultipleAppManager = (MultipleAppManager)ExternalSystemServiceManager
                .getExternalSystemService(context, "multiple_app");
    }

    public static SuDataModel getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SuDataModel.class) {
                if (mInstance == null) {
                    // The application context is stored so the singleton does not hold on to an
                    // Activity.
                    mInstance = new SuDataModel(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public void setAdapter(SuListAdapter adapter) {
        mAdapter = adapter;
    }

    public SuListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Returns the list the adapter shows, for the UI thread: a copy that changes only together
     * with the adapter's notify, so workers and binder threads never change it under the adapter.
     * Its entries are the model's own.
     */
    public List<SuInfo> getAppList() {
        return mShownList;
    }

    /**
     * Hands a copy of the list to the UI thread, where it replaces the shown one just before the
     * adapter is notified.
     */
    private void notifyDataChanged() {
        synchronized (mLock) {
            List<SuInfo> shown = new ArrayList<>(mAppList);
            ThreadUtils.runOnUiThread(() -> {
                mShownList = shown;
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    public boolean hasSuAllowedApps() {
        synchronized (mLock) {
            for (SuInfo info : mAppList) {
                if (info.getPolicy() != SuUtils.POLICY_ALLOW) {
                    continue;
                }
                return true;
            }
        }

        return false;
    }

    class SuInfoComparator implements Comparator<SuInfo> {

        /**
         * Higher policy sorts first. Equal policies are ordered by app label using Chinese
         * collation.
         */
        @Override
        public int compare(SuInfo info1, SuInfo info2) {
            // Higher policy first; equal policies are ordered by app label
            if (info1.getPolicy() == info2.getPolicy()) {
                try {
                    return Collator.getInstance(Locale.CHINESE).compare(
                           mPackageManager.getApplicationInfo(info1.getPkg(), 0)
                            .loadLabel(mPackageManager),
                           mPackageManager.getApplicationInfo(info2.getPkg(),0)
                            .loadLabel(mPackageManager));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // For example, policies 3 and 1 give 1 - 3 = -2, so the entry with policy 3 sorts
            // ahead.
            return info2.getPolicy() - info1.getPolicy();
        }
    }

    public void load() {
        synchronized (mLock) {
            SuInfo[] infos = App.su_db.suInfoDao().loadAllSuAppInfo();
            mAppList = new ArrayList<>(Arrays.asList(infos));

            // uids already stored in the db
            List<Integer> dbUidList = Arrays.asList(Arrays.stream(infos)
                    .map(x -> x.getUid()).toArray(Integer[]::new));

            // init data: add two default entries
            if (mAppList.size() == 0) {
                SuInfo suInfo = new SuInfo(-1, null);
                suInfo.setPolicy(SuUtils.TYPE_TITLE_MANAGER);
                mAppList.add(suInfo);

                suInfo = new SuInfo(-2, null);
                suInfo.setPolicy(SuUtils.TYPE_TITLE_SUPPORT);
                mAppList.add(suInfo);
            }

            List<Integer> userList = ReflectUtils.getAllUser(mContext);
            for (int user : userList) {
                List<ApplicationInfo> appInfoList =
                        ReflectUtils.getInstalledApplicationsAsUser(mPackageManager,user);
                if (appInfoList != null) {
                    for (ApplicationInfo info : appInfoList) {
                        // filter system application
                        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            continue;
                        }
                        // filter this app
                        if (info.packageName.equals(mContext.getPackageName())) {
                            continue;
                        }
                        // su db include this record
                        if (dbUidList.contains(info.uid)) {
                            continue;
                        }
                        SuInfo suInfo = new SuInfo(info.uid, info.packageName);
                        mAppList.add(suInfo);
                    }
                }
            }
            Collections.sort(mAppList, mComparator);

            for (SuInfo info : mAppList) {
                Log.d(TAG,"load suInfo:" + info.toString());
            }
        }

        // setAdapter must be called before load, because the adapter is dereferenced on the UI
        // thread.
        notifyDataChanged();
    }

    /**
     * The table is rewritten from the sorted list with deleteAll then insert, so the database
     * always mirrors the in-memory order and contents.
     */
    public void updateDbNotifyData() {
        synchronized (mLock) {
            Collections.sort(mAppList, mComparator);

            for (SuInfo info : mAppList) {
                Log.d(TAG,"update suInfo:" + info.toString());
            }
            SuInfo[] infos = new SuInfo[mAppList.size()];
            mAppList.toArray(infos);
            App.su_db.suInfoDao().deleteAll();
            App.su_db.suInfoDao().insert(infos);
            notifyDataChanged();
        }
    }

    class AllPackageChangedCallback extends IAllPackageChangedCallback.Stub {

        @Override
        public void onPackageAdded(String pkg, int userId) throws RemoteException {

            // Runs on a binder thread, which is why the list is modified under mLock and the UI
            // update is posted.
            Log.d(TAG, "onPackageAdded pkg:" + pkg + " user:" + userId);
            ApplicationInfo info = ReflectUtils
                    .getApplicationInfoAsUser(mPackageManager, pkg, userId);
            // filter system application
            if (info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // filter this app
                if (info.packageName.equals(mContext.getPackageName())) {
                    return;
                }
                SuInfo suInfo = new SuInfo(info.uid, info.packageName);
                synchronized (mLock) {
                    mAppList.add(suInfo);
                }
                // Called after the lock is released; updateDbNotifyData acquires mLock itself.
                updateDbNotifyData();
            }
        }

        @Override
        public void onPackageRemoved(String pkg, int userId) throws RemoteException {
            Log.d(TAG, "onPackageRemoved pkg:" + pkg + " user:" + userId);
            synchronized (mLock) {
                // Only the first entry with the matching package and user is removed. Breaking
                // immediately after remove keeps the for-each iterator from advancing over a
                // modified list.
                for (SuInfo info : mAppList) {
                    if (pkg.equals(info.getPkg())) {
                        if (userId == ReflectUtils.getUserId(info.getUid())) {
                            mAppList.remove(info);
                            break;
                        }
                    }
                }
                // The list is persisted and the adapter notified even when nothing matched.
                updateDbNotifyData();
            }
        }
    }

    public void registerPackageChangedCallback() {
        if (mMultipleAppManager != null) {
            mMultipleAppManager.addAllPackageChangedCallback(mPackageChangedCallback);
        }
    }

    public void unregisterPackageChangedCallback() {
        if (mMultipleAppManager != null) {
            mMultipleAppManager.removeAllPackageChangedCallback(mPackageChangedCallback);
        }
    }
}
