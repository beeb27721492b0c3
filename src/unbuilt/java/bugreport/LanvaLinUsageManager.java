/*
 * Keeps whether the bug reporting usage limit was exceeded, cached in static fields and persisted
 * as a boolean in the "instabug_bug_reporting" shared preferences. The first isUsageExceeded call
 * loads the stored flag; setUsageExceeded updates the cache, marks it fetched and queues a write.
 * Once either has run, isUsageExceeded answers from the cache without reading storage.
 */
package bugreport;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.c_2;

import core.ComponentLocator;

import prefs.PreferencesHolder;

/**
 * This class has the information about whether the bug reporting usage limit was exceeded
 */
public final class LanvaLinUsageManager implements UsageExceededListener {
    private static final String USAGE_EXCEEDED_KEY = "bug_reporting_usage_exceeded";

    public static final LanvaLinUsageManager instance = new LanvaLinUsageManager();
    public static volatile boolean usageExceeded = false;
    public static boolean usageFetched = false;

    /**
     * Returns true is feature usage limit exceeded false otherwise
     */
    public boolean isUsageExceeded() {
        // Loads from storage only until a value is cached; with no context the load records false
        // and still marks the value fetched.
        if (!usageFetched) {
            fetchUsageExceeded();
        }
        return usageExceeded;
    }

    public SharedPreferences.Editor getEditor() {
        SharedPreferences sharedPreferences = getPreferences();
        return sharedPreferences == null ? null : ((PreferencesHolder) sharedPreferences).edit();
    }


    public SharedPreferences getPreferences() {
        Context context = c_2.c();
        return context == null ? null : ComponentLocator.getSharedPreferences(context, "instabug_bug_reporting");
    }

    public void fetchUsageExceeded() {
        synchronized (this) {
            SharedPreferences sharedPreferences = getPreferences();
            // A missing preference store or a missing key both give false.
            boolean usageExceeded = sharedPreferences != null && ((PreferencesHolder) sharedPreferences).getBoolean(USAGE_EXCEEDED_KEY, false);
            usageFetched = true;
            this.usageExceeded = usageExceeded;
        }
    }

    /**
     * Set usage exceeded
     *
     * @param usageExceeded true if the feature usage exceeded, false otherwise
     */
    @Override
    public void setUsageExceeded(boolean usageExceeded) {
        this.usageExceeded = usageExceeded;
        // Marking fetched stops a later isUsageExceeded call from replacing this value with what
        // storage held before the write.
        usageFetched = true;
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            SharedPreferences.Editor updatedEditor = editor.putBoolean(USAGE_EXCEEDED_KEY, usageExceeded);
            if (updatedEditor != null) {
                updatedEditor.apply();
            }
        }
    }

}
