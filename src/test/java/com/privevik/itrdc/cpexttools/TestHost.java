package com.privevik.itrdc.cpexttools;

import android.app.ExternalSystemServiceManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.privevik.itrdc.cpexttools.multiple.MultipleAppModel;
import com.privevik.itrdc.cpexttools.su.SuDataModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test plumbing: a fresh host per test, installed apps, and waiting on background threads. */
public final class TestHost {
    private TestHost() {
    }

    /** Robolectric keeps a class's statics between tests: drop the app's cached services. */
    public static void reset(boolean withRom) {
        Map<String, ?> fetchers = ReflectionHelpers.getStaticField(
                ExternalSystemServiceManager.class, "mExternalServiceRegisterMap");
        for (Object fetcher : fetchers.values()) {
            ReflectionHelpers.setField(fetcher, "service", null);
        }
        ReflectionHelpers.setStaticField(SuDataModel.class, "mInstance", null);
        ReflectionHelpers.setStaticField(MultipleAppModel.class, "mInstance", null);
        // Robolectric keeps registered binders too: without the ROM they are made unavailable.
        for (String name : new String[] {"multiple_app", "app_access", "custom_setup"}) {
            ShadowServiceManager.setServiceAvailability(name, withRom);
        }
        if (withRom) {
            rom.Host.install(RuntimeEnvironment.getApplication());
        }
    }

    /** Installs a non-system app with a launcher activity. */
    public static void installApp(String packageName, CharSequence label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Room refuses the main thread, which runs the tests: database reads go through here. */
    public static <T> T offMain(Callable<T> read) {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            thread.shutdown();
        }
    }

    /** Runs the main looper until the condition holds, giving background threads time. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
