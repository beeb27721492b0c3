/*
 * Provider that stores a factory and a class. Each get() returns the result of d_2.h called with
 * that class and the factory's a field.
 */
package app.media;

import providers.Provider;

public final class ExtractorFactoryByClass implements Provider {
    public final com.google.android.exoplayer2.source.d_2.a_2 factory;
    public final Class extractorClass;

    public ExtractorFactoryByClass(com.google.android.exoplayer2.source.d_2.a_2 factory, Class extractorClass) {
        this.factory = factory;
        this.extractorClass = extractorClass;
    }

    @Override
    public final Object get() {
        return com.google.android.exoplayer2.source.d_2.h(extractorClass, factory.a);
    }
}
