/*
 * Single-check caching Provider with no locking, so concurrent first calls may each invoke the
 * delegate, and the last write wins; wrap skips providers that already cache.
 */
package scoping;

import javax.inject.Provider;

public final class ProviderFactoryNonNull<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ProviderFactoryNonNull(Provider<T> provider) {
        this.delegate = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        return ((provider instanceof ProviderFactoryNonNull) || (provider instanceof ProviderFactory)) ? provider : new ProviderFactoryNonNull<>(provider);
    }

    @Override // javax.inject.Provider
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            Provider<T> provider = this.delegate;
            // The delegate is cleared only after instance is written, so a null delegate means
            // another thread has already stored the value.
            if (provider == null) {
                return (T) this.instance;
            }
            T t = provider.get();
            this.instance = t;
            this.delegate = null;
            return t;
        }
        return (T) result;
    }
}
