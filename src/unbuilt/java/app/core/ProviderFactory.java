/*
 * Builds objects on demand from a wrapped supplier, with the type number choosing what to build.
 * Each get call creates a new object.
 */
package app.core;

import shared.ContextComponent;
import shared.ContextHolder;
import to.Supplier;

public final class ProviderFactory implements Supplier {
    public final int type;
    public final Supplier source;

    public ProviderFactory(Supplier supplier, int i) {
        this.type = i;
        this.source = supplier;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Type 0 requires a ContextProvider source and type 1 a ContextHolder; any other
                // source throws ClassCastException.
                return new DirectorySizer(((ContextProvider) this.source).getContext());
            case 1:
                return new ContextComponent(((ContextHolder) this.source).getContext());
            default:
                // Other types first ask the source for its value and wrap it in a new l_2.
                Object obj = this.source.get();
                return new com.google.android.play.core.oblanex.l_2((com.google.android.play.core.oblanex.c_2) obj);
        }
    }
}
