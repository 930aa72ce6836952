/*
 * Stand-in for the ROM's "app_access" service (app lock), state kept in memory.
 */
package rom;

import android.app.IApplicationAccessManager;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppAccessService extends IApplicationAccessManager.Stub {
    private final Context mContext;
    private boolean mLockMode;
    private String mPassword;
    private final Map<Integer, List<String>> mLocked = new HashMap<>();
    private final Set<String> mUnlocked = new HashSet<>();

    public AppAccessService(Context context) {
        mContext = context;
    }

    private static String key(String packageName, int userId) {
        return userId + "/" + packageName;
    }

    @Override
    public synchronized boolean getAppLockMode() {
        return mLockMode;
    }

    @Override
    public synchronized void enableAppLockMode(boolean enabled) {
        mLockMode = enabled;
    }

    @Override
    public synchronized boolean verifyAppLockPassword(String password) {
        return mPassword != null && mPassword.equals(password);
    }

    @Override
    public synchronized boolean setAppLockPassword(String password) {
        if (password == null || password.isEmpty()) {
            return false;
        }
        mPassword = password;
        return true;
    }

    @Override
    public synchronized boolean hasValidPassword() {
        return mPassword != null;
    }

    @Override
    public synchronized void enableApplicationLockStatus(String packageName, boolean enabled, int userId) {
        List<String> locked = mLocked.computeIfAbsent(userId, k -> new ArrayList<>());
        locked.remove(packageName);
        if (enabled) {
            locked.add(packageName);
        }
    }

    @Override
    public synchronized Map getAllUserLockedApplications() {
        Map<Integer, List<String>> copy = new HashMap<>();
        mLocked.forEach((user, apps) -> copy.put(user, new ArrayList<>(apps)));
        return copy;
    }

    /** A null user is the calling user. */
    @Override
    public synchronized boolean isProtectedByAppLock(String packageName, UserHandle user) {
        int userId = (user != null ? user : android.os.Process.myUserHandle()).getIdentifier();
        return !isApplicationAccessAvailable(packageName, userId);
    }

    @Override
    public synchronized void unlockApplication(String packageName, int userId) {
        mUnlocked.add(key(packageName, userId));
    }

    @Override
    public synchronized boolean isApplicationAccessAvailable(String packageName, int userId) {
        return !mLockMode || !mLocked.getOrDefault(userId, new ArrayList<>()).contains(packageName)
                || mUnlocked.contains(key(packageName, userId));
    }

    @Override
    public synchronized void cleanUnLockHistory() {
        mUnlocked.clear();
    }

    @Override
    public synchronized void clearAllAppLockData() {
        mLockMode = false;
        mPassword = null;
        mLocked.clear();
        mUnlocked.clear();
    }

    /** Unlocks the intent's app for the user, then starts it. */
    @Override
    public void launchUnlockedActivity(Intent intent, int userId) {
        String packageName = intent.getComponent() != null
                ? intent.getComponent().getPackageName() : intent.getPackage();
        unlockApplication(packageName, userId);
        mContext.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
