/*
 * Provider holding a factory and a class. On every get() call it passes the class and the
 * factory's a field to d_2.h and returns the result.
 */
package app.media;

import providers.Provider;

public final class ExtractorFactoryByClassAlt implements Provider {
    public final com.google.android.exoplayer2.source.d_2.a_2 factory;
    public final Class extractorClass;

    public ExtractorFactoryByClassAlt(com.google.android.exoplayer2.source.d_2.a_2 factory, Class extractorClass) {
        this.factory = factory;
        this.extractorClass = extractorClass;
    }

    @Override
    public final Object get() {
        return com.google.android.exoplayer2.source.d_2.h(extractorClass, factory.a);
    }
}
