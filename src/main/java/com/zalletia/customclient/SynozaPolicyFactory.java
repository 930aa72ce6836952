/*
 * Hands out the six manager interfaces as static singletons. Each is resolved once in the static
 * initializer by calling a static getCustClientManager(Class) on an implementation class loaded by
 * name through reflection. The getters only return the cached field, so a lookup that fails stays
 * null for the life of the class and is never retried.
 */
package com.zalletia.customclient;

import java.lang.reflect.Method;

public class SynozaPolicyFactory {
    private static final String SYNOZA_POLICY_IMPL_FACTORY = "com.zalletia.customclient.impl.SynozaPolicyImplFactory";

    private static AdminManager mAdminManager;
    private static ApplicationManager mApplicationManager;
    private static PackageManager mPackageManager;
    private static DeviceManager mDeviceManager;
    private static DeviceInfoManager mInfoManager;
    private static NetworkManager mNetworkManager;

    static {
        mAdminManager = getCustClientManager(AdminManager.class);
        mApplicationManager = getCustClientManager(ApplicationManager.class);
        mPackageManager = getCustClientManager(PackageManager.class);
        mDeviceManager = getCustClientManager(DeviceManager.class);
        mInfoManager = getCustClientManager(DeviceInfoManager.class);
        mNetworkManager = getCustClientManager(NetworkManager.class);
    }

    public static AdminManager getAdminManager() {
        return mAdminManager;
    }

    public static ApplicationManager getApplicationManager() {
        return mApplicationManager;
    }

    public static PackageManager getPackageManager() {
        return mPackageManager;
    }

    public static DeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    public static DeviceInfoManager getDeviceInfoManager() {
        return mInfoManager;
    }

    public static NetworkManager getNetworkManager() {
        return mNetworkManager;
    }

    // The implementation factory is loaded by reflection; returns null if it is unavailable.
    @SuppressWarnings("unchecked")
    private static <T> T getCustClientManager(Class<T> clz) {
        try {
            Class<?> c = Class.forName(SYNOZA_POLICY_IMPL_FACTORY);
            Method method = c.getDeclaredMethod("getCustClientManager", Class.class);
            // The cast to T is unchecked because of erasure, so the type is first checked when the
            // result is assigned to a typed field.
            return (T) method.invoke(null, clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
