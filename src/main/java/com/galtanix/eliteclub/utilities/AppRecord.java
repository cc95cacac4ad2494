/*
 * Keeps one static SharedPreferences handle, for strings only; get and put both need init to have
 * run.
 */
package com.galtanix.eliteclub.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values, by key, in its SharedPreferences. App.onCreate calls init.
 */
public class AppRecord {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("app.record", Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        // apply updates memory at once and writes to disk later, so a following get already sees
        // the value.
        preferences.edit().putString(key, value).apply();
    }
}
