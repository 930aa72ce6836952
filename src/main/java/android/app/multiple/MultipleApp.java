/*
 * Holds a package name, user id, label, status and installed flag, and crosses binder calls as a
 * parcelable. writeToParcel and CREATOR must keep the same field order, because the parcel carries
 * values only and no field names.
 */
package android.app.multiple;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One clone of a package, living in a multiple-app user (see MultipleAppUtils). Status 1 means the
 * clone is still installing.
 */
public class MultipleApp implements Parcelable {
    private final String mPackageName;
    private final int mUserId;
    /**
     * The label is the only non-final field, and setLabel replaces it in place.
     */
    private String mLabel;
    private final int mStatus;
    private final boolean mInstalled;

    public MultipleApp(String packageName, int userId, String label, int status, boolean installed) {
        mPackageName = packageName;
        mUserId = userId;
        mLabel = label;
        mStatus = status;
        mInstalled = installed;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean isInstalled() {
        return mInstalled;
    }

    @Override
    public String toString() {
        return "MultipleApp{" + mPackageName + " user:" + mUserId + " label:" + mLabel
                + " status:" + mStatus + " installed:" + mInstalled + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is package, user, label, status, installed. createFromParcel must read
        // in exactly this order.
        dest.writeString(mPackageName);
        dest.writeInt(mUserId);
        dest.writeString(mLabel);
        dest.writeInt(mStatus);
        // The boolean is written as 1 or 0, because it is sent as a plain int.
        dest.writeInt(mInstalled ? 1 : 0);
    }

    public static final Creator<MultipleApp> CREATOR = new Creator<MultipleApp>() {
        @Override
        public MultipleApp createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which matches the write order. For example, a last int of 1 gives
            // installed true, and 0 gives false.
            return new MultipleApp(in.readString(), in.readInt(), in.readString(), in.readInt(),
                    in.readInt() != 0);
        }

        @Override
        public MultipleApp[] newArray(int size) {
            return new MultipleApp[size];
        }
    };
}
