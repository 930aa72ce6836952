/*
 * Keeps one shared, lock-guarded model of the device's non-system apps, apart from this app
 * itself, in two lists: groups with installed clones and groups that can take one, each headed by
 * a title item. The two lists are exposed as one flat index space, manage list first. load fills
 * both lists from the package manager and the multiple-app service, and add, remove and relabel
 * requests go to that service. Replies and package events arrive on binder callbacks that refresh
 * a group's clones, move it between the lists and re-sort them. Each change reaches the UI as a
 * handler message carrying group_id (-1 for a full refresh) and msg_id (a string resource or -1).
 */
package com.privevik.itrdc.cpexttools.multiple;

import android.app.ExternalSystemServiceManager;
import android.app.multiple.IAllPackageChangedCallback;
import android.app.multiple.IMultipleAppAddedCallback;
import android.app.multiple.IMultipleAppRemovedCallback;
import android.app.multiple.MultipleApp;
import android.app.multiple.MultipleAppManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.privevik.itrdc.cpexttools.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MultipleAppModel {
    private static final String TAG = MultipleAppModel.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile MultipleAppModel mInstance;
    private Context mContext;
    private PackageManager mPackageManager;
    private MultipleAppManager mMultipleAppManager;
    /**
     * Guards both lists. Java monitors are reentrant, so code already holding it can still call
     * getGroupItem, transferGroupItem and sortList, which lock it again.
     */
    private final Object mLock = new Object();
    /**
     * After load, element 0 is the manage title item and the rest are AppGroupItems.
     */
    private final List<GroupItem> mManageAppItemList = new ArrayList<>();
    /**
     * Element 0 is the support title item; its element i has flat index mManageAppItemList.size()
     * + i.
     */
    private final List<GroupItem> mSupportAppItemList = new ArrayList<>();
    private Handler mUiHandler;
    private final GroupItemComparator mComparator = new GroupItemComparator();
    private final AllPackageChangedCallback mPackageChangedCallback = new AllPackageChangedCallback();



    public static MultipleAppModel getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MultipleAppModel.class) {
                if (mInstance == null) {
                    // The application context is kept, so the singleton holds no activity.
                    mInstance = new MultipleAppModel(context.getApplicationContext());
                }
            }
        }

        return mInstance;
    }

    private MultipleAppModel(Context context) {
        mContext = context;
        mPackageManager = mContext.getPackageManager();
        // The service lookup may give null; only register and unregister check for it.
        mMultipleAppManager = (MultipleAppManager) ExternalSystemServiceManager.getExternalSystemService(context, "multiple_app");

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

    /**
     * Title items are counted too: two titles plus three apps give 5.
     */
    public int getGroupCount() {
        synchronized (mLock) {
            return mManageAppItemList.size() + mSupportAppItemList.size();
        }
    }

    /**
     * Example: with a manage list of size 3, index 2 is the last manage item and index 4 is
     * support element 1. An index past the total makes ArrayList throw IndexOutOfBoundsException.
     */
    public GroupItem getGroupItem(int index) {
        synchronized (mLock) {
            int count = mManageAppItemList.size();
            if (index < count) {
                return mManageAppItemList.get(index);
            } else {
                return mSupportAppItemList.get(index - count);
            }
        }
    }

    /**
     * Title positions are skipped. With containUninstalled, clones with status 1 are kept as well
     * as installed ones; otherwise only the service's installed list is used. The position is read
     * under the lock, but the group's clones are set outside it.
     */
    public void updateChildItemsForGroup(int position, boolean containUninstalled) {

        if (!isTitleGroupItem(position)) {
            AppGroupItem groupItem = (AppGroupItem) getGroupItem(position);
            List<MultipleApp> list = new ArrayList<>();
            if (containUninstalled) {
                MultipleApp[] multipleApps = mMultipleAppManager.getMultipleApps(groupItem.getPkgName());
                for (int i = 0; i < multipleApps.length; i++) {
                    if (multipleApps[i].getStatus() == 1 || multipleApps[i].isInstalled()) {
                        list.add(multipleApps[i]);
                    }
                }
            } else {
                list = mMultipleAppManager.getInstalledMultipleApps(groupItem.getPkgName());
            }
            groupItem.setMultipleApps(list);
        }
    }

    /**
     * Returns the item's position within the list it joined, after that list is re-sorted.
     * Example: manage [title, A, B] and support [title, C]: index 1 moves A to support, collapsed,
     * and returns its position there. Index 4 moves C to manage and returns its manage index,
     * which is also its flat index.
     */
    public int transferGroupItem(int groupIndex) {
        synchronized (mLock) {
            int manageAppItemSize = mManageAppItemList.size();
            if (groupIndex < manageAppItemSize) {
                AppGroupItem groupItem = (AppGroupItem) mManageAppItemList.get(groupIndex);
                mManageAppItemList.remove(groupIndex);
                groupItem.setExpanded(false);
                mSupportAppItemList.add(groupItem);
                sortList();
                return mSupportAppItemList.indexOf(groupItem);
            } else {
                int index = groupIndex - manageAppItemSize;
                AppGroupItem groupItem = (AppGroupItem) mSupportAppItemList.get(index);
                mSupportAppItemList.remove(index);
                mManageAppItemList.add(groupItem);
                sortList();
                return mManageAppItemList.indexOf(groupItem);
            }
        }
    }

    /**
     * Holds only while each list keeps its title item first. sortList keeps it there.
     */
    public boolean isTitleGroupItem(int index) {
        synchronized (mLock) {
            return (index == 0 || index == mManageAppItemList.size());
        }
    }

    /**
     * A title is shown only when its list has at least one app item beside the title.
     */
    public boolean showTitleGroupItem(int index) {
        synchronized (mLock) {
            if (index == 0) {
                return mManageAppItemList.size() > 1;
            } else {
                return mSupportAppItemList.size() > 1;
            }
        }
    }

    /**
     * True when either list holds at least one app item.
     */
    public boolean showManageAppContainer() {
        synchronized (mLock) {
            return mManageAppItemList.size() > 1 || mSupportAppItemList.size() > 1;
        }
    }



    public void setUiHandler(Handler handler) {
        mUiHandler = handler;
    }

    /**
     * Rebuilds both lists from scratch under the lock. A group goes to the manage list when the
     * service reports at least one installed clone, and to the support list otherwise.
     */
    public void load() {
        synchronized (mLock) {

            mManageAppItemList.clear();
            mSupportAppItemList.clear();

            GroupItem manageTitle = new GroupItem();
            // Title items carry text and app items do not. The comparator uses this to keep the
            // titles first.
            manageTitle.setText("\u7ba1\u7406\u5206\u8eab");
            GroupItem supportTitle = new GroupItem();
            supportTitle.setText("\u652f\u6301\u5206\u8eab");
            mManageAppItemList.add(manageTitle);
            mSupportAppItemList.add(supportTitle);

            // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
            // data.
            List<ApplicationInfo> installedApps = mPackageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (ApplicationInfo info : installedApps) {
                // Skips system apps and this app itself.
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                        && !info.packageName.equals(mContext.getPackageName())) {
                    AppGroupItem groupItem = new AppGroupItem();
                    groupItem.setPkgName(info.packageName);
                    groupItem.setLabel(info.loadLabel(mPackageManager).toString());
                    groupItem.setMultipleApps(mMultipleAppManager.getInstalledMultipleApps(info.packageName));
                    Log.d(TAG, "loadApps: " + groupItem.toString());
                    List<MultipleApp> multipleApps = groupItem.getMultipleApps();
                    if (multipleApps != null && multipleApps.size() > 0) {
                        mManageAppItemList.add(groupItem);
                    } else {
                        mSupportAppItemList.add(groupItem);
                    }
                }
            }

            // Sorting puts each title item back at element 0, so the flat index rules above still
            // hold.
            sortList();

        }
    }

    private void sortList() {
        synchronized (mLock) {
            Collections.sort(mManageAppItemList, mComparator);
            Collections.sort(mSupportAppItemList, mComparator);
        }
    }

    /**
     * A group with no installed clones moves to the manage list before the request, and back when
     * the request is refused. Its new index is the one handed to the add callback.
     */
    public void addMultipleApp(String pkgName, int groupIndex) {

        // Title positions are not groups, so nothing is requested.
        if (isTitleGroupItem(groupIndex)) {
            return;
        }
        AppGroupItem groupItem = (AppGroupItem) getGroupItem(groupIndex);
        boolean needTransfer = !groupItem.hasInstalledMultipleApps();
        if (needTransfer) {
            groupIndex = transferGroupItem(groupIndex);
        }

        // The callback gets the index after any transfer. It looks the group up again by package
        // anyway.
        boolean result = mMultipleAppManager.addMultipleApp(pkgName, new MultipleAppAddedCallback(pkgName, groupIndex));
        if (result) {
            // Passing true lists clones with status 1 as well as installed ones.
            updateChildItemsForGroup(groupIndex, true);

            // A transfer changes the list layout, so it triggers a full refresh (-1). Otherwise
            // only this group is refreshed.
            notifyGroupItemChanged(needTransfer ? -1 : groupIndex, -1);
        } else if (needTransfer) {
            transferGroupItem(groupIndex);
            notifyGroupItemChanged(-1, -1);
        }
    }

    /**
     * The callback keeps group_id, but it finds the group again by package when the removal
     * completes.
     */
    public void removeMultipleApp(String pkgName, int userId, int group_id) {
        MultipleAppRemovedCallback callback = new MultipleAppRemovedCallback(group_id);
        mMultipleAppManager.removeMultipleAppAsUser(pkgName, userId, callback);
    }

    /**
     * The service is updated first, then the cached clone at child_position. Both positions must
     * still point to the same group and clone, or get and the cast fail.
     */
    public void changeMultipleAppLabel(String pkgName, int group_position, int child_position, String newLabel, int userId) {
        mMultipleAppManager.setApplicationLabelAsUser(pkgName, newLabel, userId);
        AppGroupItem groupItem = (AppGroupItem) getGroupItem(group_position);
        groupItem.getMultipleApps().get(child_position).setLabel(newLabel);
        notifyGroupItemChanged(group_position, -1);
    }

    /**
     * setUiHandler must have been called before, since the handler is used without a null check.
     */
    public void notifyGroupItemChanged(int group_id, int msg_id) {
        Log.d(TAG, "notifyGroupItemChanged" + " group_id:" + group_id + " msg_id:" + msg_id);
        Message message = mUiHandler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt("group_id", group_id);
        data.putInt("msg_id", msg_id);
        message.setData(data);
        mUiHandler.sendMessage(message);
    }


    /**
     * The flat index of the package's group in the manage list, or the support title's index when
     * the package has no group there. Callbacks look their group up again with it, since a
     * transfer or a package event may have moved it since the request.
     */
    private int findManageGroupIndex(String pkgName) {
        synchronized (mLock) {
            // Starts at 1 to skip the manage title. Example: in manage [title, A, B], B's package
            // gives 2 and an unknown package gives 3, the support title's index, which
            // isTitleGroupItem treats as a title.
            for (int i = 1; i < mManageAppItemList.size(); i++) {
                if (((AppGroupItem) mManageAppItemList.get(i)).getPkgName().equals(pkgName)) {
                    return i;
                }
            }
            return mManageAppItemList.size();
        }
    }

    /**
     * Places any title item before any app item and orders app items by label.
     */
    public class GroupItemComparator implements Comparator<GroupItem> {

        @Override
        public int compare(GroupItem o1, GroupItem o2) {
            if (o1.getText() != null && o2.getText() != null) {
                return -1;
            } else {
                AppGroupItem appGroupItem1 = o1 instanceof AppGroupItem ? (AppGroupItem) o1 : null;
                AppGroupItem appGroupItem2 = o2 instanceof AppGroupItem ? (AppGroupItem) o2 : null;
                if (appGroupItem1 == null) {
                    return -1;
                } else if (appGroupItem2 == null) {
                    return 1;
                } else {
                    // Labels are ordered by the collation rules of the Chinese locale, not by raw
                    // character codes.
                    Collator collator = Collator.getInstance(Locale.CHINESE);
                    return collator.compare(appGroupItem1.getLabel(), appGroupItem2.getLabel());
                }
            }
        }
    }




    /**
     * These methods run on binder threads, so list changes are made while holding mLock.
     */
    class AllPackageChangedCallback extends IAllPackageChangedCallback.Stub {

        @Override
        public void onPackageAdded(String pkgName, int callBackUserId) throws RemoteException {
            // Only events for user 0 can add a group to the support list.
            if (callBackUserId == 0) {
                Log.d(TAG, "PackageChangedCallback add pkg:" + pkgName);

                List<MultipleApp> multipleApps = mMultipleAppManager.getInstalledMultipleApps(pkgName);
                // A package with installed clones gets no group here. Otherwise a group is added
                // only if the support list lacks one for the package.
                if (multipleApps == null || multipleApps.size() == 0) {
                    synchronized (mLock) {
                        boolean needAdd = true;
                        for (GroupItem item : mSupportAppItemList) {
                            if (item instanceof AppGroupItem) {
                                AppGroupItem appGroupItem = (AppGroupItem) item;
                                if (appGroupItem.getPkgName().equals(pkgName)) {
                                    needAdd = false;
                                    break;
                                }
                            }
                        }
                        if (needAdd) {
                            try {
                                // getApplicationInfo throws when the package can't be found. The
                                // exception is logged and no group is added.
                                ApplicationInfo applicationInfo = mPackageManager.getApplicationInfo(pkgName, 0);
                                AppGroupItem groupItem = new AppGroupItem();
                                groupItem.setPkgName(pkgName);
                                groupItem.setLabel(applicationInfo.loadLabel(mPackageManager).toString());
                                groupItem.setMultipleApps(multipleApps);
                                mSupportAppItemList.add(groupItem);
                                sortList();
                                notifyGroupItemChanged(-1,-1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        }

        @Override
        public void onPackageRemoved(String pkgName, int callBackUserId) throws RemoteException {
            Log.d(TAG, "PackageChangedCallback remove pkg:" + pkgName + " id:" + callBackUserId);

            // Events in a clone user refresh the package's manage group. Events in other users
            // drop its group from the support list.
            boolean isMultipleUser = mMultipleAppManager.isMultipleAppUser(callBackUserId);
            if (isMultipleUser) {

                synchronized (mLock) {

                    // Not found leaves the index on the support title item, which is skipped below
                    int groupIndex = mManageAppItemList.size();
                    // The title at element 0 fails the instanceof check, so it is never matched.
                    for (int i = 0; i < mManageAppItemList.size(); i++) {
                        GroupItem item = mManageAppItemList.get(i);
                        if (item instanceof AppGroupItem) {
                            AppGroupItem appGroupItem = (AppGroupItem) item;
                            if (appGroupItem.getPkgName().equals(pkgName)) {
                                groupIndex = i;
                                break;
                            }
                        }
                    }
                    if (!isTitleGroupItem(groupIndex)) {
                        // Only installed clones are kept. A group left with none moves to the
                        // support list, and a full refresh follows.
                        updateChildItemsForGroup(groupIndex, false);
                        AppGroupItem groupItem = (AppGroupItem) getGroupItem(groupIndex);
                        boolean needTransfer = !groupItem.hasInstalledMultipleApps();
                        Log.d(TAG, " needTransfer:" + needTransfer + " id:" + callBackUserId + " pkg:" + pkgName + " threadId:" + Process.myTid());

                        if (needTransfer) {
                            groupIndex = transferGroupItem(groupIndex);
                        } else {
                            Log.d(TAG, " -> multiple apps: " + groupItem.toString());
                        }
                        notifyGroupItemChanged(needTransfer ? -1 : groupIndex, -1);
                    }

                }
            } else {

                boolean needNotifyChanged = false;
                synchronized (mLock) {
                    // Removing through the list during iteration is followed at once by break, so
                    // the iterator is never advanced again.
                    Iterator<GroupItem> iterator = mSupportAppItemList.iterator();
                    while (iterator.hasNext()) {
                        GroupItem item = iterator.next();
                        if (item instanceof AppGroupItem) {
                            AppGroupItem appGroupItem = (AppGroupItem) item;
                            if (appGroupItem.getPkgName().equals(pkgName)) {
                                mSupportAppItemList.remove(item);
                                needNotifyChanged = true;
                                break;
                            }
                        }
                    }
                    if (needNotifyChanged) {
                        sortList();
                        notifyGroupItemChanged(-1, -1);
                    }
                }
            }
        }
    }

    /**
     * The group is found again by package when the removal is done: the package-removed callback
     * may have refreshed it, or moved it to the support list, in the meantime.
     */
    class MultipleAppRemovedCallback extends IMultipleAppRemovedCallback.Stub {

        private int mGroupId;

        public MultipleAppRemovedCallback(int group_id) {
            this.mGroupId = group_id;
        }

        @Override
        public void handleMultipleAppRemoved(String pkgName, int userId) throws RemoteException {
            Log.d(TAG, "Handle multiple app removed pkg:" + pkgName + " user:" + userId);


            synchronized (mLock) {
                // The index given at creation is replaced by a fresh lookup.
                mGroupId = findManageGroupIndex(pkgName);
                // When the package has no manage group, only the success message is sent, with a
                // full refresh.
                if (isTitleGroupItem(mGroupId)) {
                    notifyGroupItemChanged(-1, R.string.multiple_app_delete_success);
                    return;
                }
                AppGroupItem groupItem = (AppGroupItem) getGroupItem(mGroupId);
                updateChildItemsForGroup(mGroupId, false);
                boolean needTransfer = !groupItem.hasInstalledMultipleApps();
                if (needTransfer) {
                    mGroupId = transferGroupItem(mGroupId);
                }
                notifyGroupItemChanged(needTransfer ? -1 : mGroupId, R.string.multiple_app_delete_success);
            }
        }
    }
    /**
     * Events for other packages are ignored, so only the package this callback was created for
     * refreshes its group, found again by package since groups may have moved during the install.
     */
    class MultipleAppAddedCallback extends IMultipleAppAddedCallback.Stub {

        private String mPkgName;
        private int mGroupId;

        public MultipleAppAddedCallback(String pkgName, int group_id) {
            this.mPkgName = pkgName;
            this.mGroupId = group_id;
        }

        @Override
        public void handleMultipleAppAdded(String pkgName, int userId) throws RemoteException {
            Log.d(TAG, "Handle multiple app added pkg:" + pkgName + " user:" + userId);
            // One callback exists per request, so events for other packages are ignored.
            if (mPkgName.equals(pkgName)) {
                // When the package is not found, the index is the support title's.
                // updateChildItemsForGroup skips that index, but the notification still carries
                // it.
                mGroupId = findManageGroupIndex(pkgName);
                updateChildItemsForGroup(mGroupId, false);
                notifyGroupItemChanged(mGroupId, R.string.multiple_app_add_success);
            }
        }
    }
}
