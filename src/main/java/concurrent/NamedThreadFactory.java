/*
 * Base thread factory that wraps each Runnable in a NamedThread; the atomic counter numbers
 * threads per factory instance, so concurrent calls get distinct numbers.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class NamedThreadFactory implements ThreadFactory {

    public final String prefix;
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new NamedThread(this, runnable);
    }
}
