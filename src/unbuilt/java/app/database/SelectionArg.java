/*
 * Holds one query argument together with whether it must be sent unencrypted, and converts a list
 * of them to the String array that SQLiteDatabase.query takes. Each argument is encrypted only
 * when it is not marked plain and encryption was enabled at the moment that argument was created.
 */
package app.database;

import com.instabug.library.Feature;

import java.util.List;

import app.core.FeatureRegistry;
import crypto.Crypto;

public final class SelectionArg {
    public final String value;
    public final boolean plain;
    public final boolean encryptionEnabled;

    public SelectionArg(String value, boolean plain) {
        this.value = value;
        this.plain = plain;
        // The encryption state is captured once per argument, so a later change in FeatureRegistry
        // does not affect arguments already built.
        encryptionEnabled = FeatureRegistry.getInstance().getEncryptionState() == Feature.State.ENABLED;
    }

    public static String[] toStringArray(List<SelectionArg> selectionArgs) {
        if (selectionArgs != null) {
            String[] result = new String[selectionArgs.size()];
            for (int i = 0; i < selectionArgs.size(); i++) {
                // A null element leaves a null at that index, keeping later arguments aligned with
                // their placeholders.
                if (selectionArgs.get(i) != null) {
                    SelectionArg selectionArg = selectionArgs.get(i);
                    // For example, an argument ("42", false) created while encryption is enabled
                    // becomes Crypto.encrypt("42", 2); with plain set to true it stays "42".
                    if (selectionArg.plain || !selectionArg.encryptionEnabled) {
                        result[i] = selectionArg.value;
                    } else {
                        result[i] = Crypto.encrypt(selectionArg.value, 2);
                    }
                }
            }
            return result;
        } else {
            // A null list gives an empty array, meaning no selection arguments.
            return new String[0];
        }
    }
}
