/*
 * Static registry that maps service-name strings and manager classes to lazily built binder
 * managers for "app_access", "custom_setup" and "multiple_app". The static initializer registers
 * each service through registerExternalService, which fills two maps: name to fetcher, and manager
 * class to name. getExternalSystemServiceName turns a class into its name.
 * getExternalSystemService turns a name into the cached manager, and that manager's fetcher looks
 * up the binder by name, wraps it with Stub.asInterface and builds the manager on the first call.
 * Both maps are written only during class initialization.
 */
package android.app;

import android.app.multiple.IMultipleAppManager;
import android.app.multiple.MultipleAppManager;
import android.content.Context;
import android.os.IBinder;
import android.os.ServiceManager;

import java.util.HashMap;

public class ExternalSystemServiceManager {

    /**
     * Keyed by service name. An unregistered name makes getExternalSystemService return null.
     */
    private static final HashMap<String, ExternalCachedServiceFetcher<?>> mExternalServiceRegisterMap =
            new HashMap<String, ExternalCachedServiceFetcher<?>>();
    /**
     * Reverse lookup from manager class to service name. For example,
     * ApplicationAccessManager.class maps to "app_access".
     */
    private static final HashMap<Class<?>, String> mExternalServiceName =
            new HashMap<Class<?>, String>();

    /**
     * Creates its manager on the first request and returns the same instance on every later call,
     * from any thread. The Context kept is the one from the first successful call.
     */
    abstract static class ExternalCachedServiceFetcher<T> {
        /**
         * Null until createService succeeds. Reads and writes happen inside the synchronized
         * getService.
         */
        T service;
        public abstract T createService(Context context) throws ServiceManager.ServiceNotFoundException;
        public final synchronized T getService(Context context) {
            if (service == null) {
                try {
                    // If the service is not found, the exception is printed, service stays null,
                    // null is returned, and the next call tries again.
                    service = createService(context);
                } catch (ServiceManager.ServiceNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return service;
        }
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ExternalSystemServiceManager() {
    }

    /**
     * Returns Object, which the caller casts. For example, "app_access" gives the shared
     * ApplicationAccessManager, while an unknown name, or a service whose binder could not be
     * found, gives null.
     */
    public static Object getExternalSystemService(Context context, String name) {
        ExternalCachedServiceFetcher<?> fetcher = mExternalServiceRegisterMap.get(name);
        return fetcher != null ? fetcher.getService(context) : null;
    }

    public static String getExternalSystemServiceName(Class<?> serviceClass) {
        return mExternalServiceName.get(serviceClass);
    }

    static {

        // The registry key and the ServiceManager lookup name are the same string for each
        // service.
        registerExternalService("app_access", ApplicationAccessManager.class,
                new ExternalCachedServiceFetcher<ApplicationAccessManager>() {
                    public ApplicationAccessManager createService(Context context)
                            throws ServiceManager.ServiceNotFoundException {
                        IBinder b = ServiceManager.getServiceOrThrow(
                                "app_access");
                        IApplicationAccessManager service =
                                IApplicationAccessManager.Stub.asInterface(b);
                        return new ApplicationAccessManager(context, service);
                    }
                });

        registerExternalService("custom_setup", SynozaCustomSetupManager.class,
                new ExternalCachedServiceFetcher<SynozaCustomSetupManager> () {
                    public SynozaCustomSetupManager createService(Context context)
                            throws ServiceManager.ServiceNotFoundException {
                        IBinder b = ServiceManager.getServiceOrThrow(
                                "custom_setup");
                        ISynozaCustomSetupManager service =
                                ISynozaCustomSetupManager.Stub.asInterface(b);
                        return new SynozaCustomSetupManager(context, service);
                    }
                });

        registerExternalService("multiple_app", MultipleAppManager.class,
                new ExternalCachedServiceFetcher<MultipleAppManager>() {
                    public MultipleAppManager createService(Context context)
                            throws ServiceManager.ServiceNotFoundException {
                        IBinder iBinder = ServiceManager.getServiceOrThrow("multiple_app");
                        IMultipleAppManager multipleAppManagerService = IMultipleAppManager.Stub.asInterface(iBinder);
                        return new MultipleAppManager(context, multipleAppManagerService);
                    }
                });
    }

    /**
     * HashMap.put replaces an earlier entry, so registering the same name or class twice keeps
     * only the last fetcher or name.
     */
    private static <T> void registerExternalService(String serviceName, Class<T> serviceClass,
            ExternalCachedServiceFetcher<T> fetcher) {
        mExternalServiceRegisterMap.put(serviceName, fetcher);
        mExternalServiceName.put(serviceClass, serviceName);
    }
}
