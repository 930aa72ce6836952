/*
 * Declares device-wide actions, namely reboot, shutdown, lock, wipe, shell command execution and
 * screen capture, plus a set of boolean restriction switches, each addressed by an admin
 * ComponentName and a trailing int. The restriction setters come first and their query methods
 * follow in the same order.
 */
package com.zalletia.customclient;

import android.content.ComponentName;
import android.graphics.Bitmap;

/**
 * Obtained from SynozaPolicyFactory.getDeviceManager(), which may be null. Each setXDisabled has an
 * isXDisabled counterpart taking the same admin and flag.
 */
public interface DeviceManager {
    /**
     * The only method here taking neither an admin nor a flag argument, while the overload below
     * takes both.
     */
    void reboot();

    void reboot(ComponentName admin, int flag);

    /**
     * cmd is passed as an array of separate strings rather than one command line, and the result
     * comes back as a String.
     */
    String execCommand(ComponentName admin, String[] cmd, boolean async, int flag);

    void shutdown(ComponentName admin, int flag);

    /**
     * lockNow returns a boolean, while shutdown, wipe and both reboot overloads return void.
     */
    boolean lockNow(ComponentName admin, int flag);

    void wipe(ComponentName admin, int flag);

    void setBackKeyDisabled(ComponentName admin, boolean disabled, int flag);

    void setHomeKeyDisabled(ComponentName admin, boolean disabled, int flag);

    void setRecentKeyDisabled(ComponentName admin, boolean disabled, int flag);

    void setClipboardDisabled(ComponentName admin, boolean disabled, int flag);

    void setDebuggingFeaturesDisabled(ComponentName admin, boolean disabled, int flag);

    void setCameraDisabled(ComponentName admin, boolean disabled, int flag);

    void setVolumeAdjustDisabled(ComponentName admin, boolean disabled, int flag);

    void setScreenshotDisabled(ComponentName admin, boolean disabled, int flag);

    void setScreenRecordDisabled(ComponentName admin, boolean disabled, int flag);

    void setConfigLocaleDisabled(ComponentName admin, boolean disabled, int flag);

    void setConfigLocationDisabled(ComponentName admin, boolean disabled, int flag);

    void setGpsAssisDisabled(ComponentName admin, boolean disabled, int flag);

    void setWallpaperSetDisabled(ComponentName admin, boolean disabled, int flag);

    void setConfigDateTimeDisabled(ComponentName admin, boolean disabled, int flag);

    boolean isBackKeyDisabled(ComponentName admin, int flag);

    boolean isHomeKeyDisabled(ComponentName admin, int flag);

    boolean isRecentKeyDisabled(ComponentName admin, int flag);

    boolean isClipboardDisabled(ComponentName admin, int flag);

    boolean isDebuggingFeaturesDisabled(ComponentName admin, int flag);

    boolean isCameraDisabled(ComponentName admin, int flag);

    boolean isVolumeAdjustDisabled(ComponentName admin, int flag);

    boolean isScreenshotDisabled(ComponentName admin, int flag);

    boolean isScreenRecordDisabled(ComponentName admin, int flag);

    boolean isConfigLocaleDisabled(ComponentName admin, int flag);

    boolean isConfigLocationDisabled(ComponentName admin, int flag);

    boolean isGpsAssisDisabled(ComponentName admin, int flag);

    boolean isWallpaperSetDisabled(ComponentName admin, int flag);

    boolean isConfigDateTimeDisabled(ComponentName admin, int flag);

    /**
     * Here the int is named command rather than flag, and the result is an android.graphics.Bitmap
     * rather than a status value.
     */
    Bitmap captureScreen(ComponentName admin, int command);

}
