/*
 * Declares the application-control calls an implementation loaded through SynozaPolicyFactory
 * provides, mostly as setter and getter pairs over package-name lists, a map and boolean switches.
 * Most calls take the admin ComponentName plus a trailing int, while the BySystem variants take no
 * admin and an int user instead.
 */
package com.zalletia.customclient;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.Map;

/**
 * Obtained from SynozaPolicyFactory.getApplicationManager(), which is null when the implementation
 * factory cannot be loaded, so callers must check for null.
 */
public interface ApplicationManager {
    void killApplicationProcess(ComponentName admin, List<String> packageNames, int flag);

    void clearApplicationUserData(ComponentName admin, String packageName, int flag);

    /**
     * The map pairs each package name with an Integer value, and command is passed beside it as a
     * separate int; getDefaultPermissionGrantAppList returns a map of the same shape.
     */
    void setDefaultPermissionGrantAppList(ComponentName admin, Map<String, Integer> packageNamesFlagMap,
            int command);

    Map<String, Integer> getDefaultPermissionGrantAppList(ComponentName admin, int flag);

    void revokeDefaultRuntimePermissions(ComponentName admin, String packageName, int flag);

    void setBootUpReceiverWhiteList(ComponentName admin, List<String> packageNames, int flag);

    List<String> getBootUpReceiverWhiteList(ComponentName admin, int comd);

    /**
     * Unlike setBootUpReceiverWhiteList, this variant and its getter carry no admin component,
     * only a user number.
     */
    void setBootUpReceiverWhiteListBySystem(List<String> packageNames, int user);

    List<String> getBootUpReceiverWhiteListBySystem(int user);

    void setPersistAppList(ComponentName admin, List<String> packageNames, int comd);

    List<String> getPersistAppList(ComponentName admin, int comd);

    /**
     * Like the boot-up BySystem pair, the persist list has an admin-free form keyed by user id.
     */
    void setPersistAppListBySystem(List<String> packageNames, int userId);

    List<String> getPersistAppListBySystem(int userId);

	boolean isCreateWindowsDisabled(ComponentName admin, int comd);

	void setCreateWindowsDisabled(ComponentName admin, boolean disabled, int comd);

	   void setAutoFillDisabled(ComponentName admin, boolean isDisabled, int comd);

	  boolean isAutoFillDisabled(ComponentName admin, int comd);

	 boolean isSystemErrorDialogsDisabled(ComponentName admin, int comd);

    void setDisallowedRunningAppList(ComponentName admin, List<String> disallowedList, int flag);

    List<String> getDisallowedRunningAppList(ComponentName admin, int flag);

    void setAppsControlDisabled(ComponentName admin, boolean disabled, int flag);

    boolean isAppsControlDisabled(ComponentName admin, int flag);

    void setSystemErrorDialogsDisabled(ComponentName admin, boolean disabled, int flag);

    void setAutoStartAppList(ComponentName admin, List<String> packageNames, int flag);

    List<String> getAutoStartAppList(ComponentName admin, int flag);

    /**
     * The only call here that returns ApplicationInfo objects rather than package-name strings,
     * and it takes a package name instead of a trailing int.
     */
    List<ApplicationInfo> getMultipleAppList(ComponentName admin, String packageName);

}
