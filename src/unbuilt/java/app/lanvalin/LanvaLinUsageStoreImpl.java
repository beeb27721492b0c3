/*
 * Keeps the usage-exceeded flag in static fields backed by shared preferences under one
 * preferences name. The first read loads the stored value under the instance lock, and later reads
 * return the cached value. A write updates the cache first and then saves it with an asynchronous
 * apply. When there is no Context or no preferences, reads fall back to false and writes change
 * only memory.
 */
package app.lanvalin;

import android.content.Context;
import android.content.SharedPreferences;

import app.sharedprefs.PreferencesProvider;

import com.instabug.library.c_2;

public final class LanvaLinUsageStoreImpl implements LanvaLinUsageStore {

    private static final String INSTABUG_PREFERENCES_KEY = "instabug_bug_reporting";
    private static final String IS_BUG_REPORTING_USAGE_EXCEEDED = "bug_reporting_usage_exceeded";
    private static final boolean DEFAULT_USAGE_EXCEEDED = false;

    public static final LanvaLinUsageStoreImpl INSTANCE = new LanvaLinUsageStoreImpl();

    /**
     * Both loading and setting make this true, so once a value has been set, a later load cannot
     * replace it with the older stored one.
     */
    public static boolean usageLoaded = false;
    public static volatile boolean usageExceeded = DEFAULT_USAGE_EXCEEDED;

    /** Whether the user has exceeded the bug reporting quota or not. */
    public final boolean isUsageExceeded() {
        if (!usageLoaded) {
            loadUsageExceeded();
        }
        return usageExceeded;
    }

    @Override
    public final void setUsageExceeded(boolean isExceeded) {
        synchronized (this) {
            usageExceeded = isExceeded;
            usageLoaded = true;
        }
        // Saving happens outside the lock, and apply() writes asynchronously, so callers see the
        // cached value at once.
        SharedPreferences.Editor preferenceEditor = getEditor();
        if (preferenceEditor != null) {
            SharedPreferences.Editor updatedEditor =
                    preferenceEditor.putBoolean(IS_BUG_REPORTING_USAGE_EXCEEDED, isExceeded);
            if (updatedEditor != null) {
                updatedEditor.apply();
            }
        }
    }

    public final SharedPreferences.Editor getEditor() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return null;
        }
        return preferences.edit();
    }

    /**
     * Returns null when c_2.c() gives no Context, and callers treat that as having no storage.
     */
    public final SharedPreferences getPreferences() {
        Context context = c_2.c();
        if (context == null) {
            return null;
        }
        return PreferencesProvider.getSharedPreferences(context, INSTABUG_PREFERENCES_KEY);
    }

    // reads the stored flag from preferences and marks it as loaded
    public final void loadUsageExceeded() {
        synchronized (this) {
            if (usageLoaded) {
                return;
            }
            SharedPreferences preferences = INSTANCE.getPreferences();

            boolean isUsageExceeded = DEFAULT_USAGE_EXCEEDED;
            if (preferences != null) {
                isUsageExceeded =
                        preferences.getBoolean(IS_BUG_REPORTING_USAGE_EXCEEDED, DEFAULT_USAGE_EXCEEDED);
            }
            usageLoaded = true;
            usageExceeded = isUsageExceeded;
        }
    }
}
