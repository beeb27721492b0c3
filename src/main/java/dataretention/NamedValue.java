/*
 * Immutable holder for a string key and an arbitrary value.
 */
package dataretention;

@Deprecated
public final class NamedValue {
    public final String key;
    public final Object value;

    public NamedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
