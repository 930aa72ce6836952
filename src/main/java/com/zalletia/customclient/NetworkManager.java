/*
 * Declares HTTP proxy set and get calls and VPN configuration allow and query calls, each taking
 * an admin ComponentName and an int flag.
 */
package com.zalletia.customclient;

import android.content.ComponentName;

public interface NetworkManager {
    boolean setHttpProxy(ComponentName admin, String httpProxy, int flag);

    String getHttpProxy(ComponentName admin, int flag);

    boolean getConfigVpnAllowPolicy(ComponentName admin, int flag);

    void allowConfigVpn(ComponentName admin, boolean allow, int flag);
}
