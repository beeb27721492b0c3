/*
 * Injector holding a delegate and an argument array as public fields.
 */
package app.injection;

import delegates.Delegate;

public final class FragmentInjector implements Injector {
    public Delegate delegate;

    public Object[] arguments;
}
