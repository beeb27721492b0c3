/*
 * Collects column values for one row as strings, encrypting each value not marked plain when
 * encryption was enabled at the moment the builder was created. toContentValues then copies the
 * non-null entries into a ContentValues for the insert tasks. Numbers are stored as their decimal
 * text, which DecryptingCursor later decrypts and parses back.
 */
package app.database;

import android.content.ContentValues;

import com.instabug.library.Feature;

import java.util.HashMap;
import java.util.Map;

import app.core.FeatureRegistry;
import crypto.Crypto;

public final class ValuesBuilder {
    /**
     * Keyed by column name, so a second put for the same name overwrites the first.
     */
    public final HashMap<String, Object> values = new HashMap<>();
    /**
     * Captured once when the builder is created; a later change in FeatureRegistry does not affect
     * this builder.
     */
    public final boolean encryptionEnabled = FeatureRegistry.getInstance().getEncryptionState() == Feature.State.ENABLED;

    public final void putInt(String name, Integer value, boolean plain) {
        if (plain || !encryptionEnabled) {
            // A null value stays null here, and toContentValues later drops it; 7 is stored as the
            // text "7".
            values.put(name, value == null ? null : String.valueOf(value));
        } else {
            values.put(name, Crypto.encrypt(String.valueOf(value), 2));
        }
    }

    public final void putLong(String name, Long value, boolean plain) {
        if (plain || !encryptionEnabled) {
            values.put(name, value == null ? null : String.valueOf(value));
        } else {
            values.put(name, Crypto.encrypt(String.valueOf(value), 2));
        }
    }

    public final void putString(String name, String value, boolean plain) {
        if (plain || !encryptionEnabled) {
            // Plain or unencrypted strings are stored as given.
            values.put(name, value == null ? null : value);
        } else {
            values.put(name, Crypto.encrypt(value, 2));
        }
    }

    public final ContentValues toContentValues() {
        ContentValues newValues = new ContentValues();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Null entries are skipped, so putString("a", null, true) leaves column "a" out of the
            // insert and the table's default applies instead of an explicit NULL.
            if (entry.getValue() != null) {
                // Every value is put as a String, so numeric columns receive text such as "7"
                // rather than an integer.
                newValues.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return newValues;
    }
}
