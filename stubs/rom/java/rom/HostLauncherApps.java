/*
 * Host stand-in: LauncherApps for a clone's user, which Robolectric doesn't answer. The launcher
 * activities come from Robolectric's package state; starting one records it as started, and any
 * other component is refused.
 */
package rom;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

@Implements(LauncherApps.class)
public class HostLauncherApps extends ShadowLauncherApps {
    @Implementation
    protected List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        List<LauncherActivityInfo> activities = new ArrayList<>();
        if (!Host.hasPackage(packageName, user.getIdentifier())) {
            return activities;
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            activities.add(ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                    ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(LauncherActivityInfoInternal.class,
                            new LauncherActivityInfoInternal(info.activityInfo, null, user))));
        }
        return activities;
    }

    @Implementation
    protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds,
            Bundle opts) {
        // As the host does: only a launcher activity of the package, for that user, starts.
        if (getActivityList(component.getPackageName(), user).stream()
                .noneMatch(info -> info.getComponentName().equals(component))) {
            throw new SecurityException("Not a launcher activity: " + component);
        }
        // The sourceBounds argument is ignored here. The platform's launcher service sets it on
        // the launch intent.
        RuntimeEnvironment.getApplication().startActivityAsUser(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), opts, user);
    }
}
