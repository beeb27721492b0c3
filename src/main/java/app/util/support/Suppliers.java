/*
 * Holds one shared Supplier whose get returns Boolean.FALSE every time.
 */
package app.util.support;

public final class Suppliers {

    public final static Supplier<Object> FALSE_SUPPLIER = new Supplier<Object>() {
        @Override
        public final Object get() {
            return Boolean.FALSE;
        }
    };

}
