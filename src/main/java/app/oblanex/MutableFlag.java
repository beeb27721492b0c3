/*
 * Wraps one boolean that anyone holding the instance can read or change.
 */
package app.oblanex;

public final class MutableFlag {
    public boolean value;

    public MutableFlag(boolean value) {
        this.value = value;
    }
}
