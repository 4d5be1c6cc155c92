/*
 * Stores and reads typed values in one private SharedPreferences file. It picks the getter or
 * setter by the runtime class of the default or the value. Writes go through apply, which updates
 * memory at once and disk in the background. A key must be read with a default of the same type it
 * was written with.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper: one SharedPreferences file, values typed by
 * the class of the default (on read) or of the value (on write): String, Integer, Boolean, Long,
 * Float.
 */
public class PreferenceUtils {

    private static final String PREFS_NAME = "haohansdjh_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Object getValue(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        // Reading a key stored under another type throws ClassCastException, for example an
        // Integer default used for a key that holds a String.
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text and reads back only
            // as a String. A null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
