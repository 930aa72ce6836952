/*
 * Stand-in for the ROM's policy factory, which SynozaPolicyFactory loads by reflection. Only the
 * DeviceInfoManager is given, the one manager that the app uses; it keeps the device's identity
 * in memory, starting from what Android reports.
 */
package com.zalletia.customclient.impl;

import android.content.ComponentName;
import android.os.Build;
import android.provider.Settings;

import com.zalletia.customclient.DeviceInfoManager;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class SynozaPolicyImplFactory {
    private static final DeviceInfo sDeviceInfo = new DeviceInfo();

    @SuppressWarnings("unchecked")
    public static <T> T getCustClientManager(Class<T> clz) {
        return clz == DeviceInfoManager.class ? (T) sDeviceInfo : null;
    }

    /** Setters stage a value; commit applies what is staged. */
    static class DeviceInfo implements DeviceInfoManager {
        private final Map<String, String> mCurrent = new HashMap<>();
        private final Map<String, String> mStaged = new HashMap<>();

        DeviceInfo() {
            mCurrent.put("oem", Build.MANUFACTURER);
            mCurrent.put("model", Build.MODEL);
            mCurrent.put("serial", Build.SERIAL);
            mCurrent.put("version", Build.VERSION.RELEASE);
            mCurrent.put("androidId", Settings.Secure.getString(
                    RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
        }

        private synchronized void stage(String key, String value) {
            mStaged.put(key, value);
        }

        private synchronized String get(String key) {
            return mCurrent.getOrDefault(key, "");
        }

        @Override
        public synchronized boolean commit(ComponentName admin, int flag) {
            if (mStaged.isEmpty()) {
                return false;
            }
            mCurrent.putAll(mStaged);
            mStaged.clear();
            return true;
        }

        @Override public void setWlanMac(ComponentName admin, String w, int flag) { stage("wlanMac", w); }
        @Override public void setWlanName(ComponentName admin, String w, int flag) { stage("wlanName", w); }
        @Override public void setOem(ComponentName admin, String o, int flag) { stage("oem", o); }
        @Override public void setVersion(ComponentName admin, String v, int flag) { stage("version", v); }
        @Override public void setSerialNum(ComponentName admin, String s, int flag) { stage("serial", s); }
        @Override public void setModel(ComponentName admin, String m, int flag) { stage("model", m); }
        @Override public void setImei(ComponentName admin, String i, int flag) { stage("imei", i); }
        @Override public void setImsi(ComponentName admin, String i, int flag) { stage("imsi", i); }
        @Override public void setAndroidId(ComponentName admin, String a, int flag) { stage("androidId", a); }
        @Override public void setIccid(ComponentName admin, String i, int flag) { stage("iccid", i); }
        @Override public void setPhoneNum(ComponentName admin, String p, int flag) { stage("phoneNum", p); }

        @Override public String getWlanMac(ComponentName admin, int flag) { return get("wlanMac"); }
        @Override public String getWlanName(ComponentName admin, int flag) { return get("wlanName"); }
        @Override public String getOem(ComponentName admin, int flag) { return get("oem"); }
        @Override public String getVersion(ComponentName admin, int flag) { return get("version"); }
        @Override public String getSerialNum(ComponentName admin, int flag) { return get("serial"); }
        @Override public String getModel(ComponentName admin, int flag) { return get("model"); }
        @Override public String getImei(ComponentName admin, int flag) { return get("imei"); }
        @Override public String getImsi(ComponentName admin, int flag) { return get("imsi"); }
        @Override public String getAndroidId(ComponentName admin, int flag) { return get("androidId"); }
        @Override public String getIccid(ComponentName admin, int flag) { return get("iccid"); }
        @Override public String getPhoneNum(ComponentName admin, int flag) { return get("phoneNum"); }

        /** Neither is a device value, and nothing in the app asks for them. */
        @Override public String getSynozaServiceVersion(ComponentName admin, int flag) { return null; }
        @Override public String getTobPrivateCustomer(ComponentName admin, int flag) { return null; }
    }
}
