/*
 * Calls hidden Android framework methods on PackageManager, ActivityManager and UserHandle by name
 * through reflection. Each wrapper looks the method up and invokes it inside a try block. On any
 * exception it prints the stack trace and returns a fallback instead of throwing: false, null, 0,
 * a possibly partial list, or nothing.
 */
package com.privevik.itrdc.cpexttools.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtils {
    public static boolean isPackageAvailable(PackageManager pm,String packageName){
        try {
            // getDeclaredMethod searches only the concrete runtime class of pm, not its
            // superclasses, so the lookup succeeds only if that exact class declares the method.
            Method method = pm.getClass().getDeclaredMethod("isPackageAvailable",String.class);
            return (Boolean) method.invoke(pm,packageName);
        }catch (Exception e){
            e.printStackTrace();
            // Every failure ends up here and yields false, including a missing method, denied
            // access, or a null result that fails to unbox.
            return false;
        }
    }

    public static List<Integer> getAllUser(Context context){
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // getUserProfiles lists the calling user and its related profiles. A null list produces an
        // empty result.
        List<UserHandle> uhList = um.getUserProfiles();
        List<Integer> userList = new ArrayList<>();
        if (uhList != null) {
            for (UserHandle uh:uhList) {
                try {
                    // A handle whose identifier cannot be read is skipped, so the returned list
                    // can be shorter than the profile list.
                    int id = (int)(UserHandle.class.getDeclaredMethod("getIdentifier").invoke(uh));
                    userList.add(id);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return userList;
    }

    public static int getUserId(int uid){
        try {
            // The handle is passed as the receiver. If the looked-up method is static,
            // Method.invoke ignores it and only the uid argument matters.
            return (int)(UserHandle.class.getDeclaredMethod("getUserId",int.class).invoke(UserHandle.getUserHandleForUid(uid),uid));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception, so a failed lookup reports user 0.
        return 0;
    }


    public static List<ApplicationInfo> getInstalledApplicationsAsUser(PackageManager pm, int userId){
        try {
            Method method = pm.getClass().getDeclaredMethod("getInstalledApplicationsAsUser", new Class[]{Integer.TYPE, Integer.TYPE});
            // The first int argument is passed as 0 and the second is the user id. Callers must
            // handle a null return on failure.
            return (List) method.invoke(pm, 0, userId);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static ApplicationInfo getApplicationInfoAsUser(PackageManager pm, String packageName, int userId){
        try {
            Method method = pm.getClass().getDeclaredMethod("getApplicationInfoAsUser", new Class[]{String.class, Integer.TYPE, Integer.TYPE});
            // Passes 0 as the middle int and the user id last. Null is returned both on failure
            // and if the invoked method itself returns null.
            return (ApplicationInfo) method.invoke(pm, packageName,0, userId);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static void forceStopPackageAsUser(ActivityManager am, String packageName, int userId){
        try {
            Method method = am.getClass().getDeclaredMethod("forceStopPackageAsUser", new Class[]{String.class, Integer.TYPE});
            // The result is discarded and failures are only logged, so the caller cannot tell
            // whether the package was stopped.
            method.invoke(am, packageName, userId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
