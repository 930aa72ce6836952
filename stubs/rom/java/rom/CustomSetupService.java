/*
 * Stand-in for the ROM's "custom_setup" service: int, string and list values per key and user,
 * in memory. The ROM sets strings and lists itself, here through putString and putList.
 */
package rom;

import android.app.ISynozaCustomSetupManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomSetupService extends ISynozaCustomSetupManager.Stub {
    private final Map<String, Object> mValues = new HashMap<>();

    private static String key(String key, int user) {
        return user + "/" + key;
    }

    @Override
    public synchronized int getInt(String key, int user, int defaultValue) {
        Object value = mValues.get(key(key, user));
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public synchronized void setInt(String key, int user, int value) {
        mValues.put(key(key, user), value);
    }

    @Override
    public synchronized String getString(String key, int user) {
        Object value = mValues.get(key(key, user));
        return value instanceof String ? (String) value : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized List<String> getList(String key, int user) {
        Object value = mValues.get(key(key, user));
        return value instanceof List ? new ArrayList<>((List<String>) value) : null;
    }

    public synchronized void putString(String key, int user, String value) {
        mValues.put(key(key, user), value);
    }

    public synchronized void putList(String key, int user, List<String> value) {
        mValues.put(key(key, user), new ArrayList<>(value));
    }
}
