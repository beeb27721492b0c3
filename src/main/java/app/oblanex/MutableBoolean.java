package app.oblanex;

/**
 * Minimal mutable boolean wrapper.
 */
public final class MutableBoolean {

    /* ───────── fields ───────── */
    public boolean value;

    /* ───────── ctor ───────── */
    public MutableBoolean(boolean value) {
        this.value = value;
    }
}
