/*
 * Thin client wrapper that forwards per-user key/value reads and writes (ints, strings and string
 * lists) to the custom-setup binder service. ExternalSystemServiceManager caches it under
 * "custom_setup". The KEY_ constants are key strings callers can pass, and each method takes a
 * user id alongside the key. RemoteException is caught and printed, and a fixed fallback is
 * returned.
 */
package android.app;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

public class SynozaCustomSetupManager {
    public static final String KEY_INT_ACCESSIBILITY_ENABLE_MODE = "accessibility_enable_mode";
    public static final String KEY_INT_MINUS_PAGE_ENABLE_MODE = "minus_page_enable_mode";
    public static final String KEY_LIST_UNINSTALL_APPS = "uninstall_app_list";
    public static final String KEY_LIST_DISABLE_APPS = "disable_app_list";
    public static final String KEY_INT_CUSTOM_MODE = "custom_mode";
    /**
     * Value -1, which getInt returns whenever the binder call fails.
     */
    public static final int MODE_DEFAULT_VALUE = -1;

    Context mContext;
    ISynozaCustomSetupManager mSynozaCustomSetupManagerService;
    public SynozaCustomSetupManager(Context context, ISynozaCustomSetupManager service) {
        mContext = context;
        mSynozaCustomSetupManagerService = service;
    }

    /**
     * defaultValue is passed to the service. If the call itself fails, -1 comes back whatever
     * defaultValue was.
     */
    public int getInt(String key, int user, int defaultValue) {
        try {
            return mSynozaCustomSetupManagerService.getInt(key, user, defaultValue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return MODE_DEFAULT_VALUE;
    }

    public void setInt(String key, int user, int value) {
        try {
            mSynozaCustomSetupManagerService.setInt(key, user, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the call fails, and null may also come from the service for a missing key.
     */
    public String getString(String key, int user) {
        try {
            return mSynozaCustomSetupManagerService.getString(key, user);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns null rather than an empty list when the binder call fails.
     */
    public List<String> getList(String key, int user) {
        try {
            return mSynozaCustomSetupManagerService.getList(key, user);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public enum CUSTOM_MODE_TYPE {
        CUSTOM_MODE_TOB,
        CUSTOM_MODE_TOC,
        CUSTOM_MODE_END,
    }
}
