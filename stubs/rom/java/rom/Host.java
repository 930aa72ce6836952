/*
 * The host's part under Robolectric, in place of the ROM: registers the ROM's services the way
 * the ROM does, and answers for a clone's user from the "multiple_app" service's state.
 */
package rom;

import android.app.multiple.IMultipleAppManager;
import android.app.multiple.MultipleApp;
import android.app.IApplicationAccessManager;
import android.app.ISynozaCustomSetupManager;
import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;

import org.robolectric.shadows.ShadowServiceManager;

public class Host {
    public static MultipleAppService multipleApp;
    public static AppAccessService appAccess;
    public static CustomSetupService customSetup;

    /** Registers fresh "multiple_app", "app_access" and "custom_setup" services. */
    public static void install(Context context) {
        multipleApp = new MultipleAppService(context.getPackageManager());
        appAccess = new AppAccessService(context);
        customSetup = new CustomSetupService();
        ShadowServiceManager.addBinderService("multiple_app", IMultipleAppManager.class, multipleApp);
        ShadowServiceManager.addBinderService("app_access", IApplicationAccessManager.class, appAccess);
        ShadowServiceManager.addBinderService("custom_setup", ISynozaCustomSetupManager.class, customSetup);
    }

    /** Whether the package is there for the user: always for user 0, once installed for a clone. */
    static boolean hasPackage(String packageName, int userId) {
        if (userId == 0) {
            return true;
        }
        IMultipleAppManager service =
                IMultipleAppManager.Stub.asInterface(ServiceManager.getService("multiple_app"));
        try {
            if (service != null) {
                for (MultipleApp app : service.getInstalledMultipleApps(packageName)) {
                    if (app.getUserId() == userId) {
                        return true;
                    }
                }
            }
            return false;
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
}
