// Stand-in for EasyPrefs' Prefs (SharedPreferences helper; not served). A plain stand-in: static access to
// the SharedPreferences chosen by the Builder (the app uses the default ones).
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    /**
     * Stays null until Builder.build() runs, so every static call before that throws
     * NullPointerException, while the real Prefs throws a RuntimeException naming the missing
     * setup.
     */
    private static SharedPreferences mPrefs;

    private Prefs() {
    }

    public static boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public static final class Builder {
        private Context mContext;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean defaultSharedPreference) {
            mUseDefault = defaultSharedPreference;
            return this;
        }

        public void build() {
            mPrefs = mUseDefault
                    ? PreferenceManager.getDefaultSharedPreferences(mContext)
                    : mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        }
    }
}
