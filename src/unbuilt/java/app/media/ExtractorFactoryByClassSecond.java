/*
 * Provider keeping a factory and a class. Each get() forwards that class together with the
 * factory's a field to d_2.h and returns what it produces.
 */
package app.media;

import providers.Provider;

public final class ExtractorFactoryByClassSecond implements Provider {
    public final com.google.android.exoplayer2.source.d_2.a_2 factory;
    public final Class extractorClass;

    public ExtractorFactoryByClassSecond(com.google.android.exoplayer2.source.d_2.a_2 factory, Class extractorClass) {
        this.factory = factory;
        this.extractorClass = extractorClass;
    }

    @Override
    public final Object get() {
        return com.google.android.exoplayer2.source.d_2.h(extractorClass, factory.a);
    }
}
