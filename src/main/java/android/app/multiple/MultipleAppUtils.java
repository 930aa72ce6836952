/*
 * Maps multiple-app user ids to slot indexes and back. The ids start at FIRST_MULTIPLE_USER_ID
 * (995) and cover MAXIMUM_USER (4) ids, 995 through 998. convertToIndex and convertToUserId are
 * inverses inside that range, and both return -1 outside it. The class also holds fixed names: the
 * info file name, the /data/system/ directory and a list of reserved system package names.
 */
package android.app.multiple;

import java.io.File;

public class MultipleAppUtils {

    public static final int FIRST_MULTIPLE_USER_ID = 995;
    public static final int MAXIMUM_USER = 4;
    public static final String INFO_FILE_NAME = "multiple_apps_info.xml";

    public static final String[] RESERVE_SYS_APPS = new String[]{
            "android",
            "android.ext.services",
            "android.ext.shared",
            "com.android.externalstorage",
            "com.android.location.fused",
            "com.android.packageinstaller",
            "com.android.printservice.recommendation",
            "com.android.providers.blockednumber",
            "com.android.providers.calendar",
            "com.android.providers.contacts",
            "com.android.providers.downloads",
            "com.android.providers.downloads.ui",
            "com.android.providers.media",
            "com.android.providers.settings",
            "com.android.providers.userdictionary",
            "com.android.proxyhandler",
            "com.android.sdksetup",
            "com.android.se",
            "com.android.settings",
            "com.android.settings.intelligence",
            "com.android.sharedstoragebackup",
            "com.android.shell",
            "com.android.simappdialog",
            "com.android.statementservice",
            "com.android.storagemanager",
            "com.android.webview",
            "com.android.systemui"
    };

    public static final String DATA_SYSTEM_PATH = "/data/system/";

    public static File getDataSystemFileDirectory(){
        return new File(DATA_SYSTEM_PATH);
    }

    /**
     * Example: user id 997 gives index 2. User ids 999 and 0 give -1 because isMultipleAppUser
     * rejects them.
     */
    public static int convertToIndex(int userId){
        if(isMultipleAppUser(userId)){
            return userId - FIRST_MULTIPLE_USER_ID;
        }
        return -1;
    }

    /**
     * Example: index 3 gives user id 998. Index 4 or -1 gives -1, since only indexes 0 through 3
     * exist.
     */
    public static int convertToUserId(int index){
        if(index>=0 && index<MAXIMUM_USER){
            return index + FIRST_MULTIPLE_USER_ID;
        }
        return -1;
    }

    public static boolean isMultipleAppUser(int userId){
        // The upper bound is exclusive, so 995 + 4 = 999 is not a multiple-app user.
        return userId >= FIRST_MULTIPLE_USER_ID && userId < FIRST_MULTIPLE_USER_ID + MAXIMUM_USER;
    }
}
