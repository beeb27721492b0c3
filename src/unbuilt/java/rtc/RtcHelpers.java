/*
 * Static helpers that bundle call sequences used together: string joins, a list and map update, a
 * singleton lookup, key parsing, batched SQL, StringBuilder appends and writing one map entry
 * through an ObjectWriter. None holds state of its own.
 */
package rtc;

import android.database.sqlite.SQLiteDatabase;

import encoding.ObjectWriter;
import encoding.ValueType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import sessions2.FeatureConfigManager;
import sessions2.SessionAction;

import y50.BagAttributeKey;

public final class RtcHelpers {
    
    /**
     * capacity only presizes the builder; a too-small value still works because StringBuilder
     * grows.
     */
    public static String concatWithCapacity(int capacity, String front, String back) {
        return new StringBuilder(capacity).append(front).append(back).toString();
    }
    
    /**
     * The long is formatted in decimal, so ("n=", 42L, ";") gives "n=42;".
     */
    public static String concatWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }
    
    /**
     * Returns a new empty list sized to capacity, not the list passed in; key is boxed to Integer,
     * and a value already stored under that key is replaced.
     */
    public static ArrayList addAndPutList(ArrayList list, String entry, int key, HashMap map, ArrayList value, int capacity) {
        list.add(entry);
        map.put(key, value);
        return new ArrayList<>(capacity);
    }
    
    /**
     * Throws NullPointerException if the manager singleton is null, before SessionAction's
     * instance is fetched.
     */
    public static SessionAction getInstance() {
        final FeatureConfigManager featureConfigManager = FeatureConfigManager.getInstance();
        Objects.requireNonNull(featureConfigManager);
        return SessionAction.getInstance();
    }
    
    public static BagAttributeKey parse(String raw) {
        return new BagAttributeKey(raw).resolve();
    }
    
    /**
     * Runs the four statements in order; if one throws, the ones after it are not run.
     */
    public static void executeStatements(SQLiteDatabase db, String stmt1, String stmt2, String stmt3, String stmt4) {
        db.execSQL(stmt1);
        db.execSQL(stmt2);
        db.execSQL(stmt3);
        db.execSQL(stmt4);
    }
    
    public static void appendAll(StringBuilder sb, String first, String second, int number, String last) {
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(last);
    }
    
    /**
     * A missing key gives null, which is still written as the value after the name.
     */
    public static void writeMapEntry(Map map, String key, ObjectWriter writer, String name, ValueType desc) throws IOException {
        final Object value = map.get(key);
        writer.name(name);
        writer.value(desc, value);
    }
}
