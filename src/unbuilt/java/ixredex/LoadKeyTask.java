/*
 * Callable that defers KeyProvider.loadKey for the held owner and key until call and returns its
 * result unchanged, so loading can run elsewhere.
 */
package ixredex;

import java.util.concurrent.Callable;

public final class LoadKeyTask implements Callable {
    public final String key;
    public final KeyProvider owner;

    public LoadKeyTask(KeyProvider owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object call() {
        return KeyProvider.loadKey(owner, key);
    }
}
