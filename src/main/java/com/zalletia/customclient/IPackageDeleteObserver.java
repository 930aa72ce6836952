/*
 * Callback passed to PackageManager.unInstall, reporting success as a boolean.
 */
package com.zalletia.customclient;

public interface IPackageDeleteObserver {
    void onPackageDeleted(boolean succeeded);
}
