/*
 * Provider that caches its delegate's first result, using double-checked locking on volatile
 * fields; wrap leaves an existing ProviderFactory unchanged instead of nesting caches.
 */
package scoping;

import javax.inject.Provider;

public final class ProviderFactory<T> implements Provider<T> {
    /**
     * Sentinel marking that no value is stored yet, so a null result still counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ProviderFactory(Provider<T> provider) {
        this.delegate = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        return provider instanceof ProviderFactory ? provider : new ProviderFactory<>(provider);
    }

    /**
     * Because synchronized is reentrant, a delegate that calls get on this provider again stores a
     * value first; the outer call then sees a non-sentinel value and throws if it differs.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override // javax.inject.Provider
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                if (this.instance == uninitialized) {
                    T t = this.delegate.get();
                    Object current = this.instance;
                    reentrantCheck(current, t);
                    this.instance = t;
                    // Dropping the delegate releases it once the value is stored.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return (T) this.instance;
    }
}
