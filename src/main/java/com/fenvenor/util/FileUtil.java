package com.fenvenor.util;

import android.text.TextUtils;

import com.fenvenor.AppProxy;

public class FileUtil {
    public static String getImageUrl(String path) {
        return getImageUrl(AppProxy.pictureAddressPrefix, path);
    }

    /** "" for no path, a network URL unchanged, otherwise prefix + path. */
    public static String getImageUrl(String prefix, String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (StringUtil.isNetWorkUrl(path)) return path;
        return (prefix == null ? "" : prefix) + path;
    }
}
