/*
 * Backs a property with one key in the "instabug" SharedPreferences file. The stored value is
 * loaded once, on the first read, and kept in cachedValue. Every set updates the cache and then
 * writes the value through. The value's type is fixed by the initial value, which must be a
 * String, Float, Integer, Long or Boolean.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.c_2;

import checks.NullChecks;

import core.ComponentLocator;

import delegation.MutableDelegate;

import reflection.PropertyReference;

import storage.PreferencesEditor;
import storage.PreferencesHolder;

public final class PreferenceProperty implements MutableDelegate {
    public final Object initialValue;
    public final String key;
    public final Object defaultValue;
    public volatile Object cachedValue;
    public volatile boolean unloaded;

    public PreferenceProperty(String key, Object initialValue) {
        this.initialValue = initialValue;
        NullChecks.checkParameterNotNull(key, "key");
        this.key = key;
        this.defaultValue = initialValue;
        this.cachedValue = initialValue;
        this.unloaded = true;
    }

    /**
     * Picks the typed getter from the default's runtime type; for example, a default of 5 becomes
     * getInt(key, 5). A null default or any other type throws UnsupportedOperationException.
     */
    public final Object readFrom(SharedPreferences preferences) {
        Object defaultValue = this.defaultValue;
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return preferences.getFloat(key, ((Number) defaultValue).floatValue());
        }
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, ((Number) defaultValue).intValue());
        }
        if (defaultValue instanceof Long) {
            return preferences.getLong(key, ((Number) defaultValue).longValue());
        }
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        throw new UnsupportedOperationException("can't persist non-primitive type");
    }

    @Override
    public final Object getValue(Object _this, PropertyReference property) {
        NullChecks.checkParameterNotNull(property, "property");
        synchronized (this) {
            // The flag is cleared before reading, so the load is tried only once. If no context or
            // preferences are available, the cached initial value is kept for good.
            if (this.unloaded) {
                this.unloaded = false;
                Context context = c_2.c();
                SharedPreferences sharedPreferences = context == null ? null : ComponentLocator.getSharedPreferences(context, "instabug");
                Object readFrom = sharedPreferences == null ? null : readFrom(sharedPreferences);
                if (readFrom == null) {
                    readFrom = cachedValue;
                }

                // A null result never replaces the cache.
                if (readFrom != null) {
                    cachedValue = readFrom;
                }
            }
            return cachedValue;
        }
    }

    @Override
    public final void setValue(Object _this, PropertyReference property, Object value) {
        NullChecks.checkParameterNotNull(property, "property");
        synchronized (this) {
            // Marking the property loaded stops a later get from overwriting this value with the
            // stored one.
            unloaded = false;
            cachedValue = value;
        }
        // The write happens outside the lock, and apply() commits it asynchronously. Without a
        // context the value lives only in memory.
        Context context = c_2.c();
        SharedPreferences sharedPreferences = context == null ? null : ComponentLocator.getSharedPreferences(context, "instabug");
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = ((PreferencesHolder) sharedPreferences).edit();
            // A value of any other type, or null, is still cached, but nothing is stored; apply()
            // then commits an empty edit.
            if (value instanceof String) {
                ((PreferencesEditor) edit).putString(key, (String) value);
            } else if (value instanceof Float) {
                ((PreferencesEditor) edit).putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                ((PreferencesEditor) edit).putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                ((PreferencesEditor) edit).putLong(key, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                ((PreferencesEditor) edit).putBoolean(key, (Boolean) value);
            }
            ((PreferencesEditor) edit).apply();
        }
    }
}
