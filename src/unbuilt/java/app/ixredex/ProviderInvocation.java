/*
 * Wraps a ProviderHost and a string argument as a Callable, so ProviderHost.invoke(target,
 * argument) can run later, such as on an executor.
 */
package app.ixredex;

import providers.ProviderHost;

import java.util.concurrent.Callable;

public final class ProviderInvocation implements Callable {

    public final ProviderHost target;
    public final String argument;

    public ProviderInvocation(ProviderHost host, String argument) {
        this.target = host;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        return ProviderHost.invoke(target, argument);
    }
}
