/*
 * Supplier whose get returns Boolean.FALSE on every call, held in a final field.
 */
package app.util.support;

public final class FalseSupplier implements Supplier<Object> {
    public final Object value;

    @Override
    public final Object get() {
        return this.value;
    }

    public FalseSupplier() {
        this.value = Boolean.FALSE;
    }
}
