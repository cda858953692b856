/*
 * Static wrappers over the app's default SharedPreferences. Each call fetches the instance through
 * PreferenceManager with MyApp.self. Reads return the given default when the key is absent. Writes
 * use apply, so the new value is visible to reads at once and reaches disk later. getBoolean is a
 * second name for getBooleanSharedPreference.
 */
package com.fensaria.vpn.presentation.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fensaria.vpn.presentation.MyApp;

/**
 * Reads and writes the app's default SharedPreferences, the same file EasyPrefs' Prefs uses.
 */
public class PreferenceUtils {

    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApp.self);
    }

    public static boolean getBooleanSharedPreference(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static int getIntegerSharedPreference(String key, int defValue) {
        // As with getBoolean, a value of another type stored under the key makes this throw
        // ClassCastException.
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void setSharedPreference(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static void setSharedPreference(String key, int value) {
        // A key written as a boolean and later as an int simply holds the int afterwards.
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static boolean containsKey(String key) {
        return getSharedPreferences().contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBooleanSharedPreference(key, defValue);
    }
}
