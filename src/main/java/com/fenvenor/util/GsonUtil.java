/*
 * JSON through one shared Gson instance; a null string returns null without reaching Gson.
 */
package com.fenvenor.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
