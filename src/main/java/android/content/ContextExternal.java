/*
 * Names under which three extra system services are looked up by string.
 */
package android.content;

public class ContextExternal {
    public static final String MULTIPLE_APP_DEAMON_SERVICE = "multiple_app";
    public static final String APP_ACCESS_SERVICE = "app_access";
    public static final String CUSTOM_SETUP_SERVICE = "custom_setup";
}
