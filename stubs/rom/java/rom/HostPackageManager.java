/*
 * Host stand-in: the PackageManager calls for another user that Robolectric doesn't answer. A
 * clone's package exists for its clone user, with that user's uid.
 */
package rom;

import android.app.ApplicationPackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.ArrayList;
import java.util.List;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class HostPackageManager extends ShadowApplicationPackageManager {
    @Implementation
    protected List<ApplicationInfo> getInstalledApplicationsAsUser(int flags, int userId) {
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : getInstalledApplications(flags)) {
            if (Host.hasPackage(info.packageName, userId)) {
                apps.add(asUser(info, userId));
            }
        }
        return apps;
    }

    @Implementation
    protected ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId)
            throws NameNotFoundException {
        ApplicationInfo info = getApplicationInfo(packageName, flags);
        if (!Host.hasPackage(packageName, userId)) {
            throw new NameNotFoundException(packageName + " for user " + userId);
        }
        return asUser(info, userId);
    }

    private static ApplicationInfo asUser(ApplicationInfo info, int userId) {
        ApplicationInfo copy = new ApplicationInfo(info);
        // Only the uid is changed for the user here. The platform's per-user ApplicationInfo also
        // points its data directories at that user's storage.
        copy.uid = UserHandle.getUid(userId, UserHandle.getAppId(info.uid));
        return copy;
    }
}
