package com.fenvenor.util;

/**
 * Local database holder; nothing is stored in a database yet.
 */
public class DbHelper {
    private static final DbHelper INSTANCE = new DbHelper();

    public static DbHelper getInstance() {
        return INSTANCE;
    }
}
