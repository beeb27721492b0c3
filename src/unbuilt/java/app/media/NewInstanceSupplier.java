/*
 * Provider that creates a new instance of the stored class on each get(), through its public
 * no-argument constructor, and casts it to SourceFactory.
 */
package app.media;

import providers.Provider;

public final class NewInstanceSupplier implements Provider {
    public final Class extractorClass;

    public NewInstanceSupplier(Class cls) { this.extractorClass = cls; }

    @Override
    public final Object get() {
        try {
            return (SourceFactory) extractorClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
