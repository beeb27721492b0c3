/*
 * Provider whose get() builds a new n_2.b_2 from the stored factory's a and b fields, so each call
 * yields a distinct instance.
 */
package app.media;

import providers.Provider;

public final class FactorySupplier implements Provider {
    public final com.google.android.exoplayer2.source.d_2.a_2 factory;

    public FactorySupplier(com.google.android.exoplayer2.source.d_2.a_2 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return new com.google.android.exoplayer2.source.n_2.b_2(
                factory.a, factory.b);
    }
}
