/*
 * Stand-in for the ROM's "multiple_app" service (the host's part, not rebuilt): clones live in
 * memory, one per multiple-app user (995 to 998). Callbacks run on a background thread, as on
 * binder threads.
 */
package rom;

import android.app.multiple.IAllPackageChangedCallback;
import android.app.multiple.IMultipleAppAddedCallback;
import android.app.multiple.IMultipleAppManager;
import android.app.multiple.IMultipleAppRemovedCallback;
import android.app.multiple.MultipleApp;
import android.app.multiple.MultipleAppUtils;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultipleAppService extends IMultipleAppManager.Stub {
    /** How long a clone takes to install. */
    static final long INSTALL_MS = 300;

    private final PackageManager mPackageManager;
    private final Map<String, MultipleApp[]> mClones = new HashMap<>();
    private final List<IAllPackageChangedCallback> mCallbacks = new ArrayList<>();
    private final ExecutorService mBinderThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "multiple_app binder");
        thread.setDaemon(true);
        return thread;
    });

    public MultipleAppService(PackageManager packageManager) {
        mPackageManager = packageManager;
    }

    private MultipleApp[] slots(String packageName) {
        return mClones.computeIfAbsent(packageName, k -> new MultipleApp[MultipleAppUtils.MAXIMUM_USER]);
    }

    private static MultipleApp copy(MultipleApp app, String label, int status, boolean installed) {
        return new MultipleApp(app.getPackageName(), app.getUserId(), label, status, installed);
    }

    @Override
    public synchronized boolean addMultipleApp(String packageName, IMultipleAppAddedCallback callback) {
        MultipleApp[] slots = slots(packageName);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                String label;
                try {
                    label = mPackageManager.getApplicationInfo(packageName, 0)
                            .loadLabel(mPackageManager).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
                int userId = MultipleAppUtils.convertToUserId(i);
                slots[i] = new MultipleApp(packageName, userId, label, 1, false);
                int index = i;
                mBinderThread.execute(() -> {
                    try {
                        Thread.sleep(INSTALL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    synchronized (this) {
                        if (slots[index] == null) {
                            return;
                        }
                        slots[index] = copy(slots[index], slots[index].getLabel(), 0, true);
                    }
                    try {
                        if (callback != null) {
                            callback.handleMultipleAppAdded(packageName, userId);
                        }
                        for (IAllPackageChangedCallback c : callbacks()) {
                            c.onPackageAdded(packageName, userId);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean removeMultipleAppAsUser(String packageName, int userId,
            IMultipleAppRemovedCallback callback) {
        int index = MultipleAppUtils.convertToIndex(userId);
        MultipleApp[] slots = slots(packageName);
        if (index < 0 || slots[index] == null) {
            return false;
        }
        slots[index] = null;
        // The clone's package is gone first, then the request reports that it is done.
        mBinderThread.execute(() -> {
            try {
                for (IAllPackageChangedCallback c : callbacks()) {
                    c.onPackageRemoved(packageName, userId);
                }
                if (callback != null) {
                    callback.handleMultipleAppRemoved(packageName, userId);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
        return true;
    }

    @Override
    public synchronized MultipleApp[] getMultipleApps(String packageName) {
        List<MultipleApp> apps = new ArrayList<>();
        for (MultipleApp app : slots(packageName)) {
            if (app != null) {
                apps.add(copy(app, app.getLabel(), app.getStatus(), app.isInstalled()));
            }
        }
        return apps.toArray(new MultipleApp[0]);
    }

    @Override
    public synchronized List<MultipleApp> getInstalledMultipleApps(String packageName) {
        List<MultipleApp> apps = new ArrayList<>();
        for (MultipleApp app : getMultipleApps(packageName)) {
            if (app.isInstalled()) {
                apps.add(app);
            }
        }
        return apps;
    }

    @Override
    public synchronized boolean setApplicationLabelAsUser(String packageName, String newLabel, int userId) {
        int index = MultipleAppUtils.convertToIndex(userId);
        MultipleApp[] slots = slots(packageName);
        if (index < 0 || slots[index] == null) {
            return false;
        }
        slots[index] = copy(slots[index], newLabel, slots[index].getStatus(), slots[index].isInstalled());
        return true;
    }

    @Override
    public synchronized String getApplicationLabelAsUser(String packageName, int userId) {
        int index = MultipleAppUtils.convertToIndex(userId);
        MultipleApp[] slots = slots(packageName);
        return index < 0 || slots[index] == null ? null : slots[index].getLabel();
    }

    @Override
    public synchronized void addAllPackageChangedCallback(IAllPackageChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeAllPackageChangedCallback(IAllPackageChangedCallback callback) {
        mCallbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    private synchronized List<IAllPackageChangedCallback> callbacks() {
        return new ArrayList<>(mCallbacks);
    }
}
