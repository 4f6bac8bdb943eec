/*
 * Static helpers that open the named SharedPreferences file in MODE_PRIVATE and read, write or
 * remove one key, or clear the whole file. Each write commits on its own through apply, which
 * updates memory at once and writes to disk in the background. The getX methods delegate to
 * getXOrDefault with a fixed default. Instance methods store a string list as a count key plus one
 * key per index, built from the same static calls.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyCharacterMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static android.content.Context.MODE_PRIVATE;

/**
 * 偏好参数
 *
 */
public class PrefsHelper {

    public PrefsHelper() {}

    public static void clearPrefs(Context context, String prefName) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    public static boolean containsKey(Context context, String prefName, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.contains(key);
    }

    //get操作
    public static boolean getBoolean(Context context, String prefName, String key) {
        // An absent key reads as false.
        return getBooleanOrDefault(context, prefName, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String prefName, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static String getString(Context context, String prefName, String key) {
        // An absent key reads as null.
        return getStringOrDefault(context, prefName, key, null);
    }

    public static String getStringOrDefault(Context context, String prefName, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static float getFloat(Context context, String prefName, String key) {
        // An absent key, like the int and long ones below, reads as 0.
        return getFloatOrDefault(context, prefName, key, 0);
    }

    public static float getFloatOrDefault(Context context, String prefName, String key, float defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    public static int getInt(Context context, String prefName, String key) {
        return getIntOrDefault(context, prefName, key, 0);
    }

    public static int getIntOrDefault(Context context, String prefName, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getLong(Context context, String prefName, String key) {
        return getLongOrDefault(context, prefName, key, 0);
    }

    public static long getLongOrDefault(Context context, String prefName, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static Set<String> getStringSet(Context context, String prefName, String key) {
        // An absent key reads as null.
        return getStringSetOrDefault(context, prefName, key, null);
    }

    public static Set<String> getStringSetOrDefault(Context context, String prefName, String key, Set<String> defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        return sp.getStringSet(key, defValue);
    }

    public static void remove(Context context, String prefName, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    //put操作
    public static void putBoolean(Context context, String prefName, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putString(Context context, String prefName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putFloat(Context context, String prefName, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String prefName, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String prefName, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putStringSet(Context context, String prefName, String key, Set<String> value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * Every entry must be a Boolean, String, Integer, Long, Float or Set; a null value also fails
     * the type checks. Any other entry throws before apply, so none of the map's entries is
     * written.
     */
    public static void putAll(Context context, String prefName, Map<String, Object> keyValue) throws KeyCharacterMap.UnavailableException {
        SharedPreferences sp = context.getSharedPreferences(prefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        Set<String> keys = keyValue.keySet();
        for (String key : keys) {
            Object object = keyValue.get(key);
            if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Set) {
                // Unchecked cast, so the set's elements are not checked at this point.
                editor.putStringSet(key, (Set<String>) object);
            } else {
                throw new KeyCharacterMap.UnavailableException("unvalid param:keyValue");
            }
        }

        editor.apply();
    }

    public List<String> getStringList(Context context, String prefName, String key) {
        List<String> resultList = new ArrayList<>();
        // Example: key "tags" reads its count from "tagssize" and its items from "tags0", "tags1"
        // and so on. A count of 0 or an absent count gives an empty list.
        int length = getIntOrDefault(context, prefName, key + "size", 0);
        for (int i = 0; i < length; i++) {
            String strValue = key + i;
            // A missing item key adds null to the list rather than skipping it.
            String result = getStringOrDefault(context, prefName, strValue, null);
            resultList.add(result);
        }
        return resultList;
    }

    public void putStringList(Context context, String prefName, String key, List<String> value) {
        // A null list changes nothing, while an empty list clears the old entries and writes a
        // count of 0.
        if (value != null) {
            // Clearing first keeps a shorter new list from leaving stale index keys behind from a
            // longer old one.
            removeStringList(context, prefName, key);
            int length = value.size();
            // Each item is applied on its own, so the count and the items are written as separate
            // edits.
            putInt(context, prefName, key + "size", length);
            for (int i = 0; i < length; i++) {
                String strValue = key + i;
                putString(context, prefName, strValue, value.get(i));
            }
        }
    }

    public void removeStringList(Context context, String prefName, String key) {
        int size = getIntOrDefault(context, prefName, key + "size", 0);
        // With an absent or zero count, nothing is removed.
        if (size != 0) {
            remove(context, prefName, key + "size");
            for (int i = 0; i < size; i++) {
                String itemKey = key + i;
                remove(context, prefName, itemKey);
            }
        }
    }

    // The argument is ignored.
    public PrefsHelper(int i) {}

}
