package com.privevik.itrdc.cpexttools.multiple;

import android.app.multiple.MultipleApp;

import java.util.List;

/**
 * An app of the clone list with its clones, and whether its group is expanded.
 */
public class AppGroupItem extends GroupItem {
    private String mPkgName;
    private String mLabel;
    private List<MultipleApp> mMultipleApps;
    private boolean mExpanded;

    public String getPkgName() {
        return mPkgName;
    }

    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public List<MultipleApp> getMultipleApps() {
        return mMultipleApps;
    }

    public void setMultipleApps(List<MultipleApp> multipleApps) {
        mMultipleApps = multipleApps;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean hasInstalledMultipleApps() {
        if (mMultipleApps != null) {
            for (MultipleApp app : mMultipleApps) {
                if (app.isInstalled()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "AppGroupItem{" + mPkgName + " label:" + mLabel + " multipleApps:" + mMultipleApps
                + " expanded:" + mExpanded + "}";
    }
}
