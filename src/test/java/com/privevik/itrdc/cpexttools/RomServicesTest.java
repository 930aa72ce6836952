package com.privevik.itrdc.cpexttools;

import android.app.Application;
import android.app.ApplicationAccessManager;
import android.app.ExternalSystemServiceManager;
import android.app.IApplicationAccessManager;
import android.app.ISynozaCustomSetupManager;
import android.app.SynozaCustomSetupManager;
import android.app.multiple.IAllPackageChangedCallback;
import android.app.multiple.IMultipleAppAddedCallback;
import android.app.multiple.IMultipleAppManager;
import android.app.multiple.IMultipleAppRemovedCallback;
import android.app.multiple.MultipleApp;
import android.app.multiple.MultipleAppManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.UserHandle;

import com.zalletia.customclient.DeviceInfoManager;
import com.zalletia.customclient.SynozaPolicyFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RomServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A binder that hides its local interface, so every call goes through Proxy and Stub. */
    private static IBinder remote(Binder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void appAccessLocalAndAcrossABinder() {
        TestHost.reset(true);
        ApplicationAccessManager local = (ApplicationAccessManager)
                ExternalSystemServiceManager.getExternalSystemService(app, "app_access");
        assertSame(local, ExternalSystemServiceManager.getExternalSystemService(app, "app_access"));
        ApplicationAccessManager across = new ApplicationAccessManager(app,
                IApplicationAccessManager.Stub.asInterface(remote(new rom.AppAccessService(app))));
        for (ApplicationAccessManager manager : Arrays.asList(local, across)) {
            assertFalse(manager.hasValidPassword());
            assertFalse(manager.setAppLockPassword(""));
            assertTrue(manager.setAppLockPassword("1234"));
            assertTrue(manager.verifyAppLockPassword("1234"));
            assertFalse(manager.verifyAppLockPassword("4321"));

            manager.enableApplicationLockStatus("com.example.a", true, 0);
            assertEquals(Collections.singletonList("com.example.a"),
                    manager.getAllUserLockedApplications().get(0));
            // Locked apps are protected only while the lock mode is on.
            assertFalse(manager.isProtectedByAppLock("com.example.a", UserHandle.of(0)));
            manager.enableAppLockMode(true);
            assertTrue(manager.getAppLockMode());
            assertTrue(manager.isProtectedByAppLock("com.example.a", null));
            assertFalse(manager.isProtectedByAppLock("com.example.a", UserHandle.of(10)));
            manager.unlockApplication("com.example.a", 0);
            assertTrue(manager.isApplicationAccessAvailable("com.example.a", 0));
            manager.cleanUnLockHistory();
            assertFalse(manager.isApplicationAccessAvailable("com.example.a", 0));

            Intent launch = new Intent().setComponent(new ComponentName("com.example.a", "com.example.a.Main"));
            manager.launchUnlockedActivity(launch, 0);
            assertTrue(manager.isApplicationAccessAvailable("com.example.a", 0));
            assertEquals(launch.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());

            manager.clearAllAppLockData();
            assertFalse(manager.getAppLockMode());
            assertFalse(manager.hasValidPassword());
            assertTrue(manager.getAllUserLockedApplications().isEmpty());
        }
    }

    @Test
    public void customSetupLocalAndAcrossABinder() {
        TestHost.reset(true);
        SynozaCustomSetupManager local = (SynozaCustomSetupManager)
                ExternalSystemServiceManager.getExternalSystemService(app, "custom_setup");
        rom.CustomSetupService service = new rom.CustomSetupService();
        SynozaCustomSetupManager across = new SynozaCustomSetupManager(app,
                ISynozaCustomSetupManager.Stub.asInterface(remote(service)));
        for (rom.CustomSetupService values : Arrays.asList(rom.Host.customSetup, service)) {
            values.putString("owner", 0, "ops");
            values.putList(SynozaCustomSetupManager.KEY_LIST_DISABLE_APPS, 0, Arrays.asList("a", "b"));
        }
        for (SynozaCustomSetupManager manager : Arrays.asList(local, across)) {
            String key = SynozaCustomSetupManager.KEY_INT_CUSTOM_MODE;
            assertEquals(7, manager.getInt(key, 0, 7));
            manager.setInt(key, 0, 1);
            assertEquals(1, manager.getInt(key, 0, 7));
            assertEquals(7, manager.getInt(key, 10, 7));
            assertEquals("ops", manager.getString("owner", 0));
            assertNull(manager.getString("owner", 10));
            assertEquals(Arrays.asList("a", "b"),
                    manager.getList(SynozaCustomSetupManager.KEY_LIST_DISABLE_APPS, 0));
            assertNull(manager.getList(SynozaCustomSetupManager.KEY_LIST_DISABLE_APPS, 10));
        }
    }

    @Test
    public void multipleAppLocalAndAcrossABinder() throws Exception {
        TestHost.reset(true);
        TestHost.installApp("com.example.a", "Alpha", 10101);
        MultipleAppManager local = (MultipleAppManager)
                ExternalSystemServiceManager.getExternalSystemService(app, "multiple_app");
        MultipleAppManager across = new MultipleAppManager(app, IMultipleAppManager.Stub
                .asInterface(remote(new rom.MultipleAppService(app.getPackageManager()))));
        for (MultipleAppManager manager : Arrays.asList(local, across)) {
            List<String> events = Collections.synchronizedList(new ArrayList<>());
            IAllPackageChangedCallback all = new IAllPackageChangedCallback.Stub() {
                @Override
                public void onPackageAdded(String pkg, int userId) {
                    events.add("added " + pkg + " " + userId);
                }

                @Override
                public void onPackageRemoved(String pkg, int userId) {
                    events.add("removed " + pkg + " " + userId);
                }
            };
            manager.addAllPackageChangedCallback(all);
            assertTrue(manager.addMultipleApp("com.example.a", new IMultipleAppAddedCallback.Stub() {
                @Override
                public void handleMultipleAppAdded(String pkg, int userId) {
                    events.add("add done " + userId);
                }
            }));
            MultipleApp installing = manager.getMultipleApps("com.example.a")[0];
            assertEquals(1, installing.getStatus());
            assertFalse(installing.isInstalled());
            assertEquals(995, installing.getUserId());
            assertTrue(manager.getInstalledMultipleApps("com.example.a").isEmpty());
            TestHost.waitFor(() -> events.size() == 2);
            assertEquals(Arrays.asList("add done 995", "added com.example.a 995"), events);
            assertTrue(manager.getInstalledMultipleApps("com.example.a").get(0).isInstalled());
            assertFalse(manager.addMultipleApp("com.example.none", null));

            assertTrue(manager.setApplicationLabelAsUser("com.example.a", "Alpha 2", 995));
            assertEquals("Alpha 2", manager.getApplicationLabelAsUser("com.example.a", 995));
            assertFalse(manager.setApplicationLabelAsUser("com.example.a", "x", 996));

            for (int i = 0; i < 3; i++) {
                assertTrue(manager.addMultipleApp("com.example.a", null));
            }
            assertFalse("at most 4 clones", manager.addMultipleApp("com.example.a", null));

            events.clear();
            manager.removeAllPackageChangedCallback(all);
            assertTrue(manager.removeMultipleAppAsUser("com.example.a", 995,
                    new IMultipleAppRemovedCallback.Stub() {
                        @Override
                        public void handleMultipleAppRemoved(String pkg, int userId) {
                            events.add("remove done " + userId);
                        }
                    }));
            TestHost.waitFor(() -> events.size() == 1);
            assertEquals(Arrays.asList(996, 997, 998), userIds(manager.getMultipleApps("com.example.a")));
            assertFalse(manager.removeMultipleAppAsUser("com.example.a", 995, null));
        }
    }

    private static List<Integer> userIds(MultipleApp[] apps) {
        List<Integer> ids = new ArrayList<>();
        for (MultipleApp app : apps) {
            ids.add(app.getUserId());
        }
        return ids;
    }

    @Test
    public void unknownOrUnregisteredServiceIsNull() {
        TestHost.reset(false);
        assertNull(ExternalSystemServiceManager.getExternalSystemService(app, "no_such_service"));
        assertNull(ExternalSystemServiceManager.getExternalSystemService(app, "multiple_app"));
        assertEquals("app_access",
                ExternalSystemServiceManager.getExternalSystemServiceName(ApplicationAccessManager.class));
    }

    @Test
    public void deviceInfoManagerAppliesOnCommit() {
        DeviceInfoManager manager = SynozaPolicyFactory.getDeviceInfoManager();
        String model = manager.getModel(null, 0);
        manager.setModel(null, "X-" + model, 0);
        manager.setImei(null, "861234567890123", 0);
        assertEquals(model, manager.getModel(null, 0));
        assertTrue(manager.commit(null, 0));
        assertEquals("X-" + model, manager.getModel(null, 0));
        assertEquals("861234567890123", manager.getImei(null, 0));
        assertFalse("nothing staged", manager.commit(null, 0));
        assertSame(manager, SynozaPolicyFactory.getDeviceInfoManager());
    }
}
