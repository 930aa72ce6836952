/*
 * Callback passed to PackageManager.install, reporting success as a boolean.
 */
package com.zalletia.customclient;

public interface IPackageInstallObserver {
    void onPackageInstalled(boolean succeeded);
}
