package com.zalletia.customclient;

import android.content.ComponentName;

/**
 * Obtained from SynozaPolicyFactory.getAdminManager(), which returns null when the implementation
 * factory cannot be loaded.
 */
public interface AdminManager {
    void setSynozaActiveAdmin(ComponentName adminName, boolean isActive, int userId);

    void setDeviceOwner(ComponentName adminName, boolean isActive, int userId);

    void setProfileOwner(ComponentName adminName, boolean isActive, int userId);

}
