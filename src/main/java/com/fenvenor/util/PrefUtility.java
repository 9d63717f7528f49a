/*
 * Typed preferences in one private file named after the package. initPre must run before any other
 * call, since the others use the stored SharedPreferences.
 */
package com.fenvenor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App preferences; get reads the type of its default (a null default reads a String).
 */
public class PrefUtility {
    private static SharedPreferences sp;

    public static void initPre(Context context) {
        sp = context.getSharedPreferences(context.getPackageName() + "_pref", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object v;
        // The default's runtime type picks the getter; a stored value of another type makes the
        // getter throw ClassCastException.
        if (def instanceof Boolean) v = sp.getBoolean(key, (Boolean) def);
        else if (def instanceof Integer) v = sp.getInt(key, (Integer) def);
        else if (def instanceof Long) v = sp.getLong(key, (Long) def);
        else if (def instanceof Float) v = sp.getFloat(key, (Float) def);
        else v = sp.getString(key, (String) def);
        // Unchecked: T is trusted to match the default's type.
        return (T) v;
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static void put(String key, Object v) {
        SharedPreferences.Editor e = sp.edit();
        // null removes the key rather than storing anything.
        if (v == null) e.remove(key);
        else if (v instanceof Boolean) e.putBoolean(key, (Boolean) v);
        else if (v instanceof Integer) e.putInt(key, (Integer) v);
        else if (v instanceof Long) e.putLong(key, (Long) v);
        else if (v instanceof Float) e.putFloat(key, (Float) v);
        else e.putString(key, v.toString());
        // apply updates the in-memory values at once and writes to disk in the background.
        e.apply();
    }
}
