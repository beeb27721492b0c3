/*
 * Wraps one of two preference stores behind lazily created static instances: getInstance builds
 * mode 0 over the feature request store, and getSurveyInstance builds mode 1 over the survey
 * store, each only once c_2.c() yields a context. Until then both return null and retry on the
 * next call. One editor is taken at construction and reused by every setter, which writes through
 * SharedPreferences.apply. Setters do nothing and getters return 0 when the store could not be
 * obtained.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.c_2;

import core.ComponentLocator;

import storage.PreferencesHolder;

public final class SettingsCache {

    public static SettingsCache instance;
    public static SettingsCache surveyInstance;

    // 1 selects the survey preferences, anything else the feature request preferences
    public final int mode;
    public SharedPreferences.Editor editor;
    public PreferencesHolder preferences;

    public SettingsCache(Context context, int mode) {
        this.mode = mode;
        switch(mode) {
            case 1:
                // Only the survey branch checks the context; the default branch passes it to
                // ComponentLocator even when it is null.
                if(context != null) {

                    this.preferences = (PreferencesHolder)ComponentLocator.getSharedPreferences(context, "instabug_survey");
                    if(this.preferences != null) {
                        this.editor = this.preferences.edit();
                    }
                }
                break;
            default:
                this.preferences = (PreferencesHolder)ComponentLocator.getSharedPreferences(context, "instabug_feature_requests");
                if(this.preferences != null) {
                    this.editor = this.preferences.edit();
                }
                break;
        }

    }

    public static SettingsCache getInstance() {
        // Returns null while c_2.c() yields null, retrying on each call until an instance is
        // built.
        if(instance == null && c_2.c() != null) {
            Context context = c_2.c();
            instance = new SettingsCache(context, 0);
        }

        return instance;
    }

    public static SettingsCache getSurveyInstance() {
        if(surveyInstance == null) {
            Context context = c_2.c();
            if(context != null) {
                surveyInstance = new SettingsCache(context, 1);
            }
        }

        return surveyInstance;
    }

    public final void setTimestamp(long timestamp) {
        SharedPreferences.Editor editor;
        // Unlike the constructor, the split here is mode 0 versus any other value, so only mode 0
        // writes last_activity.
        switch(this.mode) {
            case 0:
                editor = this.editor;
                if(editor != null) {
                    this.editor.putLong("last_activity", timestamp);
                    this.editor.apply();
                }
                break;
            default:
                editor = this.editor;
                if(editor != null) {
                    this.editor.putLong("survey_resolve_country_code_last_fetch", timestamp);
                    this.editor.apply();
                }
        }

    }

    public final long getTimestamp() {
        // Stays 0 when the store is missing, and getLong also falls back to 0 when the key was
        // never written.
        long ago = 0L;
        PreferencesHolder preferences;
        switch(this.mode) {
            case 0:
                preferences = this.preferences;
                if(preferences != null) {
                    ago = this.preferences.getLong("last_activity", 0L);
                }
                break;
            default:
                preferences = this.preferences;
                if(preferences != null) {
                    ago = preferences.getLong("survey_resolve_country_code_last_fetch", 0L);
                }
        }

        return ago;
    }

    /**
     * Writes last_survey_time into whichever store this instance holds, without checking mode.
     */
    public final void setLastSurveyTime(long lastSurveyTime) {
        if(this.editor != null) {
            this.editor.putLong("last_survey_time", lastSurveyTime);
            this.editor.apply();
        }

    }
}
